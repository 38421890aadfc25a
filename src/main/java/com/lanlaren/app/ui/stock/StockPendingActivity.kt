/*
 * Shows the stock account's pending orders in a pull-to-refresh list and lets the user cancel one
 * after confirming in a dialog. onCreate asks the presenter for the orders, and the presenter
 * answers through showPendingOrder, which ends the refresh and builds a fresh adapter. A cancel
 * goes from the adapter's close tap through onCancelClick to presenter.cancelOrder. Its result, or
 * null on failure, comes back through showPendingResult, which always reloads the list. The row's
 * progress spinner stays visible until a reload that carries a list rebinds the rows.
 */
package com.lanlaren.app.ui.stock

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityStockPendingBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.stock.PendingOrder
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.widget.CustomDialog

@Route(path = "/app/stock_pending_list")
class StockPendingActivity : BasePresenterActivity<StockPendingPresenter>(), IStockPendingView, StockPendingAdapter.OnItemClickLitener {
	private val binding by viewBinding(ActivityStockPendingBinding::inflate)

	override fun getLayoutId() = 0
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		binding.backButton.setOnClickListener {
			finish()
		}
		
		// Loads once at start and again on each pull-to-refresh, both times with the stock account
		// userCenter holds at that moment.
		presenter.loadPendingOrders(userCenter.stockAccount)
		binding.refreshHome.setOnRefreshListener {
			presenter.loadPendingOrders(userCenter.stockAccount)
		}
	}
	
	/**
	 * Nothing is sent unless the positive button is pressed; the negative button has no listener
	 * of its own.
	 */
	override fun onCancelClick(order_id: String, close: View, closeProgressbar: ProgressBar) {
		presenter.requestByParam("bano_meigu_click_pending_chahao")
		CustomDialog.Builder(this)
				.setContent(resources.getString(R.string.text_cancel_pending_msg))
				.setPositiveButton(resources.getString(R.string.text_delete)) { dialog, which ->
					presenter.requestByParam("bano_meigu_click_pending_delete")
					presenter.cancelOrder(userCenter.stockAccount, order_id)
					// This swap is not undone here. The row is reset only when showPendingResult's
					// reload builds a new adapter, whose binding hides the spinner and shows the
					// close icon again.
					closeProgressbar.visibility = View.VISIBLE
					close.visibility = View.GONE
				}
				.setNegativeButton(resources.getString(R.string.button_text_cancel), null)
				.setWindowGravity(Gravity.CENTER)
				.build().show()
	}
	
	override val windowBackgroundColor get() = resources.getColor(R.color.color_fcfcfc)
	/**
	 * A toast appears only when the result is non-null, its code is 0 and its msg is non-empty. A
	 * null result, sent by the presenter on error, or any other code shows nothing. Every path
	 * still reloads, so the rows are rebuilt from fresh data.
	 */
	override fun showPendingResult(result: BaseResult?) {
		if (result != null) {
			if (result.code == 0) {
				if (!TextUtils.isEmpty(result.msg)) {
					Toast.makeText(this, result.msg, Toast.LENGTH_LONG).show()
				}
			}
		}
		presenter.loadPendingOrders(userCenter.stockAccount)
	}
	
	override fun showPendingOrder(order: PendingOrder?) {
		// Ends the refresh animation on every response, including a null order or a null list; in
		// those cases the previous adapter is left in place.
		binding.refreshHome.finishRefresh()
		val list = order?.data?.list
		// A new adapter is built for each result that carries a list, even an empty one. The check
		// above is what makes the non-null assertion hold.
		if (list != null) {
			binding.listView.layoutManager = LinearLayoutManager(this)
			binding.listView.adapter = StockPendingAdapter(list!!, this)
		}
	}
}
