/*
 * Forwards an incoming URI to the router, except links containing "/app/biometric", which are
 * dropped. For a logged-in user, when SecurityUtils.isBanoPwdPreset returns true, the URI goes to
 * SecurityUtils.onAppStart instead of being routed directly. The activity finishes in every branch
 * that has intent data.
 */
package com.lanlaren.app

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.lanlaren.app.dc.UserCenterFactory
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.biometric.SecurityUtils

class JumpUrlActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent.data
        uri?.let { uri ->
            val uriStr = uri.toString()
            if (!TextUtils.isEmpty(uriStr) && uriStr.contains("/app/biometric")) {
                finish()
                return
            }


            val iUserCenter = UserCenterFactory.getInstance(this)
            // A logged-out user, or one failing the preset check, gets the same direct routing.
            if (iUserCenter.isLoggedIn) {
                val securityUtils = SecurityUtils
                if (securityUtils.isBanoPwdPreset(this, iUserCenter)) {
                    securityUtils.onAppStart(this, iUserCenter, uri.toString())
                } else {
                    RouterUtils.instance.routeUrl(uri.toString(), MyApplication.instance())
                }
            } else {
                RouterUtils.instance.routeUrl(uri.toString(), MyApplication.instance())
            }
            finish()

        }


    }


}
