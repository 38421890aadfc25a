/*
 * Shows the account types a user can open, with their fees, and lets the user pick one, or skips
 * the list entirely. onCreate binds the layout, registers on the app event bus and asks the
 * presenter for the list. The presenter answers through showAccountList, which does one of three
 * things: routes to a URL from the server, fills the RecyclerView adapter, or falls back to the
 * account-status route in the user config. The activity stays registered from onCreate to
 * onDestroy, and any EventOpenAccount posted in that time closes it.
 */
package com.lanlaren.app.ui.account

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityOpenAccountPayBinding
import com.lanlaren.app.dc.UserCenter
import com.lanlaren.app.model.account.ConfigData
import com.lanlaren.app.model.openaccount.OpenAccountPayAccountListBean
import com.lanlaren.app.model.openaccount.OpenAccountPayAccountListResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.widget.loading.Gloading
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/open_acc_fee")
class OpenAccountPayActivity :
    BasePresenterActivity<OpenAccountPayActivityPresenter>(), OpenAccountPayActivityView {
    lateinit var viewBinding: ActivityOpenAccountPayBinding
    private var eventBus: EventBus? = null
    private var adapter: MultiAccountAdapter? = null

    /**
     * The layout comes from ActivityOpenAccountPayBinding, which onCreate sets as the content
     * view.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewBinding is lateinit, so it must be assigned here before initRecyclerView reads
        // multiRecyclerView; an earlier read throws UninitializedPropertyAccessException.
        viewBinding = ActivityOpenAccountPayBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        eventBus = BusFactory.getEventBus()
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it is not already registered.
        eventBus?.let {
            if (!it.isRegistered(this)) {
                it.register(this)
            }
        }
        viewBinding.backImg.setOnClickListener(this)
        initRecyclerView()
        presenter.requestByParam("bano_reg_zhanghuleixing_xuanze_show")
    }

    /**
     * Sets a vertical layout manager and starts the load; the adapter is attached later, in
     * showAccountList, once types arrive.
     */
    fun initRecyclerView() {
        viewBinding.multiRecyclerView.layoutManager = LinearLayoutManager(this)
        presenter.loadAccountList()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Taps that BankUtil reports as a double click are dropped after the base handling has
        // run.
        if (BankUtil.isDoubleClick()) return
        val vId: Int? = v?.id
        if (vId == R.id.back_img) {
            presenter.requestByParam("bano_reg_guanbi_btn_click")
            finish()
        }
    }

    /**
     * Checks run in order. A non-empty data.url wins: a result with both a url and types routes to
     * the url and finishes without showing the list. Otherwise non-empty types become the adapter.
     * A null result, which the presenter sends on CommonRuntimeException, routes to the configured
     * account_status path if there is one and finishes either way. A non-null result with neither
     * url nor types changes nothing.
     */
    override fun showAccountList(result: OpenAccountPayAccountListResult?) {
        if (result?.data?.url != null && !TextUtils.isEmpty(result.data?.url)) {
            RouterUtils.instance.routeUrl(result.data?.url, MyApplication.instance())
            finish()
        } else if (result?.data?.types != null && !CollectionUtils.isNullOrEmpty(result.data?.types)) {
            adapter = MultiAccountAdapter(userCenter, result.data?.types)
            viewBinding.multiRecyclerView.adapter = adapter
        }

        if (result == null) {
            val data: ConfigData? = userCenter?.userConfig
            if (data != null) {
                data.router?.account_status?.let { RouterUtils.instance.routeUrl(it, MyApplication.instance()) }
            }
            finish()
        }
    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * Renders one row per account type, or a single placeholder row when accountList is null or
     * empty; view types 0 and 1 keep the two kinds of row apart.
     */
    inner class MultiAccountAdapter(
        var userCenter: UserCenter?,
        var accountList: List<OpenAccountPayAccountListBean>?
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
        var emptyViewType = 0
        val itemViewType = 1
        fun createEmptyView(context: Context): View {
            return LayoutInflater.from(context).inflate(R.layout.empty_view, null)
        }
        override fun getItemCount(): Int {
            // Returns 1 for an empty list so the placeholder still appears; otherwise it returns
            // the list size, e.g. 4 types give 4 rows.
            return if (CollectionUtils.isNullOrEmpty(this.accountList)) 1 else accountList?.size!!
        }

        override fun getItemViewType(position: Int): Int {
            return if (CollectionUtils.isNullOrEmpty(accountList)) emptyViewType else itemViewType
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == emptyViewType) {
                EmptyViewHolder(createEmptyView(parent.context))
            } else {
                ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.open_account_choose_item, parent, false))
            }
        }

        override fun onBindViewHolder(innerHolder: RecyclerView.ViewHolder, position: Int) {
            // The placeholder row has no data and is not a ViewHolder, so the cast below must not
            // run for it.
            if (CollectionUtils.isNullOrEmpty(accountList)) {
                return
            }

            val item = accountList?.get(position)
            val holder: ViewHolder = innerHolder as ViewHolder
            holder.titleView.text = item?.title
            holder.feeView.text = item?.fee_dis
            holder.infoView.text = item?.content

            accountList?.let {
                // Only the last row loses its divider: with 3 items, position 2 is GONE and
                // positions 0 and 1 stay VISIBLE.
                if (position == it.size - 1) {
                    holder.lineView.visibility = View.GONE
                } else {
                    holder.lineView.visibility = View.VISIBLE
                }
            }

            // A remote icon URL is loaded through Glide first. Without one, the type picks a
            // bundled drawable, and a type outside the four listed leaves the image view
            // unchanged.
            if (!TextUtils.isEmpty(item?.icon)) {
                Glide.with(this@OpenAccountPayActivity).load(item?.icon).into(holder.iconView)
            } else if (!TextUtils.isEmpty(item?.type)) {
                if (item?.type == "investment") {
                    holder.iconView.setImageResource(R.drawable.open_account_1)
                } else if (item?.type == "migrant") {
                    holder.iconView.setImageResource(R.drawable.open_account_2)
                } else if (item?.type == "student") {
                    holder.iconView.setImageResource(R.drawable.open_account_3)
                } else if (item?.type == "premium") {
                    holder.iconView.setImageResource(R.drawable.open_account_4)
                }
            }

            // A click sends the key with the item type appended, but only when the type is
            // non-empty, then routes to the item's url.
            holder.rootView.setOnClickListener {
                if (BankUtil.isDoubleClick()) {
                    return@setOnClickListener
                }
                if (!TextUtils.isEmpty(item?.type)) {
                    presenter.requestByParam("bano_reg_zhanghuleixing_xuanze_click_xxx" + item?.type)
                }
                RouterUtils.instance.routeUrl(item?.url, this@OpenAccountPayActivity)
            }
        }
    }

    inner class ViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {
        val rootView: View = parent
        val titleView: TextView = itemView.findViewById<View>(R.id.left_title) as TextView
        val feeView: TextView = itemView.findViewById<View>(R.id.left_fee) as TextView
        val infoView: TextView = itemView.findViewById<View>(R.id.center_info) as TextView
        val iconView: ImageView = itemView.findViewById<View>(R.id.type_img) as ImageView
        val lineView: View = itemView.findViewById(R.id.line)

    }

    /**
     * Unregisters to match onCreate, so a destroyed activity no longer receives EventOpenAccount.
     */
    override fun onDestroy() {
        super.onDestroy()
        eventBus?.let {
            if (it.isRegistered(this)) {
                it.unregister(this)
            }
        }
    }

    /**
     * Delivered on the main thread, so finish runs there whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(openAccountEvent: EventOpenAccount) {
        finish()
    }

    override fun dismissDialog() {
        super.dismissDialog()
        showEmptyState()
    }

    /**
     * Wraps parentFrame only once. The retry action calls showEmptyState and then reloads through
     * onRetry; the other action closes the screen.
     */
    override fun initGloading() {
        if (gloadingHolder == null) {
            gloadingHolder = Gloading.getDefault().wrap(viewBinding.parentFrame, true)
                .withRetry({
                    showEmptyState()
                    onRetry()
                }) { finish() }
        }
    }

    /**
     * Repeats the load from initRecyclerView, whose result comes back through showAccountList
     * again.
     */
    override fun onRetry() {
        super.onRetry()
        presenter.loadAccountList()
    }

    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
    }
}
