/*
 * Builds a stock order form for buying or selling one stock. On creation it subscribes to quotes
 * and asks the presenter for placement info and the account balance, and the presenter answers
 * through the show* methods. The option buttons set priceType, inputMode and expireMode, which
 * every request and calculation reads. Each input or option change goes through checkShares, which
 * waits a second before asking the presenter for an estimate; showStockShares stores that estimate
 * and enables the review button. Pressing review sends the same inputs with expireMode, and
 * showReviewInfo rebuilds the total and opens the review screen from the stored estimate and
 * quote.
 */
package com.lanlaren.app.ui.stock

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityTradeBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.pb.StockInstInfoOuterClass
import com.lanlaren.app.model.stock.PlaceInfo
import com.lanlaren.app.model.stock.PlacePopup
import com.lanlaren.app.model.stock.ReviewInfo
import com.lanlaren.app.model.stock.StockAccount
import com.lanlaren.app.model.stock.StockShares
import com.lanlaren.app.model.stock.FieldBean
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.EditChangeUtil
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Only tradeType 1 counts as a buy; any other value takes the sell paths, which show the sell
 * label and subtract brokerage instead of adding it.
 */
@Route(path = "/app/stock_create_order")
class TradeActivity : BasePresenterActivity<TradeActivityPresenter>(), ITradeActivityView {
    /**
     * Latest estimate whose code was 0; null until the first one arrives, and showReviewInfo
     * dereferences it with !!.
     */
    private var stockShares: StockShares? = null

    /**
     * Compared only against 1 throughout the class.
     */
    @JvmField
    @Autowired(name = "trade_type")
    var tradeType: Int = 1

    @JvmField
    @Autowired(name = "stock_id")
    var stockId = ""

    @JvmField
    @Autowired(name = "stock_name")
    var stockName = ""
    val binding by viewBinding(ActivityTradeBinding::inflate)
    private var priceType = 2//1: market price 2: limit price
    private var inputMode = 1//1: buy by amount(USD) 2: buy by shares count
    private var expireMode = 0//0: expire at end of day 1: expire after a month
    /**
     * First entry of the most recent quote list; its instant price stands in for the price on
     * market orders.
     */
    private var stockInstInfo: StockInstInfoOuterClass.StockInstInfo? = null
    /**
     * Pending delayed estimate request; cancelled and replaced by every checkShares call that
     * passes its input checks.
     */
    private var checkSharesJob: Job? = null
    /**
     * Kept only so onDestroy can dispose the quote subscription.
     */
    private var quotes: Disposable? = null

    /**
     * Quote fields from the latest accepted estimate, forwarded unchanged to the review screen.
     */
    private var quoteList: ArrayList<FieldBean>? = null

    override fun getLayoutId(): Int {
        return 0
    }

    override val windowBackgroundColor: Int get() {
        return resources.getColor(R.color.color_fcfcfc)
    }

    /**
     * The heading shows BankUtil.getSecondPart(stockId), not stockName. The option buttons and
     * edit listeners are attached later, in showPlaceInfo, so they do nothing until placement info
     * arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.stockName.text = BankUtil.getSecondPart(stockId)
        binding.backButton.setOnClickListener {
            this.finish()
        }
        if (tradeType == 1) {
            binding.reviewBuy.setText(R.string.text_review_buy)
        } else {
            binding.reviewBuy.setText(R.string.text_review_sell)
        }
        quotes = presenter.subscribeQuote(stockId, "small")
        presenter.loadPlaceInfo(stockId, tradeType)
        presenter.loadStockAccount(userCenter.getUid())
    }

    override fun onDestroy() {
        // The quote loop runs until disposed; a quote reaching the detached presenter would throw.
        quotes?.dispose()
        super.onDestroy()
    }

    /**
     * Sends the same fields as checkShares plus expireMode. Only one of byAmount and byShares is
     * filled, e.g. inputMode 2 with "10" typed gives byAmount "" and byShares "10"; market orders
     * send an empty price.
     */
    private fun onSubmitClick(v: View?) {
        presenter.requestByParam("bano_meigu_buy_page_click_review_buy")
        val price = if (priceType == 1) "" else binding.priceEdit.text.toString()
        val byAmount = if (inputMode == 1) binding.purchaseEdit.text.toString() else ""
        val byShares = if (inputMode == 2) binding.purchaseEdit.text.toString() else ""
        presenter.submitReview(
            userCenter.getUid(),
            stockId,
            priceType,
            byAmount,
            byShares,
            price,
            expireMode,
            tradeType
        )
    }

