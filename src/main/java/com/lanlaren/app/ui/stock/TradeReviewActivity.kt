/*
 * Shows a review screen for a stock order, submits the order, then polls its status until a result
 * screen replaces the review. onCreate builds FieldBean rows from the @Autowired order fields and
 * any quote rows. The submit button calls presenter.submitOrder, and the presenter answers through
 * the I-view callbacks below. showOrderSubmit stores the returned order id, shows the placing
 * overlay and starts queryOrder. showOrderResult then either shows the final result after two
 * seconds or queries again with growing delays. The submit button is disabled while a submit is
 * pending and is re-enabled by the submit and cancel callbacks.
 */
package com.lanlaren.app.ui.stock

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityTradeReviewBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.stock.FieldBean
import com.lanlaren.app.model.stock.OrderResult
import com.lanlaren.app.model.stock.OrderSubmit
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.widget.CustomDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField

@Route(path = "/app/tradereviewactivity")
class TradeReviewActivity :
    BasePresenterActivity<TradeReviewActivityPresenter>(),
    ITradeReviewActivityView {
    companion object

    /**
     * 0 shows the end-of-day label and any other value shows the 30-day label; the raw value goes
     * unchanged to submitOrder.
     */
    @JvmField
    @Autowired(name = "expiry")
    var expiry = 0

    @JvmField
    @Autowired(name = "quote")
    var quote: java.util.ArrayList<FieldBean>? = null

    @JvmField
    @Autowired(name = "stock_id")
    var stockId: String = ""

    @JvmField
    @Autowired(name = "stock_name")
    var stockName: String = ""

    /**
     * 1 is shown as a market order and sends an empty price; any other value is shown as a limit
     * order.
     */
    @JvmField
    @Autowired(name = "order_type")
    var orderType = 2  // default limit

    /**
     * 1 logs the buy success event in showOrderResult; any other value logs the sell event.
     */
    @JvmField
    @Autowired(name = "side")
    var side = 1   // default buy

    /**
     * Becomes a review row only when non-empty.
     */
    @JvmField
    @Autowired(name = "amount")
    var amount = ""

    @JvmField
    @Autowired(name = "price")
    var price = ""

    @JvmField
    @Autowired(name = "shares_fees")
    var sharesFees = ""

    /**
     * Becomes a review row only when non-empty, but it is sent to submitOrder in every case.
     */
    @JvmField
    @Autowired(name = "share")
    var share = ""

    @JvmField
    @Autowired(name = "order_info")
    var orderInfo = ""

    val binding by viewBinding(ActivityTradeReviewBinding::inflate)
    /**
     * Set to the current time in milliseconds on each submit tap, so every tap sends a new id.
     */
    private var requestId: String = ""
    /**
     * Set by showOrderSubmit; every later queryOrder uses orderId!!, so polling depends on that
     * step having run first.
     */
    private var orderId: String? = ""
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * A code of 0 is handled silently. A failure closes the screen only when it carries a message;
     * a null result without a message leaves the screen open.
     */
    override fun showSubmitResult(result: BaseResult?) {
        if (result != null && result.code == 0) {
            return
        }
        if (!TextUtils.isEmpty(result?.msg)) {
            Toast.makeText(this, result?.msg, Toast.LENGTH_LONG).show()
            finish()
        }
    }

    override val windowBackgroundColor: Int get() {
        return resources.getColor(R.color.color_fcfcfc)
    }

    override fun showOrderSubmit(submit: OrderSubmit?) {
        // Re-enabled before the result is checked, so a failed submit can be retried.
        binding.submit.isEnabled = true
        if (submit != null && submit.code == 0) {
            val newOrderId = submit.data?.order_id
            if (!TextUtils.isEmpty(newOrderId)) {
                orderId = newOrderId
                binding.placeLayout.visibility = View.VISIBLE
                binding.stateImage.setImageResource(R.drawable.ic_order_placeing)
                binding.stateText.text = submit.data?.title
                binding.stateHint.text = submit.data?.info
                // Starts polling; the answer arrives in showOrderResult.
                presenter.queryOrder(userCenter.stockAccount, orderId!!)
            }
        }
    }

    /**
     * Success does nothing here; a failure with a message is shown in a centered dialog that the
     * user dismisses.
     */
    override fun showCancelResult(result: BaseResult?) {
        binding.submit.isEnabled = true
        if (result != null && result.code == 0) {

        } else {
            if (!TextUtils.isEmpty(result?.msg)) {
                CustomDialog.Builder(this)
                    .setContent(result?.msg)
                    .setPositiveButton("OK", null)
                    .setWindowGravity(Gravity.CENTER)
                    .build().show()
            }
        }
    }

    /**
     * Starts at 1 and is raised after each wait. The first status 2 waits 5 s and the second waits
     * 10 s; the third status 2 finds retryCount at 3 and closes the screen, so there are at most
     * two extra queries.
     */
    private var retryCount = 1
    override fun showOrderResult(o: OrderResult?) {
        if (o != null && o.code == 0) {
            // Statuses 0 and 1 differ only in the analytics event and the icon; both end in the
            // same result view, and any other status is ignored.
            when (o.data?.status) {
                0 -> {
                    if (side == 1) {
                        presenter.requestByParam(
                            "bano_meigu_buy_page_success_show"
                        )
                    } else {
                        presenter.requestByParam(
                            "bano_meigu_sell_page_success_show"
                        )
                    }

                    binding.stateImage.setImageResource(R.drawable.ic_order_done)
                    binding.stateText.text = o.data?.cutscenes_title
                    binding.stateHint.text = o.data?.cutscenes_info

                    // The overlay keeps the cutscene text for two seconds before the result
                    // replaces it. lifecycleScope drops the pending update if the activity is
                    // destroyed first.
                    lifecycleScope.launch {
                        delay(2 * 1000)
                        binding.placeLayout.visibility = View.GONE
                        binding.mainTitle.text = o.data?.title
                        binding.info.text = o.data?.info
                        binding.submit.text =
                            resources.getString(R.string.request_create_result_btn)
                        // After this, submit only closes the screen, so the order cannot be sent
                        // again.
                        binding.submit.setOnClickListener {
                            finish()
                        }

                        val fields = o.data?.fields
                        if (!CollectionUtils.isNullOrEmpty(fields)) {
                            // Replaces the review rows with the result fields; with no fields, the
                            // review rows stay.
                            binding.listView.adapter = TradeReviewAdapter(fields!!)

                        }
                    }

                }
                1 -> {
                    binding.stateImage.setImageResource(R.drawable.ic_order_notice)
                    binding.stateText.text = o.data?.cutscenes_title
                    binding.stateHint.text = o.data?.cutscenes_info

                    lifecycleScope.launch {
                        delay(2 * 1000)
                        binding.placeLayout.visibility = View.GONE

                        binding.mainTitle.text = o.data?.title
                        binding.info.text = o.data?.info
                        binding.submit.text =
                            resources.getString(R.string.request_create_result_btn)
                        binding.submit.setOnClickListener {
                            finish()
                        }

                        val fields = o.data?.fields
                        if (!CollectionUtils.isNullOrEmpty(fields)) {
                            binding.listView.adapter = TradeReviewAdapter(fields!!)
                        }
                    }
                }
                2 -> {
                    // Only the info text changes; the placing overlay stays up while the query is
                    // retried.
                    binding.info.text = o.data?.info
                    if (retryCount < 3) {
                        lifecycleScope.launch {
                            // The delay is computed before the increment, so the waits are 5000 ms
                            // and then 10000 ms.
                            delay(retryCount * 5 * 1000L)
                            retryCount++
                            presenter.queryOrder(userCenter.stockAccount, orderId!!)
                        }
                    } else {
                        Toast.makeText(this, R.string.text_order_submit, Toast.LENGTH_LONG).show()
                        finish()
                    }
                }
                else -> {}
            }
        } else {
            // A non-null answer with a non-zero code keeps the screen open and stops polling.
            if (o == null) {
                finish()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding.info.text = orderInfo
        binding.backButton.setOnClickListener {
            finish()
        }

        //请求参数
        val list = ArrayList<FieldBean>()
        // The rows appear in the order they are added: type, amount, price, expiry, brokerage,
        // share, then the quote rows.
        list.add(
            FieldBean(
                resources.getString(R.string.text_order_type),
                if (orderType == 1) {
                    resources.getString(R.string.text_market)
                } else {
                    resources.getString(R.string.text_order_limit)
                }
            )
        )

        if (!TextUtils.isEmpty(amount)) {
            list.add(
                FieldBean(
                    resources.getString(R.string.text_est_amount),
                    amount
                )
            )
        }

        list.add(
            FieldBean(
                resources.getString(R.string.text_price),
                price
            )
        )

        list.add(
            FieldBean(
                resources.getString(R.string.text_order_expires),
                if (expiry == 0) {
                    resources.getString(R.string.text_end_of_day)
                } else {
                    resources.getString(R.string.text_30_days)
                }
            )
        )

        list.add(
            FieldBean(
                resources.getString(R.string.text_brokerage),
                sharesFees
            )
        )

        if (!TextUtils.isEmpty(share)) {
            list.add(
                FieldBean(
                    resources.getString(R.string.text_share),
                    share
                )
            )

        }

        //行情参数
        if (!CollectionUtils.isNullOrEmpty(quote)) {
            // The quote rows are appended after all order rows.
            list.addAll(quote!!)
        }

        binding.stockId.text = BankUtil.getSecondPart(stockId)
        // The same RecyclerView later receives the result adapter in showOrderResult.
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = TradeReviewAdapter(list)

        binding.submit.isEnabled = true
        binding.submit.setOnClickListener {
            // A tap is ignored when BankUtil.isDoubleClick reports true; disabling the button also
            // blocks taps until a callback re-enables it.
            if (!BankUtil.isDoubleClick()) {
                presenter.requestByParam(
                    "bano_meigu_buy_page_click_submit"
                )
                binding.submit.isEnabled = false
                requestId = java.lang.System.currentTimeMillis().toString()
                // A market order sends an empty price.
                presenter.submitOrder(
                    userCenter.stockAccount,
                    stockId,
                    orderType,
                    share,
                    if (orderType == 1) "" else price,
                    expiry,
                    side,
                    requestId
                )
            }
        }
    }
}
