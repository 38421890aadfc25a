/*
 * Lists the currencies for which another account can be opened and opens one after the user
 * confirms. onCreate wires the back button, sets the list layout and asks the presenter to load;
 * the presenter's result reaches showMultiAccounts, which installs a new adapter. Tapping a row
 * opens a confirmation dialog whose positive button calls the presenter's openAccount.
 * onAccountApplied then routes to the returned detail URL, posts ExchangeAccount and AddAccount
 * events on the bus and finishes. Gloading wraps rootFrame to show the loading state, with a retry
 * action that reloads and a close action that finishes the activity.
 */
package com.lanlaren.app.ui.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityAddMultiAccountBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.account.AccountApplyResult
import com.lanlaren.app.model.account.MultiAccountBean
import com.lanlaren.app.model.account.MultiAccountList
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.exchange.ExchangeAccount
import com.lanlaren.app.ui.rn.AddAccount
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.widget.CustomDialog2
import com.lanlaren.app.widget.loading.Gloading

/**
 * 绑定了ActivityAddMultiAccountBinding
 */
@Route(path = "/app/multi_account_choose_add")
class AddMultiAccountActivity: BasePresenterActivity<AddMultiAccountActivityPresenter>(), AddMultiAccountActivityView {

	/**
	 * The binding is created lazily; its first access happens in onCreate, when the back button is
	 * wired.
	 */
	private val bindingLazy = viewBinding(ActivityAddMultiAccountBinding::inflate)
	private val binding: ActivityAddMultiAccountBinding
		get() = bindingLazy.value

	/**
	 * Replaced with a new instance each time showMultiAccounts receives a non-null supports list.
	 */
	private var adapter: MultiAccountAdapter? = null

	override fun getLayoutId(): Int {
		// No layout id is returned; the screen's views are reached through the binding.
		return 0
	}

	companion object {
		/**
		 * Retry action for the Gloading holder: it shows the loading state first, then onRetry
		 * requests the list again.
		 */
		private fun retryLoad(activity: AddMultiAccountActivity) {
			activity.showLoadingState()
			activity.onRetry()
		}

		private fun closeActivity(activity: AddMultiAccountActivity) {
			activity.finish()
		}

		/**
		 * Lets the adapter's dialog reach the presenter through the outer activity.
		 */
		private fun getPresenter(activity: AddMultiAccountActivity): AddMultiAccountActivityPresenter {
			return activity.presenter
		}
	}

	/**
	 * When the list is null or empty, the adapter shows a single placeholder row instead of
	 * currency rows.
	 */
	inner class MultiAccountAdapter internal constructor(accounts: List<MultiAccountBean>?) :
		RecyclerView.Adapter<RecyclerView.ViewHolder>() {
		private val itemViewType = 1
		private val emptyViewType = 0
		var accounts: List<MultiAccountBean>?

		init {
			this.accounts = accounts
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
			// The placeholder type gets the empty_view layout; every other type gets a currency
			// row.
			if (viewType == emptyViewType) {
				return EmptyViewHolder(createEmptyView(parent.context))
			}
			val view =
				LayoutInflater.from(parent.context)
					.inflate(R.layout.multi_account_choose_item_add, parent, false)
			return ViewHolder(view)
		}

		private fun createEmptyView(context: Context): View {
			return LayoutInflater.from(context).inflate(R.layout.empty_view, null)
		}

		override fun getItemViewType(position: Int): Int {
			// The type depends only on whether the list is empty, so every position has the same
			// type.
			return if (CollectionUtils.isNullOrEmpty(accounts)) emptyViewType else itemViewType
		}

		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			// Placeholder rows have nothing to bind.
			if (!CollectionUtils.isNullOrEmpty(accounts)) {
				val item = accounts!![position]
				// This cast holds because a non-empty list makes getItemViewType return the type
				// that creates ViewHolder.
				holder as ViewHolder
				holder.currencyText.text = item.currency_name

				BankUtil.loadCurrencyIcon(
					holder.currencyImage.context,
					item.currency_code,
					holder.currencyImage,
					"",
				)

				// Each row's listener captures that row's item, so confirming opens the tapped
				// currency.
				holder.rootView.setOnClickListener { showConfirmDialog(holder, this@AddMultiAccountActivity, item, it) }
			}
		}

