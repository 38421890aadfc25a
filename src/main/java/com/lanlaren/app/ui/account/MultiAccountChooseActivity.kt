/*
 * Lists currency accounts in a RecyclerView in one of two modes, chosen by the routed type value.
 * In mode 0 the rows come from the accounts cached in UserCenter, and a tap opens the row's more
 * link. In any other mode the rows come from the currencies of the presenter's account settings,
 * the default currency is marked, and tapping another row asks the presenter to make it the
 * default. That request starts a chain: showResult reloads the account list, showAccountList
 * stores it in UserCenter and reloads the settings, and showAccountListSetting rebuilds the
 * adapter so the new default shows its mark.
 */
package com.lanlaren.app.ui.account

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityMultiAccountChooseBinding
import com.lanlaren.app.dc.UserCenter
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.account.AccountBean
import com.lanlaren.app.model.account.AccountList
import com.lanlaren.app.model.account.AccountListSetting
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.widget.loading.Gloading
import kotlin.jvm.JvmField

@Route(path = "/app/multi_account_choose")
class MultiAccountChooseActivity : BasePresenterActivity<MultiAccountChooseActivityPresenter?>(),
    MultiAccountChooseView {
    private val binding: ActivityMultiAccountChooseBinding by viewBinding(ActivityMultiAccountChooseBinding::inflate)

    /**
     * ARouter fills this from the route's "type" extra. Leaving it at 0 selects the
     * cached-accounts mode; any other value selects the settings mode.
     */
    @JvmField
    @Autowired(name = "type")
    var accountType = 0
    private var adapter: MultiAccountAdapter? = null

    /**
     * Returns 0; the content this activity shows is the root of the binding above, which
     * initGloading wraps.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Closing a dialog also switches the Gloading holder, if one was created, to its load-success
     * state.
     */
    override fun dismissDialog() {
        super.dismissDialog()
        gloadingHolder?.showLoadSuccess()
    }

    /**
     * Wraps the binding root only once. The first callback passed to withRetry runs onRetryLoad,
     * and the second finishes the activity.
     */
    override fun initGloading() {
        if (gloadingHolder == null) {
            gloadingHolder = Gloading.getDefault().wrap(binding.root, true)
                .withRetry({ onRetryLoad(this) }, { closeActivity(this) })
        }
    }

    public override fun onRetry() {
        super.onRetry()
    }

    /**
     * After the base hideLoading, showEmptyState is also called.
     */
    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
    }

    private fun setupRecyclerView() {
        binding.multiRecyclerView.setLayoutManager(LinearLayoutManager(this))
        // Mode 0 can build the adapter at once from the cached accounts. The other mode has
        // nothing to show until loadAccountSettings answers through showAccountListSetting.
        if (accountType == 0) {
            adapter = MultiAccountAdapter(userCenter, userCenter?.accounts)
            binding.multiRecyclerView.setAdapter(adapter)
        } else {
            presenter!!.loadAccountSettings()
        }
    }

    /**
     * Reached after loadAccountList. A null list or null data leaves UserCenter unchanged, but the
     * settings are reloaded either way, so a fresh adapter re-reads userCenter.totalAccounts when
     * it picks the marked currency.
     */
    override fun showAccountList(list: AccountList?) {
        if (list != null) {
            val listData = list.data
            if (listData != null) {
                userCenter?.saveAccounts(listData.accounts)
                userCenter?.saveStockAccounts(listData.stock_accounts)
                userCenter?.saveTotalAccounts(listData.total)
            }

        }

        presenter!!.loadAccountSettings()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Ignores a rapid second tap; onItemClick applies the same check to rows.
        if (BankUtil.isDoubleClick()) {
            return
        }
        when (v?.id) {
            R.id.btn_left -> {
                finish()
            }
        }
    }

    /**
     * A null settings object, null data or an empty currency list keeps the current adapter. An
     * error in loadAccountSettings, which passes null here, therefore leaves the previous rows in
     * place.
     */
    override fun showAccountListSetting(settings: AccountListSetting?) {
        if (settings != null) {
            val data = settings.data
            if (data != null) {
                val currencies = data.currencies
                if (currencies != null && !CollectionUtils.isNullOrEmpty(currencies)) {
                    adapter = MultiAccountAdapter(userCenter, currencies)
                    binding.multiRecyclerView.setAdapter(adapter)
                }
            }
        }
    }

    /**
     * Any non-null result from setDefaultCurrency, whatever its content, triggers a reload of the
     * account list.
     */
    override fun showResult(result: BaseResult?) {
        result?.let { presenter!!.loadAccountList() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE treats the window content as secure, which blocks screenshots and display on
        // non-secure screens.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        binding.backBtnLayout.btnLeft.setOnClickListener(this)

        // Runs after the back button listener is set. In the settings mode this starts the first
        // network request.
        setupRecyclerView()
    }

    /**
     * Declared inner so rows can read the activity's accountType and presenter. A null or empty
     * list yields one empty-view row; otherwise there is one row per account.
     */
    private inner class MultiAccountAdapter(
        private var userCenter: UserCenter?,
        private var accounts: List<AccountBean>?
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val CONTENT_VIEW_TYPE = 1
        val EMPTY_VIEW_TYPE = 0
        private var selectedCurrency: String? = null
        fun createEmptyView(context: Context): View {
            @SuppressLint("InflateParams") val emptyView: View =
                LayoutInflater.from(context).inflate(R.layout.empty_view, null)
            return emptyView
        }

        init {
            initSelectedCurrency()
        }

        /**
         * Picks the first account whose currency equals the non-empty currency of
         * userCenter.totalAccounts. For example, totals in HKD over accounts USD and HKD select
         * HKD. With no match, a null total or no accounts, it stays null and no row is marked.
         */
        private fun initSelectedCurrency() {
            val currencyBean = userCenter?.totalAccounts
            if (!CollectionUtils.isNullOrEmpty(accounts) && currencyBean != null) {
                for (ite in accounts!!) {
                    if (!TextUtils.isEmpty(currencyBean.currency) && currencyBean.currency == ite.currency) {
                        selectedCurrency = ite.currency
                        break
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return if (CollectionUtils.isNullOrEmpty(accounts)) {
                1
            } else {
                accounts!!.size
            }
        }

        override fun getItemViewType(position: Int): Int {
            return if (CollectionUtils.isNullOrEmpty(accounts)) {
                EMPTY_VIEW_TYPE
            } else {
                CONTENT_VIEW_TYPE
            }
        }

        /**
         * With an empty list nothing is bound, so the empty row keeps its inflated layout. In mode
         * 0 every row shows the arrow. In the other mode only the row whose currency equals
         * selectedCurrency shows the check image; the others use INVISIBLE, which keeps the
         * image's space in the layout.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (!CollectionUtils.isNullOrEmpty(accounts) && accounts != null) {
                val account = accounts!![position]
                val viewHolder = holder as ViewHolder
                if (accountType == 0) {
                    viewHolder.rightImage.setVisibility(View.GONE)
                    viewHolder.arrowImage.setVisibility(View.VISIBLE)
                } else {
                    viewHolder.arrowImage.setVisibility(View.GONE)
                    if (!TextUtils.isEmpty(selectedCurrency)) {
                        if (selectedCurrency.equals(account.currency)) {
                            viewHolder.rightImage.setVisibility(View.VISIBLE)
                        } else {
                            viewHolder.rightImage.setVisibility(View.INVISIBLE)
                        }
                    } else {
                        viewHolder.rightImage.setVisibility(View.INVISIBLE)
                    }
                }
                viewHolder.currencyText.setText(account.currency_dis)
                BankUtil.loadCurrencyIcon(
                    viewHolder.currencyImage.getContext(),
                    account.currency,
                    viewHolder.currencyImage,
                    account.currency_icon
                )

                viewHolder.rootView.setOnClickListener{
                    onItemClick(this@MultiAccountChooseActivity, account, viewHolder, it)
                }
            }
        }

        /** 确定列表项点击事件  */
        private fun onItemClick(
            activity: MultiAccountChooseActivity, account: AccountBean,
            holder: ViewHolder, v: View
        ) {
            /** 防止双击  */
            if (BankUtil.isDoubleClick()) {
                return
            }
            // In mode 0, a null more link makes the tap do nothing.
            if (activity.accountType == 0) {
                val more = account.more
                if (more != null) {
                    RouterUtils.routeUrl(more, holder.rightImage.context)
                }
            } else {
                // A visible check image means this row is already the default, so only the other
                // rows send setDefaultCurrency. The reload that follows rebuilds the adapter with
                // the new mark.
                if (holder.rightImage.visibility != View.VISIBLE) {
                    activity.presenter!!.setDefaultCurrency(account.currency)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The empty view is inflated without a parent. Content rows are inflated against the
            // parent so they take its layout params, without being attached.
            return if (viewType == EMPTY_VIEW_TYPE) {
                val view = createEmptyView(parent.context)
                EmptyViewHolder(view)
            } else {
                val viewHolder =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.multi_account_choose_item, parent, false)
                ViewHolder(viewHolder)
            }
        }
    }

    private inner class EmptyViewHolder(viewHolder: View) :
        RecyclerView.ViewHolder(viewHolder)

    /**
     * Looks up the row's child views once. rootView is the whole item view, so a tap anywhere on
     * the row counts.
     */
    private inner class ViewHolder(parent: View) :
        RecyclerView.ViewHolder(parent) {
        val rootView: View
        val currencyText: TextView
        val currencyImage: ImageView
        val rightImage: ImageView
        val arrowImage: ImageView

        init {
            rootView = parent
            currencyText = itemView.findViewById(R.id.currency_text)
            currencyImage = itemView.findViewById(R.id.currency_img)
            rightImage = itemView.findViewById(R.id.img_right)
            arrowImage = itemView.findViewById(R.id.img_arrow)
        }
    }

    companion object {
        /**
         * Shows the empty state before handing over to onRetry.
         */
        private fun onRetryLoad(activity: MultiAccountChooseActivity) {
            activity.showEmptyState()
            activity.onRetry()
        }

        private fun closeActivity(activity: MultiAccountChooseActivity) {
            activity.finish()
        }
    }
}
