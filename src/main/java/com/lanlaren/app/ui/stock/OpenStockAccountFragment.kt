/*
 * Shows the account-opening status screen and reacts to its two clickable views. On every resume
 * the presenter fetches the status and calls back into showAccountStatus, which fills the views,
 * hides empty ones and stores the status. onClick later reads that stored status to decide where
 * to go. When the tip's sub_type is "underway", the apply button asks the presenter for a popup
 * instead, and showAccountPopup turns that response into a dialog whose buttons come from the
 * data.
 */
package com.lanlaren.app.ui.stock

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterFragment
import com.lanlaren.app.databinding.FragmentOpenStockAccountBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.invest.InvestmentTab2
import com.lanlaren.app.model.stock.StockAccountPopup
import com.lanlaren.app.model.stock.StockAccountStatus
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.widget.CustomDialog2

/**
 * 美股开户过程展示
 */
class OpenStockAccountFragment : BasePresenterFragment<OpenStockAccountFragmentPresenter>(),
    IOpenStockAccountFragmentView {

    /**
     * Created by the viewBinding delegate; onCreateView hands out its root, so the layout is
     * inflated through this binding only.
     */
    private val binding by viewBinding(FragmentOpenStockAccountBinding::inflate)
    /**
     * Last status delivered by the presenter, null until the first response; onClick reads hrefs
     * and sub_type from it rather than from the views.
     */
    private var status: StockAccountStatus? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returning from a routed page, so the status is fetched
        // again each time the screen becomes visible.
        presenter.loadStatus()
    }

    override fun showAccountStatus(status: StockAccountStatus?) {
        this.status = status
        // The apply button is shown only when the tip description is non-empty; a null status,
        // data or tips also hides it.
        if (TextUtils.isEmpty(status?.data?.tips?.description)) {
            binding.btnApply.visibility = View.GONE
        } else {
            binding.btnApply.visibility = View.VISIBLE
        }
        binding.layout2InfoI.text = status?.data?.tips?.description
        // The fragment itself is the click listener, so taps arrive in onClick below.
        binding.btnApply.setOnClickListener(this)
        // With an empty icon nothing is requested and the image view keeps its current content; a
        // null requestManager skips the whole chain.
        if (!TextUtils.isEmpty(status?.data?.icon)) {
            requestManager?.load(status?.data?.icon)
                ?.placeholder(R.drawable.invest_stock)
                ?.error(R.drawable.invest_stock)
                ?.into(binding.investStock)
        }
        if (TextUtils.isEmpty(status?.data?.title)) {
            binding.infoTitle.visibility = View.GONE
        } else {
            binding.infoTitle.visibility = View.VISIBLE
        }
        binding.infoTitle.text = status?.data?.title
        if (TextUtils.isEmpty(status?.data?.description)) {
            binding.info.visibility = View.GONE
        } else {
            binding.info.visibility = View.VISIBLE
        }
        binding.info.text = status?.data?.description
        binding.more.text = status?.data?.more_info?.title
        // Assigning flags replaces every existing paint flag with underline alone, which is why
        // anti-aliasing is switched back on right after.
        binding.more.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.more.paint.isAntiAlias = true
        binding.more.setOnClickListener(this)
    }

    override fun showAccountPopup(popup: StockAccountPopup?) {
        // A null response or null data shows no dialog at all.
        if (popup?.data == null) return
        activity?.let {
            val builder = CustomDialog2.Builder(activity).setTitle(popup.data?.title)
                .setMessage(popup.data?.description)
            // Buttons of type 1 become the positive button and type 2 the negative one; any other
            // type is ignored, and with no buttons the dialog still shows with title and message
            // only.
            if (!CollectionUtils.isNullOrEmpty(popup.data?.buttons)) {
                for (button in popup.data!!.buttons) {
                    if (button.type == 1) {
                        builder.setPositiveButton(
                            button.text
                        ) { _, _ ->
                            if (!TextUtils.isEmpty(button.href) && activity != null) {
                                presenter.requestByParam("bano_meigu_click_tijiaoshenhe")
                                RouterUtils.routeUrl(
                                    button.href, MyApplication.instance()
                                )
                            }
                        }
                    } else if (button.type == 2) {
                        // A null listener means the negative button only dismisses the dialog.
                        builder.setNegativeButton(button.text, null)
                    }
                }
            }
            builder.create().show()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Taps that BankUtil reports as a double click are dropped before any handling.
        if (BankUtil.isDoubleClick()) return
        when (v?.id) {
            R.id.btn_apply -> {
                // Kotlin's nullable equals returns false for a null sub_type, so a missing tip
                // falls through to the href routing below.
                if (status?.data?.tips?.sub_type.equals("underway")) {
                    presenter.loadPopup()
                    return
                }
                if (!TextUtils.isEmpty(status?.data?.tips?.href) && activity != null) {
                    RouterUtils
                        .routeUrl(
                            status?.data?.tips?.href, MyApplication.instance()
                        )
                }
            }
            R.id.more -> {
                if (!TextUtils.isEmpty(status?.data?.more_info?.href) && activity != null) {
                    // The tracking event is sent only when navigation actually happens, not on
                    // every tap.
                    presenter.requestByParam("bano_meigu_shenheye_click_liaojiegengduo")
                    RouterUtils
                        .routeUrl(
                            status?.data?.more_info?.href, MyApplication.instance()
                        )
                }
            }
        }
    }

    companion object {
        fun newInstance(data: InvestmentTab2): OpenStockAccountFragment {
            val fragment = OpenStockAccountFragment()
            val bundle = Bundle()
            // The tab model is stored under the "type" key, so it must be Serializable.
            bundle.putSerializable("type", data)
            fragment.arguments = bundle
            return fragment
        }
    }
}