		private fun showConfirmDialog(
			holder: ViewHolder,
			activity: AddMultiAccountActivity,
			item: MultiAccountBean,
			view: View
		) {
			// A tap that counts as a double click is ignored, which keeps one burst of taps from
			// stacking dialogs.
			if (BankUtil.isDoubleClick()) {
				return
			}
			val builder = CustomDialog2.Builder(holder.rootView.context)
			// The currency name is placed into the add_multi_account_dialog_msg format string.
			builder.setMessage(
				String.format(
					activity.getString(R.string.add_multi_account_dialog_msg),
					item.currency_name
				)
			)
				.setNegativeButton(
					activity.getString(R.string.dialog_no1)
				) { dialog, _ -> dialog?.dismiss() }.setPositiveButton(
					activity.getString(R.string.dialog_yes1)
				) { dialog, _ ->
					AddMultiAccountActivity.getPresenter(activity).openAccount(
						item.currency_code
					)
					// The dialog is dismissed right after the open request starts; the result
					// arrives later through onAccountApplied.
					dialog?.dismiss()
				}.create().show()
		}

		override fun getItemCount(): Int {
			// Returns 1 when the list is empty so that the placeholder row is shown.
			return if (CollectionUtils.isNullOrEmpty(accounts)) {
				1
			} else {
				accounts!!.size
			}
		}
	}

	inner class ViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {
		val currencyText: TextView = itemView.findViewById(R.id.currency_text)
		val currencyImage: ImageView = itemView.findViewById(R.id.currency_img)
		val rightImage: ImageView = itemView.findViewById(R.id.img_right)
		val rootView: View = parent
	}

	inner class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		/**
		 * The back button is routed through this activity's onClick handler.
		 */
		binding.backBtnLayout.btnLeft.setOnClickListener(this)
		setupRecyclerView()
		/**
		 * Starts the first load; the result arrives through showMultiAccounts.
		 */
		presenter.loadAccounts()
	}

	private fun setupRecyclerView() {
		binding.multiRecyclerView.layoutManager = LinearLayoutManager(this)
	}

	/**
	 * Every dialog dismissal also clears the page's loading state.
	 */
	override fun dismissDialog() {
		// Closing any dialog also marks the Gloading page as loaded.
		super.dismissDialog()
		gloadingHolder?.showLoadSuccess()
	}

	override fun initGloading() {
		// The holder is created only once, so later calls reuse the first wrapper around
		// rootFrame.
		if (gloadingHolder == null) {
			val activity = this
			gloadingHolder = Gloading.getDefault()
				.wrap(binding.rootFrame, true).withRetry({
					retryLoad(
						activity
					)
				}, { closeActivity(activity) })
		}
	}

	override fun onClick(v: View?) {
		super.onClick(v)
		// Clicks that count as a double click are dropped before the id is checked.
		if (!BankUtil.isDoubleClick()) {
			when (v?.id) {
				R.id.btn_left -> finish()
			}
		}
	}

	override fun onRetry() {
		super.onRetry()
		// Retrying repeats the same request that onCreate starts.
		presenter.loadAccounts()
	}

	override fun showMultiAccounts(list: MultiAccountList?) {
		// With a null list, data or supports, the current adapter and rows are left unchanged.
		if (list?.data?.supports != null) {
			adapter = MultiAccountAdapter(list.data.supports)
			binding.multiRecyclerView.adapter = adapter
		}
	}

	override fun onAccountApplied(result: AccountApplyResult?, currency: String) {
		if (result != null) {
			// Without a detail_url, nothing is routed or posted and the activity stays open.
			if (result.data?.detail_url != null) {
				RouterUtils.routeUrl(result.data.detail_url, this@AddMultiAccountActivity);
				// Subscribers are told about the change: ExchangeAccount is posted with null, and
				// AddAccount carries the currency that was opened.
				BusFactory.getEventBus().post(ExchangeAccount(null))
				BusFactory.getEventBus().post(AddAccount(currency))
				finish()
			}
		}
	}

	override fun hideLoading() {
		super.hideLoading()
		// Hiding the loading indicator also switches the page to its empty state.
		showEmptyState()
	}
}
