/*
 * Runs the "kyc" step of account opening. The step's page is loaded through the presenter, and a
 * token is read from the page's "kyc_args" field. Any permissions Ixrerex needs are requested,
 * then Ixrerex2Activity is launched for a result. The result's JSON keys and the current step are
 * submitted through the presenter. showSubmitResult then hands the returned step and statuses to
 * OpenAccountStepUtils to open the next screen. The step field, filled from the "step" extra,
 * picks the page loaded on create, on retry and on continue. Loading, retry and close go through a
 * Gloading wrapper around parentFrame.
 */
package com.lanlaren.app.ui.openaccount

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityOpenAccountStartIxrerexBinding
import com.lanlaren.app.model.openaccount.OpenAccountPageBean
import com.lanlaren.app.model.openaccount.OpenAccountPageResult
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult
import com.lanlaren.app.permission.PermissionCheckHelper
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.widget.loading.Gloading
import com.renretia.jumiomobile.Ixrerex2Activity
import com.renretia.jumiomobile.IxrerexPermissionUtils
import com.google.gson.Gson
import com.google.gson.JsonObject

@Route(path = "/app/open_account_ixrerex")
class OpenAccountStartIxrerexActivity : BasePresenterActivity<OpenAccountAgreementsActivityPresenter>(),
    OpenAccountAgreementsActivityView {
    /**
     * Set in onCreate. initGloading and both permission callbacks read it, so they depend on
     * onCreate having inflated the layout first.
     */
    lateinit var viewBinding: ActivityOpenAccountStartIxrerexBinding

    /**
     * Holds the last non-null page passed to showPageResult. The back button uses its pre step.
     */
    var pageBean: OpenAccountPageBean? = null

    @JvmField
    @Autowired(name = "step")
    var step: String = OpenAccountStepUtils.agreementStep

    /**
     * Single-entry arrays used only by the one-missing-permission dialog. The many-permissions
     * branch uses local arrays with the same names instead.
     */
    var permissionMessages: Array<String>? = null
    var permissionTitles: Array<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These need the activity's resources, so they are filled here rather than where the
        // fields are declared.
        permissionMessages = arrayOf(getString(R.string.permission_camera))
        permissionTitles = arrayOf(getString(R.string.permission_camera_title))

        viewBinding = ActivityOpenAccountStartIxrerexBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        // All three buttons are handled in onClick, which drops double clicks.
        viewBinding.backImg.setOnClickListener(this)
        viewBinding.btnLater.setOnClickListener(this)
        viewBinding.btnContinue.setOnClickListener(this)
        // Loading the page on create leads straight into the permission request and Ixrerex when the
        // page supplies "kyc_args".
        presenter.loadPage(step)
    }

    /**
     * The token is not checked here. It is passed unchanged to startIxrerex, either at once or
     * after the permission dialog reports every requested permission as granted.
     */
    fun requestPermissionsThenStart(token: String?) {
        val missingPermissions: Array<String>? =
            IxrerexPermissionUtils.getMissingPermissions(this)
        // A null or empty array means nothing is missing, so Ixrerex starts at once with no dialog.
        if (missingPermissions != null && missingPermissions.isNotEmpty()) {
            // With one missing permission, the dialog shows the camera title and message from
            // onCreate, whichever permission is actually missing.
            if (missingPermissions.size == 1) {
                // 只缺少一个权限，请求这个权限，同时在对话框显示这个权限申请的理由
                PermissionCheckHelper.getInstanceWithHideCancel(true).requestPermissions(
                    MyApplication.instance(), 0,
                    missingPermissions, permissionMessages,
                    permissionTitles,
                    object : PermissionCheckHelper.PermissionCallbackListener {
                        override fun onPermissionResult(
                            requestCode: Int,
                            permissions: Array<String>,
                            grantResults: IntArray
                        ) {
                            // Success is decided by asking for each permission's current state,
                            // not by reading grantResults. A single denied permission shows the
                            // error layout instead of Ixrerex.
                            var result = true
                            for (permission in permissions) {
                                if (!PermissionCheckHelper.hasPermission(
                                        MyApplication.instance(),
                                        permission
                                    )
                                ) {
                                    result = false
                                    break
                                }
                            }
                            if (result) {
                                startIxrerex(token)
                            } else {
                                viewBinding.errorLayout.visibility = View.VISIBLE
                            }
                        }
                    })
            } else {
                // 缺少多个权限，在对话框里面显示第一个权限的名字和理由
                val permissionMessages =
                    arrayOfNulls<String>(missingPermissions.size)
                val permissionTitles =
                    arrayOfNulls<String>(missingPermissions.size)
                // Every entry repeats the first missing permission. For example, with two missing,
                // both titles hold the first permission's name, and both messages are
                // ixrerex_permission formatted with it.
                for (i in missingPermissions.indices) {
                    permissionTitles[i] = missingPermissions[0]
                    permissionMessages[i] = String.format(
                        getString(R.string.ixrerex_permission),
                        missingPermissions[0]
                    )
                }
                PermissionCheckHelper.getInstanceWithHideCancel(true).requestPermissions(
                    MyApplication.instance(), 0,
                    missingPermissions, permissionMessages,
                    permissionTitles,
                    object : PermissionCheckHelper.PermissionCallbackListener {
                        // Uses the same rule as the single-permission callback: if any requested
                        // permission is still not held, the error layout is shown.
                        override fun onPermissionResult(
                            requestCode: Int,
                            permissions: Array<String>,
                            grantResults: IntArray
                        ) {
                            var result = true
                            for (permission in permissions) {
                                if (!PermissionCheckHelper.hasPermission(
                                        MyApplication.instance(),
                                        permission
                                    )
                                ) {
                                    result = false
                                    break
                                }
                            }
                            if (result) {
                                startIxrerex(token)
                            } else {
                                viewBinding.errorLayout.visibility = View.VISIBLE
                            }
                        }
                    })
            }
        } else {
            // Nothing is missing, so there is no dialog.
            startIxrerex(token)
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity is started,
     * as the Activity Result API requires.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), {
            val intent = it.data
            val jsonStr = intent?.getStringExtra("data_json")
            // An absent or empty "data_json" extra, such as when Ixrerex is backed out of, changes
            // nothing on screen. The literal text "null" means no usable result, so the retry
            // layout is shown.
            if (!TextUtils.isEmpty(jsonStr)) {
                if ("null" == jsonStr) {
                    viewBinding.tryAgainLayout.visibility = View.VISIBLE
                } else {
                    // Each value is read with asString, so the values are expected to be JSON
                    // primitives. For example, {"id":5} is submitted as id="5".
                    val jsonObj = Gson().fromJson(jsonStr, JsonObject::class.java)
                    val keys = jsonObj.keySet()
                    val keyArrays = keys.toList()
                    val param = HashMap<String, String>()
                    // "step" is set before the Ixrerex keys are copied, so a result key named "step"
                    // overwrites the current step.
                    param["step"] = step

                    for (key in keyArrays) {
                        param[key] = jsonObj.get(key).asString
                    }
                    // The presenter's answer comes back through showSubmitResult.
                    presenter.submit(param)
                }

            }
        })

    /**
     * The token travels as the "TOKEN" extra, and a null or empty token is passed as it is.
     */
    private fun startIxrerex(token: String?) {
        val ixrerexIntent = Intent(this, Ixrerex2Activity::class.java)
        ixrerexIntent.putExtra("TOKEN", token)
        activityResultLauncher.launch(ixrerexIntent)
    }

    /**
     * The screen's content comes from view binding in onCreate, so no layout resource id is given
     * here.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * After the base behaviour, the base showEmptyState is called, both here and when loading is
     * hidden.
     */
    override fun dismissDialog() {
        super.dismissDialog()
        showEmptyState()
    }

    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
    }

    /**
     * A null result or a null data value leaves pageBean and the screen unchanged.
     */
    override fun showPageResult(result: OpenAccountPageResult?) {

        if (result != null) {
            val pageBean = result.data
            if (pageBean != null) {
                this.pageBean = pageBean
                if (!CollectionUtils.isNullOrEmpty(pageBean.fields)) {
                    for (fieldsBean in pageBean.fields) {
                        if ("kyc_args" == fieldsBean.field_name) {
                            val jsonElement = fieldsBean.default_value
                            // Only an object value is used. A missing value, JSON null or a
                            // primitive does not start anything.
                            if (jsonElement != null && !jsonElement.isJsonNull && jsonElement.isJsonObject) {
                                val jsonObject = jsonElement.asJsonObject
                                // Every "kyc_args" field holding an object starts Ixrerex, so a
                                // duplicate field would launch it twice. A missing "token" is sent
                                // on as an empty string.
                                requestPermissionsThenStart(if (jsonObject.has("token")) jsonObject["token"].asString else "")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing happens unless the result carries a non-empty step. The screen closes only if
     * navigateToStep opened a screen. For example, status 1 with additional_status 0 opens the
     * submit screen and closes this one.
     */
    override fun showSubmitResult(result: OpenAccountSubmitResult?) {
        if (result != null && result.data != null && !TextUtils.isEmpty(result.data!!.step)) {
            if (OpenAccountStepUtils.navigateToStep(
                    result.data!!.step,
                    result.data!!.status,
                    result.data!!.additional_status
                )
            ) {
                finish()
            }
        }
    }

    /**
     * A retry reloads the same step's page, which can lead into the permission check and Ixrerex
     * again.
     */
    override fun onRetry() {
        super.onRetry()
        presenter.loadPage(step)
    }

    /**
     * Used as the Gloading retry callback.
     */
    private fun retryLoading(openAccountStartIxrerexActivity: OpenAccountStartIxrerexActivity) {
        openAccountStartIxrerexActivity.showEmptyState()
        openAccountStartIxrerexActivity.onRetry()
    }

    /**
     * Used as the Gloading close callback.
     */
    private fun closeActivity(openAccountStartIxrerexActivity: OpenAccountStartIxrerexActivity) {
        openAccountStartIxrerexActivity.finish()
    }

    override fun initGloading() {
        // The wrapper is built only once. Later calls keep the existing holder.
        if (gloadingHolder == null) {
            gloadingHolder =
                Gloading.getDefault().wrap(viewBinding.parentFrame, true)
                    .withRetry(
                        { retryLoading(this) },
                        { closeActivity(this) })
        }
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        // The double-click check runs before the view id is read, so a fast second tap on any
        // button is ignored.
        if (BankUtil.isDoubleClick()) {
            return
        }
        val id = v?.id
        if (id != null) {
            if (id == R.id.back_img) {

                // With a pre step, navigateToStep gets null statuses, which sends it to routing by
                // step name. If that step has no route, it returns false and this screen stays
                // open. Without pageBean or pre, back just closes the screen.
                if (pageBean != null) {
                    if (pageBean!!.pre != null) {
                        if (OpenAccountStepUtils.navigateToStep(pageBean!!.pre!!, null, null)) {
                            finish()
                        }
                        return
                    }
                }
                finish()
            } else if (id == R.id.btn_later) {
                finish()
            } else if (id == R.id.btn_continue) {
                // Continue reloads the page. A page with a "kyc_args" object then runs the
                // permission check and Ixrerex again.
                presenter.loadPage(step)
            }
        }
    }

    companion object
}
