/*
 * Hands a routed URL to whichever app handles it and closes at once, so this activity never shows
 * a screen of its own.
 */
package com.lanlaren.app.ui.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.base.BaseActivity
import kotlin.jvm.JvmField

@Route(path = "/app/browser")
class WebBrowserActivity : BaseActivity() {

    @JvmField
    @Autowired(name = "url")
    var url = ""

    override fun getLayoutId(): Int {
        return 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (TextUtils.isEmpty(url)) {
            finish()
            return
        }
        try {
            val uri: Uri = Uri.parse(url)
            var intent = Intent(Intent.ACTION_VIEW, uri)
            // BROWSABLE limits the targets to activities that accept links opened from a browser;
            // NEW_TASK starts them in their own task.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } catch ( e : Exception) {
            e.printStackTrace()
            finish()
        }

    }
}
