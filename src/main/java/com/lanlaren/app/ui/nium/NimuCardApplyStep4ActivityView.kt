/*
 * View type for the final step; it adds nothing to BaseView.
 */
package com.lanlaren.app.ui.nium

import com.lanlaren.app.base.BaseView

interface NimuCardApplyStep4ActivityView : BaseView
