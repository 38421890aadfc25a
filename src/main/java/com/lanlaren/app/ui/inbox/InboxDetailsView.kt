/*
 * View contract for the details screen, adding nothing to BaseView.
 */
package com.lanlaren.app.ui.inbox

import com.lanlaren.app.base.BaseView

interface InboxDetailsView : BaseView
