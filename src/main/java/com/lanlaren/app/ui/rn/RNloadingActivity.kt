/*
 * Loading screen for the route "/app/miniapp": it shows a progress view, asks RNUtils.getRnVersion
 * to resolve the module for the directory key, then hands off to MyReactActivity. The route's
 * "props" and "key" values are passed on through MyReactActivity's companion fields rather than
 * intent extras. The screen finishes itself once the module is ready, after uploading the error to
 * Sentry on failure, or through the retry widget. A retry runs the same check again.
 */
package com.lanlaren.app.ui.rn

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.MyApplication
import com.lanlaren.app.base.BaseActivity
import com.lanlaren.app.databinding.ActivityRnloadingBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.util.RNUtils
import com.lanlaren.app.util.SentryUtils
import com.lanlaren.app.util.StatusBarUtil
import com.lanlaren.app.util.Utility
import com.lanlaren.app.widget.loading.Gloading

@Route(path = "/app/miniapp")
class RNloadingActivity : BaseActivity() {

    @Autowired(name = "props")
    @JvmField
    var props = ""

    /**
     * The "key" value names the module directory. While it is empty, onModuleReady finishes this
     * screen without launching anything.
     */
    @Autowired(name = "key")
    @JvmField
    var parentDirsName=""

    private val binding by viewBinding(ActivityRnloadingBinding::inflate)
    /**
     * Starts the asynchronous lookup. Each callback marshals its work to the UI thread and ends by
     * finishing this activity.
     */
    fun checkRn(){
        RNUtils.getRnVersion(MyApplication.instance().retrofitHelper,parentDirsName,object: RNUtils.StartMudle{

            override fun onModuleReady(componetName: String) {
                runOnUiThread{
                    // The callback can arrive after the user has left this screen. Touching the
                    // binding or starting an activity then is skipped.
                    if(isDestroyed || isFinishing){
                        return@runOnUiThread
                    }
                    Utility.i("rn_test"," 启动RN componentName： $componetName"+" PARENT_DIRS_NAME: $parentDirsName")
                    binding.progressView.setVisibility(View.GONE)

                    // These static fields are written before the launch below, so they hold this
                    // request's values when MyReactActivity is created.
                    MyReactActivity.MAIN_COMPONENT_NAME = componetName
                    MyReactActivity.PARENT_DIRS_NAME = parentDirsName
                    MyReactActivity.ARGS = props
                    // MyReactActivity is started only if both the directory name and the absolute
                    // path of RNUtils.rnRootDirs are non-empty. Otherwise the screen simply
                    // closes.
                    if(!TextUtils.isEmpty(MyReactActivity.PARENT_DIRS_NAME)){
                        val rnRootDirs2 =RNUtils.rnRootDirs
                        if(!TextUtils.isEmpty(rnRootDirs2?.getAbsolutePath())){
                            val intent =  Intent(this@RNloadingActivity, MyReactActivity::class.java)
                            intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK

                            startActivity(intent)
                        }
                    }
                    // This runs on every ready path, launched or not, so this loading screen never
                    // stays on the back stack.
                    finish()
                }
            }

            override fun error(error: String) {
                if(isDestroyed || isFinishing){
                    return
                }
                runOnUiThread{
                    // The error text is reported before closing. No message is shown to the user
                    // here.
                    SentryUtils.uploadSentry(error,null)
                    finish()
                }
            }
        },MyApplication.instance())
    }
    override fun hideLoading() {
        super.hideLoading()
        gloadingHolder?.showLoadSuccess()
    }


    override fun dismissDialog() {
        super.dismissDialog()
        showEmptyState()
    }

    override fun initGloading() {
        if (gloadingHolder == null) {
            // The container is wrapped only once. The first lambda retries through onRetry; the
            // second closes the screen.
            gloadingHolder = Gloading.getDefault().wrap(binding.containerLayout,true)
                .withRetry({ onRetry() }, { finish() })

        }
    }

    override fun onRetry() {
        super.onRetry()
        checkRn()
    }





    /**
     * No layout id is supplied; views are reached through the view-binding delegate.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that the base class's setup already sees them switched off.
        themeEnabled = false
        statusBarEnabled = false
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            StatusBarUtil.setStatusBarColor(this, 0)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            // Lets content draw into the display-cutout area on short edges (API 28+).
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        binding.progressView.visibility= View.VISIBLE

        checkRn()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    companion object
}
