/*
 * Abstract base for React Native screens that layers this app's BaseView behaviour onto
 * ReactActivity. attachBaseContext runs first and wraps the context in the locale saved by
 * ChangeLanguageHelper. onCreate then injects routed fields, loads settings and the user centre,
 * applies the day/night theme and status bar, and caches the window's content FrameLayout. It also
 * inflates a full-screen loading view. The loading, empty and error methods all work by adding or
 * removing views in that cached container, so they only take effect after onCreate. Errors and
 * toasts appear as short Crouton banners, one at a time.
 */
package com.lanlaren.app.ui.rn

import android.annotation.TargetApi
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BaseConfig
import com.lanlaren.app.base.BaseView
import com.lanlaren.app.base.PIcassoFactory
import com.lanlaren.app.dc.UserCenter
import com.lanlaren.app.dc.UserCenterFactory
import com.lanlaren.app.ui.language.ChangeLanguageHelper
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.SharedPreferenceUtils
import com.lanlaren.app.util.StatusBarUtil
import com.lanlaren.app.widget.crouton.Configuration
import com.lanlaren.app.widget.crouton.Crouton
import com.bumptech.glide.RequestManager
import com.facebook.react.ReactActivity

abstract class ReactBaseActivity : ReactActivity(), View.OnClickListener, BaseView {
    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var userCenter: UserCenter
       @JvmField
       var prefs: SharedPreferences? =null

    var loadingView: View? = null
    protected var loadingParams: FrameLayout.LayoutParams? = null
    /**
     * This is the window's android.R.id.content and stays null until onCreate. Until then the
     * loading and empty methods do nothing.
     */
    private var contentContainer: FrameLayout? = null
    protected var imageManager: RequestManager? = null
    private var crouton: Crouton? = null
    abstract fun getLayoutId(): Int
    @JvmField
    var applyTheme = true
    @JvmField
    var applyStatusBar = true
    @JvmField
    var statusBarMargin = true
    /**
     * Compares the process-wide BaseConfig.theme, which onCreate sets only when applyTheme is
     * true.
     */
    open val isNightTheme: Boolean
        get() = R.style.NightTheme == BaseConfig.theme

    override fun dismissDialog() {

    }

    override fun showLoading() {
          if(contentContainer!=null){
              // The empty click listener consumes taps so views underneath cannot be clicked while
              // loading.
              loadingView!!.setOnClickListener(View.OnClickListener {  })
              // The view is removed before it is added, so repeated calls never hit addView's
              // "already has a parent" failure. Each call re-adds it as the topmost child.
              contentContainer!!.removeView(loadingView)
              contentContainer!!.addView(loadingView,loadingParams)
          }
    }

    override fun hideLoading() {
        if(contentContainer!=null){
            contentContainer!!.removeView(loadingView)
        }
    }

    fun initLoadingView(){
        // Reuses the activity_rnloading layout, inflated with no parent, and sized by
        // loadingParams to fill the container.
        loadingView = LayoutInflater.from(this).inflate(R.layout.activity_rnloading,null)
        loadingParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }

    override fun showEmptyView() {
        if(contentContainer!=null){
            contentContainer!!.removeView(loadingView)
        }
    }

    open fun showErrorMessage(msg: String) {
        // Type 2 is the red error style.
        showErrorMessage(2, msg)
    }

    override fun showErrorMessage(type: Int, msg: String) {
        // Calls from background threads are dropped silently, not posted. Any banner already
        // showing is cancelled first, so only the newest one is visible.
        if (!isMainThread) return
        Crouton.cancelAllCroutons()
        val view = layoutInflater.inflate(R.layout.tsnackbar_view_errorlayout, null)
        // 1: green, 2: red (error), 3: grey
        when (type) {
            1 -> view.setBackgroundColor(resources.getColor(R.color.color_green2_38D79F))
            2 -> view.setBackgroundColor(resources.getColor(R.color.color_red_F95151))
            3 -> view.setBackgroundColor(resources.getColor(R.color.color_p4_C8C9CB))
        }
        val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        if (statusBarMargin) {
            // With statusBarMargin on, the banner starts below the status bar instead of under it.
            lp.topMargin = StatusBarUtil.getStatusBarHeight(this)
        }
        view.layoutParams = lp
        applyCutoutPadding()
        (view.findViewById<View>(R.id.tsnackbar_view_error_content) as TextView).text = msg
        // The banner is shown inside contentContainer for 2300 ms. Tapping it hides it early.
        crouton = Crouton.makeInGroup(this,
            view,
            contentContainer)
            .setConfiguration(Configuration.Builder()
                .setDuration(2300)
                .build())
        view.setOnClickListener {
            if (crouton != null) {
                crouton!!.hide()
            }
        }
        crouton?.show()
    }

