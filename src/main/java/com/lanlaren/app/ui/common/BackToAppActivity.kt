/*
 * Routed screen that finishes itself right after base setup in onCreate, so opening it only
 * reveals whatever lies beneath.
 */
package com.lanlaren.app.ui.common

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.base.BaseActivity

@Route(path = "/app/back_app")
class BackToAppActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
