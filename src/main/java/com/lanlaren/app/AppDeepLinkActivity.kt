/*
 * Takes the intent's URI, routes to its "target" query parameter, or opens the welcome screen when
 * that parameter is missing or empty.
 */
package com.lanlaren.app

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.lanlaren.app.router.RouterUtils

class AppDeepLinkActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val uri = intent.data
        uri?.let {
            val uriStr = Uri.parse(it.toString())
            val target = uriStr.getQueryParameter("target")
            if (TextUtils.isEmpty(target)) {
                RouterUtils.instance.openWelcome("")
            } else {
                target?.let { tar->
                    RouterUtils.instance.routeUrl(tar,MyApplication.instance())
                }
            }
            // Closes this pass-through screen once routing has been handed off. This only runs
            // when the intent carries data.
            finish()
        }


    }

}
