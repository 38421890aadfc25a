/*
 * Base fragment that forwards loading, toast, error and empty-view requests to its host activity
 * when that host is a BaseActivity, and does nothing otherwise. onCreate gets shared preferences,
 * the user centre and an image request manager from the application instance, so userCenter must
 * not be read before onCreate. A page-level loading holder exists only when loadingEnabled is true
 * at view creation; showLoadingPage and showContentPage drive it, and its retry action shows the
 * content page and then calls onRetry.
 */
package com.lanlaren.app.base

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lanlaren.app.MyApplication
import com.lanlaren.app.dc.UserCenter
import com.lanlaren.app.dc.UserCenterFactory
import com.lanlaren.app.util.SharedPreferenceUtils
import com.lanlaren.app.widget.loading.Gloading
import com.bumptech.glide.RequestManager
import kotlin.jvm.JvmField

open class BaseFragment : Fragment(), View.OnClickListener, BaseView {
  
  /**
   * lateinit: reading it before onCreate throws UninitializedPropertyAccessException.
   */
  lateinit var userCenter: UserCenter
  
  @JvmField
  var sharedPreferences: SharedPreferences? = null
  
  var requestManager: RequestManager? = null
  
  protected var loadingHolder: Gloading.Holder? = null
  
  var loadingEnabled: Boolean = false
  
  override fun showLoading() {
    if (activity != null && activity is BaseActivity) {
      (activity as BaseActivity).showLoading()
    }
  }
  
  override fun hideLoading() {
    if (activity != null && activity is BaseActivity) {
      (activity as BaseActivity).hideLoading()
    }
  }
  
  /**
   * Show error toast
   */
  open fun showErrorToast(msg: String) {
    if (activity != null && activity is BaseActivity) {
      (activity as BaseActivity).showErrorToast(msg)
    }
  }
  
  /**
   * Show no data view
   */
  override fun showEmptyView() {
    if (activity != null && activity is BaseActivity) {
      (activity as BaseActivity).showEmptyView()
    }
  }
  
  /**
   * Show loading view
   */
  open fun showLoadingPage() {
    // Does nothing when no holder was built.
    if (loadingHolder != null) loadingHolder!!.showLoading()
  }
  
  /**
   * Show content view
   */
  open fun showContentPage() {
    if (loadingHolder != null) loadingHolder!!.showLoadSuccess()
  }
  
  override fun showErrorMessage(code: Int, msg: String) {
    if (activity != null && activity is BaseActivity) {
      (activity as BaseActivity).showErrorMessage(code, msg)
    }
  }
  
  /**
   * Empty here; subclasses can override it, as they can onClick.
   */
  override fun dismissDialog() {
    
  }
  
  override fun showToast(resId: Int) {
    if (activity != null && activity is BaseActivity) {
      (activity as BaseActivity).showToast(resId)
    }
  }
  
  override fun onClick(v: View?) {
  
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    javaClass.constructors
    sharedPreferences = SharedPreferenceUtils.getSettingPreferences(MyApplication.instance())
    userCenter = UserCenterFactory.getInstance(MyApplication.instance())
    requestManager = PIcassoFactory.getRequestManager(MyApplication.instance())
  }
  
  open fun initData() {
  }
  
  open fun initViews() {
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The holder is built each time the view is created, and only if loadingEnabled was set before
    // the view was created.
    if (loadingEnabled) {
      loadingHolder = Gloading.getDefault().wrap(this, false).withRetry {
        showContentPage()
        // The content page is shown before onRetry runs, so a subclass wanting a loading page
        // during the retry must call showLoadingPage itself.
        onRetry()
      }
    }
  }
  
  open fun onRetry() {}
}
