package com.lanlaren.app.ui.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanlaren.app.R
import com.lanlaren.app.base.BaseActivity
import com.lanlaren.app.databinding.FragmentLoginStep4Binding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.DataReportUtils
import com.lanlaren.app.util.EditChangeUtil
import com.lanlaren.app.util.SoftHideKeyBoardUtilFragment
import com.lanlaren.app.util.StatusBarUtil
import com.lanlaren.app.util.ThemeManager
import com.lanlaren.app.util.Utility

/**
 * Invite code step of login: submits the entered code, or an empty code with the skip flag,
 * through the presenter.
 */
class LoginStep4Fragment : LoginBaseFragment<Login4Presenter>(), Login4View {
    var binding: FragmentLoginStep4Binding? = null
    /**
     * Handler() takes the looper of the thread that builds the fragment, so the delayed focus
     * request runs on that thread.
     */
    private val handler = Handler()
    var editChangeUtil : EditChangeUtil?=null
    override fun getContainer(): ViewGroup {
        return binding!!.rootFrame
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginStep4Binding.inflate(LayoutInflater.from(requireContext()))
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        DataReportUtils.getInstance().trackScreen(activity, this.javaClass.simpleName, "邀请码填写页")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SoftHideKeyBoardUtilFragment.assistFragment(this,object : SoftHideKeyBoardUtilFragment.TranlucentAdapter {
            // 键盘已显示的回调
            override fun onKeyboardShown() {
                try {
                    val layoutParams2 = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams2.gravity = Gravity.BOTTOM
                    // Keeps the bottom bar 50dp above the resized window while the keyboard is up
                    // (100px at density 2.0).
                    layoutParams2.setMargins(0, 0, 0, BankUtil.dpToPx(requireContext(), 50f))
                    binding!!.bottomLayout4.layoutParams = layoutParams2
                } catch (e: Exception) {
                }
            }
    
            // 键盘已隐藏的回调
            override fun onKeyboardHidden() {
                val layoutParams2 = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams2.gravity = Gravity.BOTTOM
                // The margin goes back to 100dp once the keyboard is hidden.
                layoutParams2.setMargins(0, 0, 0, BankUtil.dpToPx(requireContext(), 100f))
                binding!!.bottomLayout4.layoutParams = layoutParams2
            }
        })
        if (requireActivity() != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
            StatusBarUtil.setStatusBarPadding(requireActivity(), 0, view)
            // The host activity must be a BaseActivity, or this cast throws.
            val baseActivity = requireActivity() as BaseActivity
            // Dark status bar icons are only wanted on the light theme.
            if (!baseActivity.isNightTheme) {
                StatusBarUtil.setDarkStatusBar(requireActivity())
            }
            StatusBarUtil.setStatusBarColor(
                requireActivity(),
                ThemeManager.getThemeColor(
                    requireActivity(),
                    R.attr.windowBackground
                ), 0
            )
        }
        initViews3()
        requestFocusDelayed()
    }

    private fun initViews3() {
        binding!!.btnBack5.setOnClickListener(this)
        binding!!.nextButtonStep4.buttonCommit.setBackgroundResource(R.drawable.button_r8_bg)
        binding!!.nextButtonStep4.setOnClickListener(this)
        binding!!.nextButtonStep4.buttonCommit.setTextColor(ThemeManager.getThemeColor(requireContext(),R.attr.color_selector_m5_m5))
        binding!!.nextButtonStep4.setCommitTextStr(R.string.button_text_continue)
        // The continue button starts disabled on both the wrapper and the inner button;
        // setButtonsEnabled keeps the two in step.
        binding!!.nextButtonStep4.buttonCommit.isEnabled = false
        binding!!.nextButtonStep4.isEnabled = false
        binding!!.skipButtonStep4.setOnClickListener(this)
        // 输入框有内容时启用继续按钮
        editChangeUtil = EditChangeUtil(binding!!.nextButtonStep4.buttonCommit)
        editChangeUtil!!.bindEditTexts(binding!!.loginStep4Edit)
        editChangeUtil?.setContentListener { hasContent -> setButtonsEnabled(hasContent) }
        val userCenter = userCenter
        // With no user center, the skip button keeps its layout visibility, and the back button's
        // behaviour depends on it.
        if (userCenter != null) {
            if (userCenter.isInviteSkip) {
                binding!!.skipButtonStep4.visibility = View.VISIBLE
            } else {
                binding!!.skipButtonStep4.visibility = View.GONE
            }
        }
    }

