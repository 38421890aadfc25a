/*
 * Callbacks that the signature presenter calls: the page result, the upload outcome (null when the
 * upload fails), a fetched file body with its id and target view, and the submit result (null when
 * the submit fails).
 */
package com.lanlaren.app.ui.openaccount

import android.widget.ImageView
import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.openaccount.OpenAccountPageResult
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult
import com.lanlaren.app.model.upload.UploadFileBean
import okhttp3.ResponseBody

interface OpenAccountSignatureActivityView : BaseView {
   fun onSignaturePage(result: OpenAccountPageResult?)
   fun onUploadFile(bean: UploadFileBean?)
   fun showSignatureImage(responseBody: ResponseBody, fileName: String?, imageView: ImageView)
   fun onSignatureSubmitResult(result: OpenAccountSubmitResult?)
}
