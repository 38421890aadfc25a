/*
 * Hosts the shared screen setup for the app's activities: locale wrapping in attachBaseContext,
 * then in onCreate the day or night theme, status bar styling, layout inflation and registration
 * with the application. It keeps one full-screen loading overlay inside the android.R.id.content
 * frame; showLoading adds it along with a 10-second timer, and hideLoading, showEmptyView or the
 * timer removes it. Crouton banners report messages, and currentCrouton is hidden on click or in
 * onStop. RxJava work is collected in a lazily created CompositeDisposable that is cleared in
 * onDestroy. Every setContentView variant pads the first content child for the navigation bar on
 * API 35 and above.
 */
package com.lanlaren.app.base

import android.annotation.TargetApi
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.dc.UserCenter
import com.lanlaren.app.dc.UserCenterFactory
import com.lanlaren.app.ui.language.ChangeLanguageHelper
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.SharedPreferenceUtils
import com.lanlaren.app.util.StatusBarUtil
import com.lanlaren.app.util.ThemeManager
import com.lanlaren.app.util.Utility
import com.lanlaren.app.widget.CustomDialog2
import com.lanlaren.app.widget.crouton.Configuration
import com.lanlaren.app.widget.crouton.Crouton
import com.lanlaren.app.widget.loading.Gloading
import com.bumptech.glide.RequestManager

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.system.exitProcess

import unnamed.LayoutInDisplayCutoutModeSetter

abstract class BaseActivity : FragmentActivity(), View.OnClickListener, BaseView {
    /**
     * Read only in onCreate, so a subclass must change it before calling super.onCreate for it to
     * take effect.
     */
    @JvmField
    var themeEnabled = true
    /**
     * Controls both the status bar styling in onCreate and the navigation bar padding in every
     * setContentView variant.
     */
    @JvmField
    var statusBarEnabled = true
    /**
     * When true, showErrorMessage pushes the banner down by the status bar height.
     * showSnackbarInGroup ignores it.
     */
    @JvmField
    var hasStatusBarPadding = false
    @JvmField
    var preferences: SharedPreferences? = null
    /**
     * Inflated in initLoadingView and replaceable through setLoadingView. showLoading dereferences
     * it with !!, so it must not be null when showLoading runs.
     */
    private var loadingView //全局loading
            : View? = null
    private var loadingLayoutParams: FrameLayout.LayoutParams? = null
    /**
     * Set in onCreate after the layout is inflated. The loading overlay is added to it as a child.
     */
    var contentFrame //非空自布局的父级视图
            : FrameLayout? = null
        private set
    var requestManager: RequestManager? = null
        private set
    /**
     * Created lazily by initGloading the first time any show…State method runs.
     */
    var gloadingHolder: Gloading.Holder? = null
    /**
     * When true, the loading overlay gets an empty click listener. That makes it clickable, so it
     * takes taps that would otherwise reach the views beneath it.
     */
    var retryEnabled = true
    lateinit var userCenter: UserCenter
    /**
     * Returns the first child of the android.R.id.content frame, which is normally the root of the
     * inflated layout. Returns null before any layout is set.
     */
    open val content: View?
        get() {
            val contentFrameLayout = findViewById<ViewGroup>(android.R.id.content)
            return if (contentFrameLayout != null && contentFrameLayout.childCount > 0) {
                contentFrameLayout.getChildAt(0)
            } else null
        }

    /**
     * Assigned at the end of onCreate. onResume relies on the lifecycle calling onCreate first.
     */
    lateinit var activityManager: ActivityManager

    abstract fun getLayoutId(): Int

    /**
     * Disposing pending work first stops the loading timer from touching this activity after it is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearDisposables()
        MyApplication.Companion.instance()?.removeActivity(this)
    }

    override fun onStop() {
        super.onStop()
        currentCrouton?.hide()
    }

    open val windowBackgroundColor: Int
        get() = ThemeManager.getThemeColor(this, R.attr.windowBackground)

    /**
     * Compares the style id stored in BaseConfig, so it only reflects the choice made in onCreate
     * when themeEnabled is true.
     */
    open val isNightTheme: Boolean
        get() = R.style.NightTheme == BaseConfig.theme

    open val isMainThread: Boolean
        get() = Looper.getMainLooper() == Looper.myLooper()

    open fun onRetry() {
        // do nothing
    }

