/*
 * Displays a routed, dialog-styled screen with a title and message taken from the route extras
 * "title" and "msg". After base setup it inflates its binding, writes both strings into the two
 * text views, and sizes the window to 90% of the display width with wrap-content height. It sets
 * no click listeners or back interception, so normal back and outside-touch behaviour applies.
 */
package com.lanlaren.app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityPushDialogBinding

@Route(path = "/app/push_dialog")
class PushDialogActivity : BasePresenterActivity<PushDialogActivityPresenter>(), PushDialogActivityView {
    lateinit var viewBinding: ActivityPushDialogBinding

    @Autowired(name = "title")
    @JvmField
    var title: String = ""

    @Autowired(name = "msg")
    @JvmField
    var msg: String = ""

    override fun getLayoutId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        themeEnabled = false
        statusBarEnabled = false
        super.onCreate(savedInstanceState)
        this.viewBinding = ActivityPushDialogBinding.inflate(LayoutInflater.from(this))
        setContentView(this.viewBinding.root)
        // The injected strings are read only after super.onCreate, and each stays empty if its
        // extra was not supplied.
        this.viewBinding.commonDialogTitle.text = title
        this.viewBinding.commonDialogContent.text = msg
        val manager = getSystemService(WINDOW_SERVICE) as WindowManager
        val width: Int = manager.defaultDisplay.width
        val layoutParams = window.attributes
        // For example, a 720 px display gives a 648 px wide window; -2 lets the height wrap the
        // text.
        layoutParams.width = (width.toDouble() * 0.9).toInt()
        layoutParams.height = -2
    }

    companion object
}
