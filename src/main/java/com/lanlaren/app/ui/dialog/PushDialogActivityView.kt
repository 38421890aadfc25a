/*
 * Marker contract for the push dialog, adding nothing beyond BaseView.
 */
package com.lanlaren.app.ui.dialog

import com.lanlaren.app.base.BaseView

interface PushDialogActivityView : BaseView