    /**
     * All three overloads follow the same order: content only exists after super.setContentView,
     * so the inset listener is attached afterwards.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        if (statusBarEnabled) {
            val contentView = content
            if (contentView != null) {
                fitBottomNavigationBarAndroid15(contentView)
            }
        }
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        if (statusBarEnabled) {
            val contentView = content
            if (contentView != null) {
                fitBottomNavigationBarAndroid15(contentView)
            }
        }
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        if (statusBarEnabled) {
            val contentView = content
            if (contentView != null) {
                fitBottomNavigationBarAndroid15(contentView)
            }
        }
    }

    /**
     * The language preference is read but its value is not used. The locale actually comes from
     * ChangeLanguageHelper.savedLocale inside createLocaleContext.
     */
    override fun attachBaseContext(newBase: Context?) {
        if (preferences == null) {
            preferences = SharedPreferenceUtils.getSettingPreferences(MyApplication.Companion.instance())
        }
        if (preferences != null) {
            preferences?.getString("app_language", null)
            super.attachBaseContext(createLocaleContext(newBase))
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    open fun createLocaleContext(context: Context?): Context? {
        if (context != null) {
            // Android N allow multiple language, we need set the language to application.
            val locale = ChangeLanguageHelper.savedLocale
            val resources = context.resources
            val configuration = resources.configuration
            configuration.setLocale(locale)
            configuration.setLocales(LocaleList(locale))
            return context.createConfigurationContext(configuration)
        }
        return null
    }

    override fun onClick(v: View?) {}

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Order matters here. The theme is set before setContentView so the layout resolves theme
     * attributes. contentFrame is looked up after inflation. initLoadingView must run before any
     * showLoading call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        preferences = SharedPreferenceUtils.getSettingPreferences(MyApplication.Companion.instance())
        userCenter = UserCenterFactory.getInstance(MyApplication.Companion.instance())

        if (themeEnabled) {
            // The flag defaults to true, so a missing preference gives the day theme. Only an
            // explicit false selects the night theme.
            if (preferences!!.getBoolean("enable_day_night", true)) {
                BaseConfig.theme = R.style.DayTheme
            } else {
                BaseConfig.theme = R.style.NightTheme
            }
            setTheme(BaseConfig.theme)
        }
        if (statusBarEnabled) {
            StatusBarUtil.setRootViewFitsSystemWindows(this, findViewById(android.R.id.content))
            // Light status bar mode is applied only for the day theme. The bar is then tinted with
            // the theme's window background at alpha 0.
            if (!isNightTheme) {
                StatusBarUtil.setLightMode(this)
            }
            StatusBarUtil.setColor(this, windowBackgroundColor, 0)
        }
        // A layout id of 0 means the subclass sets its own content, so inflation is skipped.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
        }
        contentFrame = window.decorView.findViewById(android.R.id.content)
        initLoadingView()
        val application = MyApplication.Companion.instance()
        application?.addActivity(this)
        requestManager = PIcassoFactory.getRequestManager(applicationContext)
        activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
    }

    override fun onResume() {
        super.onResume()
        checkRunningTask()
    }

    fun checkRunningTask() {
        // Looks only at the single most recent task. If that task's base activity belongs to
        // another package, a dialog is shown that cannot be cancelled by touching outside or by
        // back. Its only button finishes the task's activities and ends the process with exit code
        // 0. An empty list or a null base activity does nothing.
        val tasksInfo = activityManager.getRunningTasks(1)
        if (tasksInfo.isNotEmpty()) {
            val topActivity = tasksInfo[0].baseActivity ?: return
            if (topActivity.packageName != packageName) {
                val dialog = CustomDialog2.Builder(this)
                    .setMessage(getString(R.string.device_check_error))
                    .setPositiveButton(getString(R.string.open_account_text_25)
                    ) { dialog, which ->
                        dialog?.dismiss()
                        finishAffinity()
                        exitProcess(0)
                    }.create()
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.setCancelable(false)
                dialog?.show()
            }
        }
    }

    /**
     * Retrying from the Gloading holder first shows the loading state again, then calls the
     * subclass's onRetry.
     */
    open fun initGloading() {
        if (gloadingHolder == null) {
            gloadingHolder = Gloading.getDefault().wrap(this, false)
                .withRetry {
                    showLoadingState()
                    onRetry()
                }
        }
    }

    open fun showLoadingState() {
        initGloading()
        if (gloadingHolder != null) {
            gloadingHolder!!.showLoading()
        }
    }

    open fun showEmptyState() {
        initGloading()
        if (gloadingHolder != null) {
            gloadingHolder!!.showEmpty()
        }
    }

    open fun showErrorState() {
        initGloading()
        if (gloadingHolder != null) {
            gloadingHolder!!.showLoadFailed()
        }
    }