    /**
     * Builds the total from a share count, a price and the brokerage. Example: 10 shares at 12.50
     * with brokerage 1.00 gives 126.00 for a buy and 124.00 for a sell. If any needed value is
     * null or a text does not parse, the exception is caught and the total is passed on as an
     * empty string.
     */
    override fun showReviewInfo(reviewInfo: ReviewInfo?) {
        var price = binding.priceEdit.text.toString()
        if (priceType == 1) {
            price = resources.getString(R.string.text_at_market_price)
        }
        // Despite its name this holds the formatted money total, not a share count.
        var shares: String = "";
        try {
            // In amount mode the share count is the server's estimate; in share mode it is what
            // the user typed.
            val sharesValue = if (inputMode == 1) stockShares!!.data!!.shares!!.toFloat() else
                binding.purchaseEdit.text.toString().toFloat();
            // Limit orders use the typed price; market orders use the latest quote's instant
            // price.
            val priceValue = if (priceType == 2) binding.priceEdit.text.toString()
                .toFloat() else stockInstInfo!!.instant!!.toFloat();
            val brokerage = stockShares!!.data!!.brokerage!!.toFloat();
            val total = if (tradeType == 1) (sharesValue * priceValue + brokerage) else
                (sharesValue * priceValue - brokerage);
            shares = String.format("%.2f", total);
        } catch (e: Exception) {
        }

        // In share mode this is the typed count; otherwise it is the estimated count, which may be
        // null.
        val by = if (inputMode == 2) binding.purchaseEdit.text.toString() else
            stockShares?.data?.shares

        RouterUtils.openTradeReview(
            stockId,
            stockName,
            priceType,
            shares,
            price,
            expireMode,
            stockShares?.data?.brokerage,
            by, tradeType,
            reviewInfo?.data?.info,
            quoteList
        )
    }

