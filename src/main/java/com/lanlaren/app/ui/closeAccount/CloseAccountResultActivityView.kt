/*
 * Marker view type for the result screen that adds nothing to BaseView.
 */
package com.lanlaren.app.ui.closeAccount

import com.lanlaren.app.base.BaseView

interface CloseAccountResultActivityView:BaseView