    /**
     * Only removes the global loading overlay. It does not switch the Gloading holder to its error
     * state.
     */
    open fun showError() {
        hideLoading()
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * The resource string is always shown as a type 2 (red) banner.
     */
    override fun showToast(@StringRes id: Int) {
        val str = resources.getString(id)
        showErrorToast(str)
    }

    /**
     * Crouton is a beatiful Toast
     *
     * @param message
     */
    open fun showErrorToast(message: String) {
        showErrorMessage(2, message)
    }

    /**
     * Crouton is a beatiful Toast
     *
     * @param type    error message type
     * @param message
     */
    override fun showErrorMessage(type: Int, message: String) {
        // Calls from other threads are dropped silently rather than posted to the main thread,
        // because the view work below is only valid on the UI thread.
        if (!isMainThread) {
            return
        }
        // Cancelling all croutons first means only one banner is queued at a time. A new message
        // replaces any banner still showing.
        Crouton.cancelAllCroutons()
        val layout = layoutInflater.inflate(
            R.layout.tsnackbar_view_errorlayout,
            null
        )
        // Type 1 gives green, 2 red and 3 grey. Any other value keeps the layout's own background.
        when (type) {
            1 -> layout.setBackgroundColor(resources.getColor(R.color.color_green2_38D79F))
            2 -> layout.setBackgroundColor(resources.getColor(R.color.color_red_F95151))
            3 -> layout.setBackgroundColor(resources.getColor(R.color.color_p4_C8C9CB))
            else -> {}
        }
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (hasStatusBarPadding) {
            params.topMargin = StatusBarUtil.getStatusBarHeight(this)
        }
        layout.layoutParams = params
        applyDisplayCutout()
        val msgView = layout.findViewById<TextView>(R.id.tsnackbar_view_error_content)
        msgView.text = message
        // The banner is shown for 2300 ms unless it is tapped or the activity stops first.
        currentCrouton =
            Crouton.make(
                this,
                layout
            ).setConfiguration(Configuration.Builder().setDuration(2300).build())
        layout.setOnClickListener { v: View? -> onSnackbarClick(v) }
        currentCrouton?.show()
    }

    /**
     * 刘海屏手机的兼容
     */
    @TargetApi(28)
    open fun applyDisplayCutout() {
        // Any exception is swallowed, so failing to read the insets leaves the window attributes
        // unchanged.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val displayCutout = window.decorView.rootWindowInsets.displayCutout
                if (displayCutout != null) {
                    val rects = displayCutout.boundingRects
                    // A cutout with no bounding rects is treated as no cutout, and the window mode
                    // is left as it is.
                    if (CollectionUtils.isEmpty(rects)) {
                        return
                    }
                    val attributes = window.attributes
                    LayoutInDisplayCutoutModeSetter.setLayoutInDisplayCutoutMode(attributes, 1)
                    window.attributes = attributes
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Crouton is a beatiful Toast
     *
     * @param type
     * @param message
     * @param group
     */
    fun showSnackbarInGroup(type: Int, message: String, group: ViewGroup) {
        // Differs from showErrorMessage in three ways: the banner goes into the given group, type
        // 3 is not handled, and there is no status bar margin or duration setting.
        if (!isMainThread) {
            return
        }
        Crouton.cancelAllCroutons()
        val layout = layoutInflater.inflate(
            R.layout.tsnackbar_view_errorlayout,
            null
        )
        when (type) {
            1 -> layout.setBackgroundColor(resources.getColor(R.color.color_green2_38D79F))
            2 -> layout.setBackgroundColor(resources.getColor(R.color.color_red_F95151))
            else -> {
            }
        }
        layout.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        applyDisplayCutout()
        val msgView = layout.findViewById<TextView>(R.id.tsnackbar_view_error_content)
        msgView.text = message
        currentCrouton = Crouton.makeInGroup(
            this,
            layout, group
        )

        layout.setOnClickListener { v: View? -> onSnackbarClickInGroup(v) }
        currentCrouton?.show()
    }

    private var currentCrouton: Crouton? = null
    private var disposables: CompositeDisposable? = null
    private var loadingTimer: Disposable? = null
    /**
     * 全局loading
     */
    fun setLoadingView(loadingView: View?) {
        this.loadingView = loadingView
    }

    private fun initLoadingView() {
        loadingView = LayoutInflater.from(this).inflate(R.layout.progress_layout, null)
        loadingLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * 显示全局loading
     */
    override fun showLoading() {
        // Without contentFrame (before onCreate finishes) the call does nothing.
        if (contentFrame != null) {
            if (retryEnabled) {
                loadingView!!.setOnClickListener { v: View? -> onNoOpClick(v) }
            }
            try {
                //先清除一遍，再进行添加
                clearLoadingTimer()
                if (loadingView?.parent != null) {
                    contentFrame?.removeView(loadingView)
                }
            } catch (e: Exception) {
                Utility.i("BaseActivity", " stateLoading e")
                e.printStackTrace()
            }
            contentFrame!!.addView(loadingView, loadingLayoutParams)
            //10s关闭loadingdialog
            this.addDisposable(
                Flowable.just("delay").delay(
                    10000,
                    TimeUnit.MILLISECONDS
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { s: Any -> onLoadingTimeout(s) }.also { loadingTimer = it }
            )
        }
    }

    /**
     * Removes the overlay and cancels its timer in the same way as hideLoading. It differs only in
     * what it logs.
     */
    override fun showEmptyView() {
        try {
            //先清除一遍，再进行添加
            clearLoadingTimer()
            Utility.i("BaseActivity", " stateMain ---------------")
            if (loadingView?.parent != null) {
                contentFrame?.removeView(loadingView)
            }
        } catch (e: Exception) {
            Utility.i("BaseActivity", " stateMain e")
            e.printStackTrace()
        }
    }

    /**
     * 隐藏全局loading
     */
    override fun hideLoading() {
        try {
            clearLoadingTimer()
            if (loadingView?.parent != null) {
                contentFrame?.removeView(loadingView)
            }
        } catch (e: Exception) {
            Utility.i("BaseActivity", " stateError e")
            e.printStackTrace()
        }
    }

    /**
     * CompositeDisposable.clear disposes every held item but leaves the container usable, so
     * addDisposable still works afterwards.
     */
    open fun clearDisposables() {
        if (disposables != null) {
            disposables!!.clear()
        }
    }

    private fun clearLoadingTimer() {
        // CompositeDisposable.remove also disposes the removed item, so the pending timeout never
        // fires.
        loadingTimer?.let { disposables?.remove(it) }
        loadingTimer = null
    }

    /**
     * The composite is created on first use. A null argument throws because of the !!.
     */
    open fun addDisposable(disposable: Disposable?) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables!!.add(disposable!!)
    }

    override fun dismissDialog() {}

    /**
     * Runs when the 10-second loading timer expires. The emitted value is ignored.
     */
    private fun onLoadingTimeout(obj: Any) {
        Utility.i("BaseActivity", " dis e")
        showEmptyView()
    }

    /**
     * Crouton is a beatiful Toast
     *
     * @param v
     */
    private fun onSnackbarClick(v: View?) {
        if (currentCrouton != null) {
            currentCrouton!!.hide()
        }
    }

    private fun onSnackbarClickInGroup(v: View?) {
        if (currentCrouton != null) {
            currentCrouton!!.hide()
        }
    }

    /**
     * 点击屏幕关闭键盘
     *
     * @param v
     * @param event
     */
    private fun onTouchHideKeyboard(
        v: View?,
        event: MotionEvent?
    ): Boolean {
        // Returning false leaves the touch unconsumed, so the view's normal handling still runs
        // after the keyboard is hidden.
        hideKeyboard(this)
        return false
    }

    /**
     *
     * 空的点击方法，防止漏传递事件
     *
     * @param v
     */
    private fun onNoOpClick(v: View?) {}

    /**
     * 隐藏虚拟键盘
     *
     * @param activity
     */
    open fun hideKeyboard(
        activity: Activity
    ) {
        val imm =
            activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // If nothing has focus there is no window token to use, and the keyboard is left as it is.
        if (activity.currentFocus != null) {
            imm.hideSoftInputFromWindow(
                activity.currentFocus!!.windowToken,
                0
            )
        }
    }

    /**
     * 增加点击空白处，把键盘隐藏的事件处理
     * （递归获取所有正在使用的控件）
     *
     * @param view
     */
    open fun setupUI(view: View) {
        // Every view that is not an EditText, including ViewGroups, gets the listener, so touching
        // anywhere outside a text field hides the keyboard. This replaces any touch listener those
        // views already had.
        if (view !is EditText) {
            view.setOnTouchListener { v: View, event: MotionEvent ->
                onTouchHideKeyboard(
                    v,
                    event
                )
            }
        }
        // Walks the whole subtree depth-first, so calling it once on the root covers every
        // descendant that exists at that moment. Views added later are not covered.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    /**
     * 适配三键全面屏导航栏
     *
     * @param anchor
     */
    fun fitBottomNavigationBarAndroid15(anchor: View) {
        // Only on API 35 and above is the listener installed. Below that the view keeps its
        // padding.
        if (Build.VERSION.SDK_INT >= 35) {//适配navigation bar避免手势和全面屏区域重叠
            ViewCompat.setOnApplyWindowInsetsListener(anchor) { v: View, insets: WindowInsetsCompat ->
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val navigationBar =
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                // Left, top and right padding are set to 0, which overrides any padding from the
                // layout. For example, a 48 px navigation bar gives padding (0, 0, 0, 48).
                v.setPadding(0, 0, 0, navigationBar.bottom)
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        }
    }


}
