/*
 * Shows one stock holding, identified by the routed stockId. onCreate asks the presenter for that
 * holding under the user's stock account, and showHoldingDetail fills in the title and a list of
 * fields when the response arrives. A button, labelled with the second part of stockId, logs a
 * click event and opens that stock's detail screen. Analytics events go through the presenter's
 * requestByParam and requestByTwoParams.
 */
package com.lanlaren.app.ui.stock

import android.os.Bundle
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityHoldingDetailBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.stock.HoldingDetail
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils

@Route(path = "/app/stock_holding_detail")
class HoldingDetailActivity : BasePresenterActivity<HoldingDetailPresenter>(), IHoldingDetailView {

    override fun getLayoutId(): Int = 0

    @JvmField
    @Autowired(name = "stock_id")
    var stockId: String = ""

    val binding by viewBinding(ActivityHoldingDetailBinding::inflate)
    override fun showHoldingDetail(holdingDetail: HoldingDetail?) {
        // Leaves the screen as it is when fields is null or empty, so the title stays blank from
        // onCreate; the !! below depends on this check.
        if (!CollectionUtils.isNullOrEmpty(holdingDetail?.data?.fields)) {
            binding.mainTitle.text = holdingDetail?.data?.symbol
            binding.listView.layoutManager = LinearLayoutManager(this)
            val adapter = TradeReviewAdapter(holdingDetail?.data?.fields!!)
            binding.listView.adapter = adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter transition and the no-title feature are set before super.onCreate, because a
        // window feature has to be requested before content is added.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        binding.mainTitle.text = ""
        binding.btnBack.setOnClickListener { view ->
            finish()
        }
        binding.listView.setBackgroundResource(R.color.color_transpant)
        presenter.fetchHoldingDetail(userCenter.stockAccount, stockId)
        binding.button.text = String.format(resources.getString(R.string.text_goto_stock), BankUtil.getSecondPart(stockId))
        binding.button.setOnClickListener { view ->
            if (BankUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            presenter.requestByParam("bano_meigu_sell_page_click_btn")
            RouterUtils.openStockDetail(stockId, "")
        }

        presenter.requestByTwoParams("bano_meigu_click_holding ", stockId)
    }
}
