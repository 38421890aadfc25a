package com.lanlaren.app.util

import android.content.Context
import com.lanlaren.app.R
import com.lanlaren.app.dc.UserCenter
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.widget.DialogWindow

/**
 * Checks on the stored account-opening status: -1 none known, 0 opening in progress,
 * 1 submitted, 2 open.
 */
class OpenAccountUtils {

    /**
     * True while the stored status is at most [status]; with 0, while the user has not submitted
     * an account application yet. A missing user center counts as status -1.
     */
    fun isAccountAllowed(status: Int, userCenter: UserCenter?): Boolean {
        return (userCenter?.getOpenAccountStatus() ?: -1) <= status
    }

    /**
     * Returns false when the account is open. Otherwise shows the prompt whose confirm button
     * starts account opening, and returns true so the caller stops. [status] is the status the
     * caller already knows, or -1 to read it from [userCenter].
     */
    fun showAccountDialog(status: Int, userCenter: UserCenter?, context: Context): Boolean {
        val current = if (status == -1) userCenter?.getOpenAccountStatus() ?: -1 else status
        if (current == ACCOUNT_OPEN) {
            return false
        }
        showOpenAccountPrompt(context)
        return true
    }

    /**
     * As [showAccountDialog], and an open account with additional information still owed also
     * gets the prompt.
     */
    fun showAccountDialogStrict(status: Int, userCenter: UserCenter?, context: Context): Boolean {
        if (showAccountDialog(status, userCenter, context)) {
            return true
        }
        if (userCenter != null && userCenter.getOpenAccountAdditionalStatus() != 0) {
            showOpenAccountPrompt(context)
            return true
        }
        return false
    }

    private fun showOpenAccountPrompt(context: Context) {
        val dialog = DialogWindow(
            context,
            context.getString(R.string.open_account_dialog_title),
            context.getString(R.string.open_account_dialog_content)
        )
        dialog.setPositiveListener { RouterUtils.openOpenAccount() }
        dialog.showPopupWindow()
    }

    companion object {
        private const val ACCOUNT_OPEN = 2
    }
}
