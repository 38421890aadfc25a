/*
 * View contract for the order success screen, adding nothing to BaseView.
 */
package com.lanlaren.app.ui.request

import com.lanlaren.app.base.BaseView

interface RequestOrderSuccessActivityView : BaseView
