/*
 * Decodes the response body's bytes into a bitmap and sets it as the card view's custom
 * background.
 */
package com.lanlaren.app.ui.nium

import android.graphics.BitmapFactory
import okhttp3.ResponseBody

// 设置卡背景图片
internal fun setCardBackground(body: ResponseBody, fragment: NimuCardNativeFragment) {
    try {
        val bitmap = BitmapFactory.decodeStream(body.byteStream())
        fragment.getRealCardView()?.customBG = bitmap
    } catch (e: Exception) {
        // 图片解码失败时保持原背景
    }
}
