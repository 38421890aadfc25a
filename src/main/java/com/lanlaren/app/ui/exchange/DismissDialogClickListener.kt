/*
 * Dialog click listener that dismisses the dialog it was given, if any.
 */
package com.lanlaren.app.ui.exchange

import android.content.DialogInterface

class DismissDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