    @TargetApi(Build.VERSION_CODES.P)
    open fun applyCutoutPadding() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
            val displayCutout = window.decorView.rootWindowInsets.displayCutout
            // 如果获取到凹槽，说明全面屏幕
            if (displayCutout != null) {
                if (!CollectionUtils.isNullOrEmpty(displayCutout.boundingRects)) { //屏幕需要适配刘海
                    val lp = window.attributes
                    lp.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    window.attributes = lp
                }
            }
        } catch (e: Exception) {
        }
    }

    open val isMainThread: Boolean
        get() = Looper.getMainLooper() == Looper.myLooper()

    override fun onClick(v: View?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Routed @Autowired fields of subclasses are filled here, after super.onCreate.
        ARouter.getInstance().inject(this);
        prefs = SharedPreferenceUtils.getSettingPreferences(MyApplication.instance())
        userCenter = UserCenterFactory.getInstance(MyApplication.instance())
        if (applyTheme) {
            // If the key is missing, "enable_day_night" defaults to true, which selects DayTheme.
            // False selects NightTheme.
            if (prefs!!.getBoolean("enable_day_night", true)) {
                BaseConfig.theme = R.style.DayTheme
            } else {
                BaseConfig.theme = R.style.NightTheme
            }
            setTheme(BaseConfig.theme)
        }
        if (applyStatusBar) {
            StatusBarUtil.setTranslucentForImageView(this, 0, null)
            if (!isNightTheme) {
                StatusBarUtil.setLightMode(this)
            }
            StatusBarUtil.setColor(this, resources.getColor(R.color.color_window), 0)
        }
        // A zero id skips setContentView, leaving the content ReactActivity has already set.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
        }
        contentContainer = window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
        initLoadingView()
        // Registers with the application's activity list. onDestroy removes it again.
        MyApplication.instance()?.addActivity(this)
        imageManager = PIcassoFactory.getRequestManager(applicationContext)
    }

    override fun showToast(@StringRes stringRes: Int) {
        val content = resources.getString(stringRes)
        showErrorMessage(content)
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.instance()?.removeActivity(this)
    }

    /**
     * Changes the given context's own Configuration object to the saved locale, sets both the
     * single locale and the LocaleList, then returns a new configuration context. A null context
     * returns null.
     */
    @TargetApi(Build.VERSION_CODES.N)
    open fun wrapLocaleContext(context: Context?): Context? {
        if (context == null) return null
        val configuration = context.resources.configuration
        val savedLocale = ChangeLanguageHelper.savedLocale
        configuration.setLocale(savedLocale)
        val localeList = LocaleList(savedLocale)
        configuration.setLocales(localeList)
        return context.createConfigurationContext(configuration)
    }

    override fun onStop() {
        super.onStop()
        // Hides the banner when the screen leaves view, so it is not showing on return.
        if (crouton != null) {
            crouton!!.hide()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // This runs before onCreate, so prefs is loaded here first. The locale applied comes from
        // ChangeLanguageHelper.savedLocale through wrapLocaleContext.
        if(prefs==null){
            prefs = SharedPreferenceUtils.getSettingPreferences(MyApplication.instance())
        }
        if (prefs != null) {
            prefs?.getString("app_language", null)
            super.attachBaseContext(wrapLocaleContext(newBase)
            )
        }

    }

    override fun onResume() {
        super.onResume()

    }



}
