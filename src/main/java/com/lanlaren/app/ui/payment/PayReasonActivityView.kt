/*
 * View contract for the reason screen, adding nothing to BaseView.
 */
package com.lanlaren.app.ui.payment

import com.lanlaren.app.base.BaseView

interface PayReasonActivityView : BaseView {}
