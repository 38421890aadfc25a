/*
 * Registers an ARouter destination at /app/choosepic whose only state is a nullable photo type,
 * starting at 1. ARouter injects this value in onCreate from the route's "TakePhoto_type"
 * argument.
 */
package com.lanlaren.app.ui.pic

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlaren.app.base.BaseActivity
import kotlin.jvm.JvmField

@Route(path = "/app/choosepic")
class TakePhotoUIActivity : BaseActivity() {
    companion object

    @Autowired(name = "TakePhoto_type")
    @JvmField
    var photoType: Int? = 1
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inject must run after super.onCreate and before photoType is read.
        ARouter.getInstance().inject(this)
    }
}
