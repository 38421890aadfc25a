/*
 * Lets the presenter hand a downloaded image body back to the fragment for display.
 */
package com.lanlaren.app.ui.imgePreview

import android.widget.ImageView
import com.lanlaren.app.base.BaseView
import okhttp3.ResponseBody

interface ImagePreViewFragmentView : BaseView {
    fun showImage(post: ResponseBody,fileId: String?,image: ImageView)
}