    /**
     * 设置按钮状态
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        binding!!.nextButtonStep4.buttonCommit.isEnabled = enabled
        binding!!.nextButtonStep4.isEnabled = enabled
    }

    /**
     * 延时请求输入框焦点
     */
    private fun requestFocusDelayed() {
        // Waits 300 ms before focusing the field and opening the keyboard.
        handler.postDelayed({ requestEditFocus() }, 300)
    }

    /**
     * 请求输入框焦点
     */
    private fun requestEditFocus() {
        try {
            if (binding!!.loginStep4Edit != null) {
                binding!!.loginStep4Edit.isFocusable = true
                binding!!.loginStep4Edit.isFocusableInTouchMode = true
                binding!!.loginStep4Edit.requestFocus()
                Utility.showSoftKeyboard(binding!!.loginStep4Edit)
            }
        } catch (e: Exception) {
        }
    }

    override fun showLoading() {
        super.showLoading()
        binding!!.topProgress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        super.hideLoading()
        binding!!.nextButtonStep4.restoreButton()
    }

    override fun showEmptyView() {
        super.showEmptyView()
        binding!!.nextButtonStep4.restoreButton()
        binding!!.topProgress.visibility = View.GONE
    }

    override fun onInviteResult(result: BaseResult?) {
        // The server message is shown for any result that has one, whether it succeeded or failed.
        if (result != null && !TextUtils.isEmpty(result.msg)) showErrorMessage(1, result.msg)
        val userCenter = userCenter
        if (userCenter != null) {
            // The invite is marked approved whatever the result code.
            userCenter.setInviteApproved()
        }
        // Only code 0 leaves the flow: the main tab opens and the login activity finishes.
        if (result != null && result.code == 0) {
            RouterUtils.openTabWithLogin(LoginActivity.transferStr,true)
            if (activity != null) {
                activity!!.finish()
            }
        }
    }

    override fun onClick(v: View?) {
        // Drops rapid repeat taps so a code is not submitted twice.
        if (BankUtil.isDoubleClick()) return
        when (v?.id) {
            R.id.btn_back5 -> {
                // A hidden skip button means the invite is required. Back then closes the main
                // screen, logs out and returns to step 0. Otherwise back goes to the main tab
                // without submitting.
                if(binding!!.skipButtonStep4.visibility == View.GONE){
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("com.bano.finish.main"))
                    val userCenter = userCenter
                    userCenter?.logout()
                    (activity as LoginActivity).navigateToStep(0)
                } else{
                    RouterUtils.openTabWithLogin(LoginActivity.transferStr,true)
                    if (activity != null) {
                        activity!!.finish()
                    }
                }
            }
            R.id.next_button_step4 -> {
                // The loading state stays until hideLoading or showEmptyView resets the button.
                binding!!.nextButtonStep4.showLoading()
                val userCenter = userCenter
                // Throws if there is no user center.
                presenter.submitInviteCode(
                    userCenter!!.authorization,
                    binding!!.loginStep4Edit.text.toString(),
                    false
                )
            }
            R.id.skip_button_step4 -> {
                val userCenter = userCenter
                // Skipping sends an empty code with the skip flag set.
                presenter.submitInviteCode(userCenter!!.authorization, "", true)
            }
        }
    }
}
