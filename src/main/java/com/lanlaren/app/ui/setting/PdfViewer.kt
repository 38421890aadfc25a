/*
 * Marker view interface with no members beyond BaseView, used as PdfViewerActivityPresenter's view
 * type.
 */
package com.lanlaren.app.ui.setting

import com.lanlaren.app.base.BaseView

interface PdfViewer: BaseView
