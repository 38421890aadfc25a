/*
 * Displays an announcement passed in through ARouter as a blocking dialog, then either finishes or
 * exits the app. onCreate picks the day or night theme from preferences, stores the announcement
 * id in Constants.loginType, swallows back presses and hands the result to showAnnouncement.
 * showAnnouncement decides whether a dialog is needed at all, builds it once and sets how its
 * buttons behave from the closed flag.
 */
package com.lanlaren.app.ui.announcement

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BaseActivity
import com.lanlaren.app.base.BaseConfig
import com.lanlaren.app.base.Constants
import com.lanlaren.app.model.announcement.AnnouncementResult
import com.lanlaren.app.widget.CustomDialog
import kotlin.jvm.JvmField

@Route(path = "/app/announcement")
class AnnouncementActivity : BaseActivity() {
    companion object {

    }

    /**
     * Filled by the AnnouncementActivity$$ARouter$$Autowired injector from the "announcement"
     * string extra. It stays null if no SerializationService is available.
     */
    @JvmField
    @Autowired(name = "announcement")
    var announcement: AnnouncementResult? = null
    /**
     * Built lazily in showAnnouncement and reused if showAnnouncement runs again.
     */
    var announcementDialog: CustomDialog? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_announcement
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both flags are set before super.onCreate so they are already in place while it runs.
        themeEnabled = false
        statusBarEnabled = false
        super.onCreate(savedInstanceState)
        // finish() does not return from onCreate, so the rest still runs: showAnnouncement ignores
        // the null result and Constants.loginType is set to null.
        if (announcement == null) {
            finish()
        }
        // The preference defaults to true, so without a stored value the day theme is used.
        if (preferences!!.getBoolean("enable_day_night", true)) {
            BaseConfig.theme = R.style.DayTheme
        } else {
            BaseConfig.theme = R.style.NightTheme
        }
        setTheme(BaseConfig.theme)
        showAnnouncement(announcement)
        Constants.loginType = announcement?.data?.id
        // An enabled callback that does nothing consumes back presses, so while the non-cancelable
        // dialog is up its buttons are the only way out.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 处理返回键事件，不做任何事情
            }
        })
    }

    /**
     * Does nothing when the activity is finishing or destroyed, or when the result is null. A
     * dialog appears only for code 0 with data holding a non-empty title or content. For example,
     * code 0 with both fields empty finishes the activity instead.
     */
    private fun showAnnouncement(result: AnnouncementResult?) {
        if (!isFinishing && !isDestroyed && result != null) {
            if (result.code == 0 && result.data != null && (!TextUtils.isEmpty(result.data!!.title) || !TextUtils.isEmpty(
                    result.data!!.content
                ))
            ) {
                if (announcementDialog == null) {
                    val view: View =
                        LayoutInflater.from(this).inflate(R.layout.announcement_layout, null)
                    announcementDialog = CustomDialog.Builder(this)
                        .setBackground(resources.getDrawable(R.drawable.pay_tl_tr_bg, null))
                        .setCustomView(view)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .build()
                    (view.findViewById<View>(R.id.title) as TextView).text = result.data!!.title
                    (view.findViewById<View>(R.id.content) as TextView).text = result.data!!.content
                    (view.findViewById<View>(R.id.got_btn) as TextView).setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(view: View) {
                            // A closed value of 1 lets the user dismiss the dialog and leave this
                            // screen. Any other value, such as 0, exits the whole application.
                            if (result.data!!.closed == 1) {
                                announcementDialog?.dismiss()
                                finish()
                            } else {
                                MyApplication.instance().exitApp()
                            }
                        }
                    })
                    // INVISIBLE rather than GONE hides the icon while keeping its space in the
                    // layout.
                    if (result.data!!.closed == 1) {
                        view.findViewById<View>(R.id.ic_close).setVisibility(View.VISIBLE)
                    } else {
                        view.findViewById<View>(R.id.ic_close).setVisibility(View.INVISIBLE)
                    }
                    view.findViewById<View>(R.id.ic_close).setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(view: View) {
                            announcementDialog?.dismiss()
                            finish()
                        }
                    })
                }
                announcementDialog?.show()
            } else {
                finish()
            }
        }
    }
}