    /**
     * Each tip loop keeps the value of the last tip with a matching key. The hints set here first
     * (order_limit, purchase_amount, expire_end_of_day) match the defaults priceType 2, inputMode
     * 1 and expireMode 0.
     */
    override fun showPlaceInfo(placeInfo: PlaceInfo?) {
        placeInfo?.data?.tips?.let {
            for (tip in it) {
                if ("order_limit" == tip.key) {
                    binding.orderTypeHint.text = tip.value
                }
            }
        }
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size before use; the one instance is shared by all three titles.
        val tipsDrawable = resources.getDrawable(R.drawable.ic_text_notice)
        tipsDrawable.setBounds(0, 0, tipsDrawable.minimumWidth, tipsDrawable.minimumHeight)
        // Only popups with these three keys add a help icon and a click handler; other keys are
        // ignored.
        placeInfo?.data?.popup?.let {
            for (popup in it) {
                if ("order_type" == popup.key) {
                    binding.orderTypeTitle.setCompoundDrawables(null, null, tipsDrawable, null);
                    binding.orderTypeTitle.setCompoundDrawablePadding(5);
                    binding.orderTypeTitle.setOnClickListener { v -> onOrderTypeHelpClick(popup, v) }
                } else if ("order_purchase" == popup.key) {
                    binding.orderPurchaseBy.setCompoundDrawables(null, null, tipsDrawable, null);
                    binding.orderPurchaseBy.setCompoundDrawablePadding(5);
                    binding.orderPurchaseBy.setOnClickListener { v -> onPurchaseHelpClick(popup, v) }
                } else if ("order_expires" == popup.key) {
                    binding.orderExpiresTitle.setCompoundDrawables(null, null, tipsDrawable, null);
                    binding.orderExpiresTitle.setCompoundDrawablePadding(5);
                    binding.orderExpiresTitle.setOnClickListener { v -> onExpiresHelpClick(popup, v) }
                }
            }
        }
        // Switching to limit clears the price edit, which market mode had filled with the
        // at-market text, and makes it editable again.
        binding.orderTypeLimit.setOnClickListener(View.OnClickListener {
            binding.orderTypeLimit.setTextColor(resources.getColor(R.color.color_white))
            binding.orderTypeLimit.setBackgroundResource(R.drawable.bg_text_selected)
            binding.orderTypeMarket.setTextColor(resources.getColor(R.color.color_444444))
            binding.orderTypeMarket.setBackgroundResource(R.color.color_transpant)
            priceType = 2
            binding.priceEdit.text = Editable.Factory.getInstance().newEditable("")
            binding.priceEdit.isEnabled = true
            placeInfo?.data?.tips?.let {
                for (tip in it) {
                    if ("order_limit" == tip.key) {
                        binding.orderTypeHint.text = tip.value
                    }
                }
            }
            checkShares()
        })
        // Market mode fills the price edit with display text and disables it; requests still send
        // an empty price because priceType is 1, and checkShares skips the price check.
        binding.orderTypeMarket.setOnClickListener {
            binding.priceEditA.visibility = View.GONE
            binding.orderTypeMarket.setTextColor(resources.getColor(R.color.color_white))
            binding.orderTypeMarket.setBackgroundResource(R.drawable.bg_text_selected)
            binding.orderTypeLimit.setTextColor(resources.getColor(R.color.color_444444))
            binding.orderTypeLimit.setBackgroundResource(R.color.color_transpant)
            priceType = 1
            binding.priceEdit.setText(R.string.text_at_market_price)
            binding.priceEdit.isEnabled = false

            placeInfo?.data?.tips?.let {
                for (tip in it) {
                    if ("order_market" == tip.key) {
                        binding.orderTypeHint.text = tip.value
                    }
                }
            }
            checkShares()
        }
        placeInfo?.data?.tips?.let {
            for (tip in it) {
                if ("purchase_amount" == tip.key) {
                    binding.orderPurchaseHint.text = tip.value
                }
            }
        }

        // Amount mode clears the typed value, since an amount and a share count are not
        // interchangeable.
        binding.orderPurchaseAmount.setOnClickListener {
            binding.purchaseEdit.hint = "$0";
            binding.purchaseEdit.setText("");
            binding.orderPurchaseAmount.setTextColor(resources.getColor(R.color.color_white));
            binding.orderPurchaseAmount.setBackgroundResource(R.drawable.bg_text_selected);
            binding.orderPurchaseShare.setTextColor(resources.getColor(R.color.color_444444));
            binding.orderPurchaseShare.setBackgroundResource(R.color.color_transpant);
            binding.sharesFeesTitle.setText(R.string.text_shares_fees);
            inputMode = 1;
            placeInfo?.data?.tips?.let {
                for (tip in it) {
                    if ("purchase_amount" == tip.key) {
                        binding.orderPurchaseHint.text = tip.value
                    }
                }
            }
            checkShares()
        }
        // Share mode also clears the typed value and the hint.
        binding.orderPurchaseShare.setOnClickListener {
            binding.purchaseEdit.setText("");
            binding.purchaseEdit.hint = "";
            binding.orderPurchaseShare.setTextColor(resources.getColor(R.color.color_white));
            binding.orderPurchaseShare.setBackgroundResource(R.drawable.bg_text_selected);
            binding.orderPurchaseAmount.setTextColor(resources.getColor(R.color.color_444444));
            binding.orderPurchaseAmount.setBackgroundResource(R.color.color_transpant);
            binding.sharesFeesTitle.setText(R.string.text_shares_fees_est);
            inputMode = 2;
            placeInfo?.data?.tips?.let {
                for (tip in it) {
                    if ("purchase_share" == tip.key) {
                        binding.orderPurchaseHint.text = tip.value
                    }
                }
            }
            checkShares()
        }
        // Expiry hints are set here too, because the option buttons only change them when clicked.
        placeInfo?.data?.tips?.let {
            for (tip in it) {
                if ("expire_end_of_day" == tip.key) {
                    binding.orderExpiresHint.text = tip.value
                }
            }
        }
        binding.orderExpiresDay.setOnClickListener {
            binding.orderExpiresDay.setTextColor(resources.getColor(R.color.color_white));
            binding.orderExpiresDay.setBackgroundResource(R.drawable.bg_text_selected);
            binding.orderExpires30.setTextColor(resources.getColor(R.color.color_444444));
            binding.orderExpires30.setBackgroundResource(R.color.color_transpant);
            expireMode = 0;
            placeInfo?.data?.tips?.let {
                for (tip in it) {
                    if ("expire_end_of_day" == tip.key) {
                        binding.orderExpiresHint.text = tip.value
                    }
                }
            }
            checkShares()
        }
        binding.orderExpires30.setOnClickListener {
            binding.orderExpires30.setTextColor(resources.getColor(R.color.color_white));
            binding.orderExpires30.setBackgroundResource(R.drawable.bg_text_selected);
            binding.orderExpiresDay.setTextColor(resources.getColor(R.color.color_444444));
            binding.orderExpiresDay.setBackgroundResource(R.color.color_transpant);
            expireMode = 1;
            placeInfo?.data?.tips?.let {
                for (tip in it) {
                    if ("expire_month" == tip.key) {
                        binding.orderExpiresHint.text = tip.value
                    }
                }
            }
            checkShares()
        }
        // purchaseEditA is shown only in amount mode and only while the field has text; in share
        // mode it stays hidden.
        binding.purchaseEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (inputMode == 1) {
                    if (TextUtils.isEmpty(s)) {
                        binding.purchaseEditA.visibility = View.GONE
                    } else {
                        binding.purchaseEditA.visibility = View.VISIBLE
                    }
                } else {
                    binding.purchaseEditA.visibility = View.GONE
                }
            }
        })

        // priceEditA follows the same rule for limit orders; in market mode it stays hidden.
        binding.priceEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (priceType == 2) {
                    if (TextUtils.isEmpty(s)) {
                        binding.priceEditA.visibility = View.GONE
                    } else {
                        binding.priceEditA.visibility = View.VISIBLE
                    }
                } else {
                    binding.priceEditA.visibility = View.GONE
                }
            }
        })

        // The listener re-runs checkShares when called with true, and otherwise keeps the review
        // button disabled.
        val editChangeUtil = EditChangeUtil(binding.reviewBuy);
        editChangeUtil.bindEditTexts(binding.priceEdit, binding.purchaseEdit);
        editChangeUtil.setContentListener { isEdited: Boolean ->
            if (isEdited) {
                this.checkShares();
            } else {
                binding.reviewBuy.isEnabled = false;
            }
        }
        binding.reviewBuy.setOnClickListener { v -> onSubmitClick(v) }
    }

    private fun onOrderTypeHelpClick(popup: PlacePopup, v: View?) {
        TradeHelpPopupWindow(this, popup).showPopupWindow();
    }

    private fun onPurchaseHelpClick(popup: PlacePopup, v: View?) {
        TradeHelpPopupWindow(this, popup).showPopupWindow();
    }

    private fun onExpiresHelpClick(popup: PlacePopup, v: View?) {
        TradeHelpPopupWindow(this, popup).showPopupWindow();
    }

    /**
     * Only the first entry of the list is used. An empty or null list leaves the previous quote
     * and price labels unchanged. Bid and ask are shown with a dollar sign after their labels.
     */
    override fun showStockInstInfo(instInfo: StockInstInfoOuterClass.StockInstInfoResult?) {
        if (!CollectionUtils.isNullOrEmpty(instInfo?.stockInfoList)) {
            stockInstInfo = instInfo!!.stockInfoList[0]
            binding.stockPrice.text = stockInstInfo?.instant
            binding.stockBid.text = "${resources.getString(R.string.text_bid)} $${stockInstInfo?.b1}"
            binding.stockAsk.text = "${resources.getString(R.string.text_ask)} $${stockInstInfo?.s1}"
        }
    }

    /**
     * A null or empty balance leaves the previous label text in place.
     */
    override fun showStockAccount(stockAccount: StockAccount?) {
        val balanceStr = stockAccount?.data?.balance
        if (!TextUtils.isEmpty(balanceStr)) {
            binding.balance.text = "${(resources.getString(R.string.text_your_balance_is))}${(balanceStr)}"
        }
    }

    /**
     * The review button is disabled first, so an estimate for older input cannot be reviewed. The
     * check returns early when a limit order has no price or when the quantity is empty. Otherwise
     * it replaces any pending job, so only the last change within one second sends a request.
     */
    private fun checkShares() {
        binding.reviewBuy.isEnabled = false;
        if ((priceType == 2 && TextUtils.isEmpty(binding.priceEdit.text)) || TextUtils.isEmpty(
                binding.purchaseEdit.text
            )
        ) {
            return;
        }
        checkSharesJob?.cancel()
        // debounce: only the last change within one second triggers a request
        checkSharesJob = lifecycleScope.launch {
            delay(1000)
            // The edits are read when the delay ends, not when checkShares was called, so the
            // request reflects the latest text.
            val price = if (priceType == 1) "" else binding.priceEdit.text.toString()
            val byAmount = if (inputMode == 1) binding.purchaseEdit.text.toString() else ""
            val byShares = if (inputMode == 2) binding.purchaseEdit.text.toString() else ""
            binding.reviewBuy.isEnabled = false;
            presenter.submitOrder(userCenter.getUid(), stockId, priceType, byAmount, byShares, price, tradeType)
        }
    }
    /**
     * A null estimate or one with a non-zero code is ignored, so the button stays disabled from
     * checkShares. An accepted estimate is stored, and any earlier error text is hidden.
     */
    override fun showStockShares(stockShares: StockShares?) {
        if (stockShares != null && stockShares.code == 0) {
            this.stockShares = stockShares
            this.quoteList = stockShares.data?.quote
            binding.reviewBuyError.visibility = View.GONE;
            try {
                if (tradeType==1&&inputMode == 1) {//买入同时按金额
                    binding.sharesFees.text = stockShares.data?.shares;
                }else if (inputMode == 1){//卖出同时按金额
                    stockShares.data?.shares?.let {
                        binding.sharesFees.text = it;
                    }
                } else{ //按股数(根据股数和价格计算)
                    stockShares.data?.brokerage?.let {
                        val sharesValue = binding.purchaseEdit.text.toString().toFloat();
                        val priceValue=if (priceType == 2) binding.priceEdit.text.toString().toFloat() else stockInstInfo!!.instant!!.toFloat();
                        val brokerage = it.toFloat();
                        val total = if (tradeType == 1) (sharesValue * priceValue + brokerage) else
                            (sharesValue * priceValue - brokerage);
                        binding.sharesFees.text = String.format("%.2f", total);
                    }
                }
                // This line is reached only when nothing above threw, so a text that does not
                // parse or a missing quote leaves the button disabled.
                binding.reviewBuy.isEnabled = true;
            }catch (e:Exception){
            }
        }
    }

    /**
     * A null result counts as non-zero here, but with no message nothing changes. A non-zero
     * result shows its message and disables review until the next accepted estimate.
     */
    override fun showTradeResult(result: BaseResult?) {
        if (result?.code != 0) {
            if (!TextUtils.isEmpty(result?.msg)) {
                binding.reviewBuyError.text = result?.msg
                binding.reviewBuyError.visibility = View.VISIBLE;
                binding.reviewBuy.isEnabled = false;
            }
        }
    }

    companion object
}
