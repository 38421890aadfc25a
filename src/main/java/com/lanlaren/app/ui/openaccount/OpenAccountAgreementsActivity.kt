/*
 * Shows one account-opening step's agreement as HTML and submits its acceptance. onCreate inflates
 * the binding and asks the presenter for the current step's page. The presenter calls back
 * showPageResult, which keeps the page bean and renders its agreement, and the back and submit
 * clicks later read that bean. A submit response names the next step, and the screen closes once
 * navigation to that step succeeds.
 */
package com.lanlaren.app.ui.openaccount

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityOpenAccountAgrementsBinding
import com.lanlaren.app.model.openaccount.OpenAccountPageBean
import com.lanlaren.app.model.openaccount.OpenAccountPageResult
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.widget.loading.Gloading

@Route(path = "/app/open_account_agree")
class OpenAccountAgreementsActivity : BasePresenterActivity<OpenAccountAgreementsActivityPresenter>(), OpenAccountAgreementsActivityView {

    lateinit var viewBinding: ActivityOpenAccountAgrementsBinding

    @Autowired(name = "step")
    @JvmField
    var step: String = OpenAccountStepUtils.agreementStep

    /**
     * Null until the first page response arrives; while it is null, submit does nothing and back
     * just closes the screen.
     */
    private var pageBean: OpenAccountPageBean? = null;

    override fun getLayoutId(): Int {
        // The content view comes from the view binding set in onCreate, so no layout id is
        // supplied here.
        return 0;
    }

    override fun hideLoading() {
        super.hideLoading();
        showEmptyState();
    }

    override fun dismissDialog() {
        super.dismissDialog()
        gloadingHolder?.showLoadSuccess()
    }

    override fun showSubmitResult(result: OpenAccountSubmitResult?) {
        result?.let {
            val data = result.data;
            data?.let {
                if (!TextUtils.isEmpty(data.step))
                    // Closes this screen only when navigateToStep reports success; a null result,
                    // null data or empty step leaves it open.
                    if (OpenAccountStepUtils.navigateToStep(data.step, data.status, data.additional_status)) {
                        finish();
                    };
            }
        }
    }

    override fun initGloading() {
        // Reads the lateinit binding, so it must not run before onCreate has inflated it; the
        // holder is created once and wraps rootFrame.
        if (gloadingHolder == null)
            gloadingHolder = Gloading.getDefault()!!
                    .wrap(viewBinding.rootFrame, true)!!
                    .withRetry({
                        showLoadingState();
                        onRetry();
                    }) {
                        finish()
                    };
    }

    override fun showPageResult(result: OpenAccountPageResult?) {
        result?.let {

            val data = result.data;
            data?.let {
                // Kept even when the agreement text is empty, because the back and submit handlers
                // read pre and fields from it.
                pageBean = data;
                data.others?.let {
                    if (!TextUtils.isEmpty(data.others!!.agreement))  {
                        viewBinding!!.content!!.loadDataWithBaseURL(null, data.others!!.agreement, "text/html", "UTF-8", null)
                    }
                }
            }
        }
    }


    override fun onRetry() {
        super.onRetry();
        presenter!!.loadPage(step);
    }

    override fun onClick(view: View?) {
        super.onClick(view);
        if (!BankUtil.isDoubleClick()) {
            when (view?.id) {

                R.id.back_img -> {
                    // With a known previous step, the screen moves there and closes only if that
                    // navigation succeeds; otherwise back simply finishes.
                    if (pageBean == null || pageBean!!.pre == null) finish();
                    else
                        if (OpenAccountStepUtils.navigateToStep(pageBean!!.pre!!, null, null)) finish();
                }

                R.id.btn_submit -> {
                    pageBean?.let {
                        val params: HashMap<String, String> = HashMap();
                        params["step"] = step;
                        // Only fields whose default_value is a JSON primitive are sent, as
                        // strings. For example, a field "agree" with default true adds
                        // agree="true" next to step, while object or array defaults are skipped.
                        if (!CollectionUtils.isNullOrEmpty(pageBean!!.fields))
                            for (item in pageBean!!.fields!!) {
                                item.default_value?.let {
                                    if (!it.isJsonNull && it.isJsonPrimitive)
                                        params[item.field_name] = it.asString
                                }
                            }

                        presenter!!.submit(params);
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityOpenAccountAgrementsBinding.inflate(LayoutInflater.from(this)!!)
        setContentView(viewBinding.root)

        viewBinding!!.backImg!!.setOnClickListener(this);
        viewBinding!!.btnSubmit!!.setOnClickListener(this);
        presenter!!.loadPage(step);
        // The button starts with open_account_text_1 and switches to open_account_text_2 when the
        // agreement is scrolled to the bottom.
        viewBinding!!.btnSubmit!!.setText(getString(R.string.open_account_text_1));
        // The submit button is enabled only once the agreement has been scrolled to the end
        viewBinding!!.content!!.setOnScrollToBottomListener(object : BottomAwareWebView.OnScrollToBottomListener {
            override fun onBottomReached() {
                // The callback switches to the UI thread because it changes views.
                runOnUiThread {
                    viewBinding!!.btnSubmit!!.setEnabled(true);
                    viewBinding!!.btnSubmit!!.setText(getString(R.string.open_account_text_2));
                }
            }
        });

        viewBinding!!.content!!.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > oldScrollY && scrollY > 100) {
                viewBinding!!.imgTip!!.animate()
                        .alpha(0f)
                        .setDuration(300)
                        .withEndAction {
                            viewBinding!!.imgTip!!.setVisibility(View.GONE);
                        }.start();
            }

        }
    }
}
