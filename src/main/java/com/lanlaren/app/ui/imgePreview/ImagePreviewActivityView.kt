/*
 * Contract for the preview activity, with no members beyond BaseView.
 */
package com.lanlaren.app.ui.imgePreview

import com.lanlaren.app.base.BaseView

interface ImagePreviewActivityView : BaseView {
}
