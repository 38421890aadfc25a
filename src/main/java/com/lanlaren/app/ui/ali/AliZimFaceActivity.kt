/*
 * Runs a face verification: after camera permission is granted, it installs the ZIMFacade SDK,
 * reads its meta info string and asks the presenter for a cid, which comes back through
 * onCidReceived. The cid starts ZIMFacadeBuilder verification. handleVerifyResponse then finishes
 * the activity on code 1000 or otherwise shows a retry dialog. Both retry routes, the dialog and
 * the Gloading retry action, read fresh meta info and request a new cid. The companion helpers
 * take the activity as a parameter so the lambdas can reach its private members through it.
 */
package com.lanlaren.app.ui.ali

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.face.api.ZIMCallback
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.alipay.face.api.ZIMResponse
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityAliZimFaceBinding
import com.lanlaren.app.model.ali.AliZimCid
import com.lanlaren.app.permission.PermissionCheckHelper
import com.lanlaren.app.widget.CustomDialog2
import com.lanlaren.app.widget.loading.Gloading

@Route(path = "/app/ali_zim_face")
class AliZimFaceActivity : BasePresenterActivity<AliZimFaceActivityPresenter>(),
    AliZimFaceActivityView {
    /**
     * This is lateinit and initGloading wraps its rootFrame, so the binding must be inflated
     * before the loading holder is built.
     */
    lateinit var viewBinding: ActivityAliZimFaceBinding
    private val cameraPermissions: Array<String> = arrayOf<String>(Manifest.permission.CAMERA)
    private var permissions: Array<String?>? = null
    private var permissionTitles: Array<String?>? = null
    /**
     * The content view comes from viewBinding in onCreate instead of from a layout id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAliZimFaceBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.getRoot())
        permissions = arrayOf<String?>(getString(R.string.permission_camera))
        permissionTitles = arrayOf<String?>(getString(R.string.permission_camera_title))
        // The SDK is installed and verification started only inside this callback. If any
        // requested permission is still missing, a toast is shown and the callback returns early
        // without touching the SDK.
        PermissionCheckHelper.getInstanceWithHideCancel(true).requestPermissions(
            MyApplication.instance(),
            0,
            cameraPermissions,
            permissions,
            permissionTitles
        ) { requestCode, permissions1, grantResults ->
            for (s in permissions1) {
                // Checks the current permission state rather than grantResults, so a single
                // missing permission stops the whole flow.
                if (!PermissionCheckHelper.hasPermission(MyApplication.instance(), s)) {
                    try {
                        val error = getString(R.string.permission_camera_title1)
                        showErrorToast(error)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return@requestPermissions
                }
            }

            // 初始化 SDK
            ZIMFacade.install(getApplicationContext())

            // 拿 MetaInfo 数据
            val metaInfo = ZIMFacade.getMetaInfos(getApplicationContext())
            startVerification(metaInfo)
        }
    }

    override fun dismissDialog() {
        super.dismissDialog()
        showEmptyState()
    }

    /**
     * Creates the holder only once. Its retry action shows the loading state and requests a new
     * cid, and its second action finishes the activity.
     */
    override fun initGloading() {
        if (gloadingHolder == null) {
            gloadingHolder =
                Gloading.getDefault().wrap(viewBinding.rootFrame, true).withRetry(Runnable {
                    retryVerification(
                        this
                    )
                }, Runnable { closeActivity(this) })
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        showLoadingState()
    }

    /**
     * A null result or a null data field ends the flow silently, with no verification and no retry
     * dialog. Otherwise the cid is verified and the response is routed to handleVerifyResponse.
     */
    override fun onCidReceived(cidData: AliZimCid?) {
        if (cidData != null) {
            val cid = cidData.data
            if (cid != null) {
                ZIMFacadeBuilder.create(getApplicationContext()).verify(cid, true,
                    null, ZIMCallback { response -> handleVerifyResponse(this, response) })
            }
        }
    }

    /**
     * Meta info is read again on each retry rather than cached from onCreate.
     */
    override fun onRetry() {
        super.onRetry()
        val metaInfo = ZIMFacade.getMetaInfos(getApplicationContext())
        startVerification(metaInfo)
    }

    /**
     * The positive button restarts the cid request with freshly read meta info, and the negative
     * button finishes the activity. Touches outside do not close the dialog, and errors while
     * building or showing it are only printed.
     */
    private fun showRetryDialog() {
        val dialog: Dialog?
        try {
            dialog = CustomDialog2.Builder(this).setMessage(getString(R.string.ali_1001))
                .setPositiveButton(
                    getString(R.string.dialog_yes1),
                    DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                        dialog?.dismiss()
                        val metaInfo = ZIMFacade.getMetaInfos(getApplicationContext())
                        verifyMetaInfo(this, metaInfo)
                    })
                .setNegativeButton(
                    getString(R.string.dialog_no1),
                    DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                        dialog?.dismiss()
                        finish()
                    })
                .create()
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startVerification(metaInfo: String) {
        presenter.requestCid(metaInfo)
    }

    companion object {
        /**
         * A null response or any code other than 1000 opens the retry dialog, while 1000 shows the
         * success toast and finishes. Both paths return true to the callback.
         */
        @JvmStatic
        private fun handleVerifyResponse(infoActivity: AliZimFaceActivity, response: ZIMResponse?): kotlin.Boolean {
            if (response != null && 1000 == response.code) {
                // 认证成功
                Toast.makeText(
                    infoActivity,
                    infoActivity.getString(R.string.ali_1000),
                    Toast.LENGTH_SHORT
                )
                    .show()
                infoActivity.finish()
                return true
            } else {
                // 认证失败
                infoActivity.showRetryDialog()
            }
            return true
        }

        @JvmStatic
        private fun closeActivity(aliZimFaceActivity: AliZimFaceActivity) {
            aliZimFaceActivity.finish()
        }

        /**
         * Shows the loading state first, then onRetry fetches fresh meta info for a new cid.
         */
        @JvmStatic
        private fun retryVerification(infoActivity: AliZimFaceActivity) {
            infoActivity.showLoadingState()
            infoActivity.onRetry()
        }

        @JvmStatic
        private fun verifyMetaInfo(activity: AliZimFaceActivity, metaInfo: String) {
            activity.startVerification(metaInfo)
        }
    }
}
