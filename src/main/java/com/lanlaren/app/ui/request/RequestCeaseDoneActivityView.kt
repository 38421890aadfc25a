/*
 * View contract for the cease-done screen; it adds nothing to BaseView.
 */
package com.lanlaren.app.ui.request

import com.lanlaren.app.base.BaseView

interface RequestCeaseDoneActivityView : BaseView
