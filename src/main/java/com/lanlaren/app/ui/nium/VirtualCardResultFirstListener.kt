/*
 * Dialog button handler that only dismisses the dialog it was clicked in.
 */
package com.lanlaren.app.ui.nium

import android.content.DialogInterface

class VirtualCardResultFirstListener : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        p0?.dismiss()
    }
}
