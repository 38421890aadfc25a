package com.lanlaren.app.ui.nium

import android.graphics.BitmapFactory
import okhttp3.ResponseBody

/**
 * Shows a downloaded card document, the logo of a personalised physical card, on the physical card
 * view the card page created last with a logo. A body that is not an image changes nothing.
 */
class NimuCardFileDownload(body: ResponseBody, fragment: NimuCardNativeFragment) {
    init {
        val bitmap = BitmapFactory.decodeStream(body.byteStream())
        if (bitmap != null) {
            fragment.getRealCardView()?.setCustomBG(bitmap)
        }
    }
}
