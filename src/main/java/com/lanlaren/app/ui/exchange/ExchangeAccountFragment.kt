/*
 * Shows a list of exchange accounts to pick from, built from an ExchangeAccountData passed in the
 * fragment arguments. onCreate reads the data, a preselected AccountItem, the account type and the
 * from/to flag. onViewCreated then regroups the saving or stock accounts into at most two groups,
 * opened first and then unopened, and stores them back on the data object. It binds them to a
 * grouped RecyclerView adapter that is reused when the view is recreated. A tap stamps the account
 * with the type and from/to flag and passes it to childClickListener; in the stock list, a tap
 * outside the opened group shows the popup described in the data instead.
 */
package com.lanlaren.app.ui.exchange

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BaseFragment
import com.lanlaren.app.databinding.ExchangeAccountLayoutBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.exchange.AccountItem
import com.lanlaren.app.model.exchange.ExchangeAccountData
import com.lanlaren.app.model.exchange.SavingAccountGroup
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.widget.CustomDialog
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import com.donkingliang.groupedadapter.holder.BaseViewHolder

class ExchangeAccountFragment : BaseFragment() {
    private val bindingDelegate =
        viewBinding(ExchangeAccountLayoutBinding::inflate)
    private val binding by bindingDelegate
    /**
     * Set only from the "data" argument in onCreate; onViewCreated rebuilds its group lists in
     * place, and the click handlers index into them.
     */
    var accountData: ExchangeAccountData? = null
        private set
    /**
     * Read from the optional "accountItem" argument, so it may be null; it is handed to the
     * adapter only when the adapter is first created.
     */
    private var accountItem: AccountItem? = null
    /**
     * Copied onto each tapped item as account_type.
     */
    var type = 0
        private set
    /**
     * Kept across view recreation, so a later onViewCreated reattaches this adapter instead of
     * building a new one.
     */
    private var listAdapter: ExchangeAccountListAdapter? = null
    private var itemDecoration: GroupedLinearItemDecoration? = null
    /**
     * Set by the host; while it is null, taps on accounts notify no one, though the stock popup
     * path still works.
     */
    var childClickListener: ExchangeChildClick? = null
    /**
     * Copied onto each tapped item as from_acccount.
     */
    var fromAccount = true
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (requireArguments() != null) {
            // If "data" is absent, getSerializable gives null and this cast to a non-null type
            // throws, so the fragment has to be built through newInstance.
            accountData = requireArguments().getSerializable("data") as ExchangeAccountData
            accountItem = requireArguments().getSerializable("accountItem") as AccountItem?
            type = requireArguments().getInt("type", 0)
            // getBoolean falls back to false when the key is absent, not to the property's initial
            // true.
            fromAccount = requireArguments().getBoolean("fromAccount")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater and container are unused; the view comes from the binding.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no data, the RecyclerView is left without an adapter.
        if (accountData == null) return
        // Type 0 builds the list from saving_account. Any other value uses stock_account, and
        // there tapping an unopened account opens a popup.
        if (type == 0) {
            if (accountData!!.saving_account == null) return
            // The group list is emptied, or created if missing, each time the view is created, so
            // opened and unopened groups are never appended twice.
            if (accountData!!.saving_account_group == null) {
                accountData!!.saving_account_group = ArrayList<SavingAccountGroup>()
            } else {
                accountData!!.saving_account_group.clear()
            }
            // Example: two opened and three unopened accounts give group 1 with two children at
            // position 0 and group 2 with three children at position 1. With no opened accounts,
            // the unopened group alone sits at position 0.
            if (!CollectionUtils.isNullOrEmpty(accountData!!.saving_account.opened)) {
                // While the fragment is detached, context is null, so the group title is null.
                val title = context?.getString(R.string.exchange_account_list_title)
                accountData!!.saving_account_group.add(
                    SavingAccountGroup(
                        1, title,
                        accountData!!.saving_account.opened
                    )
                )
            }
            if (!CollectionUtils.isNullOrEmpty(accountData!!.saving_account.unopened)) {
                val title = context?.getString(R.string.exchange_account_list_title2)
                accountData!!.saving_account_group.add(
                    SavingAccountGroup(
                        2,
                        title,
                        accountData!!.saving_account.unopened
                    )
                )
            }
            // On a recreated view, the existing adapter is set on the new RecyclerView and
            // refreshed; it already holds the group list that was just cleared and refilled.
            val adapter = listAdapter
            if (adapter != null) {
                binding.recyclerView.adapter = adapter
                adapter.notifyDataSetChanged()
            } else {
                // The adapter receives the group list by reference, so later clear-and-refill
                // passes show up after notifyDataSetChanged.
                listAdapter = ExchangeAccountListAdapter(
                    context, false, accountData?.saving_account_group, accountItem
                )
                binding.recyclerView.adapter = listAdapter
            }
            if (itemDecoration == null) {
                itemDecoration = GroupedLinearItemDecoration(listAdapter, 0, null, 0, null, 0, null)
            }
            // Removing before adding means this decoration is attached only once, however often
            // this code runs for the same RecyclerView.
            binding.recyclerView.removeItemDecoration(itemDecoration!!)
            binding.recyclerView.addItemDecoration(itemDecoration!!)
            if (listAdapter != null) {
                // Asks the adapter to show its empty view when there are no groups, for example
                // when both opened and unopened are empty.
                listAdapter!!.showEmptyView(true)
                // The listener is replaced on each pass and reads accountData at tap time, so it
                // always indexes the groups as they were last rebuilt.
                listAdapter!!.setOnChildClickListener(object : GroupedRecyclerViewAdapter.OnChildClickListener {
                    override fun onChildClick(
                        adapter: GroupedRecyclerViewAdapter,
                        holder: BaseViewHolder,
                        groupPosition: Int,
                        childPosition: Int
                    ) {
                        // Rapid repeat taps are dropped so the host is not notified twice for one
                        // selection.
                        if (!BankUtil.isDoubleClick()) {
                            // Both branches pick the child from the group at groupPosition and
                            // dispatch it the same way, so in the saving list opened and unopened
                            // accounts are treated alike.
                            if (groupPosition == 0) {
                                val item =
                                    accountData!!.saving_account_group[groupPosition]
                                        .group_list[childPosition]
                                // The AccountItem inside accountData is changed in place before
                                // dispatch, so it keeps the last type and direction it was tapped
                                // with.
                                item.from_acccount = fromAccount
                                item.account_type = type
                                if (childClickListener != null) {
                                    childClickListener!!.onChildClick(groupPosition, item)
                                }
                            } else {
                                val item =
                                    accountData!!.saving_account_group[groupPosition].group_list[childPosition]
                                item.account_type = type
                                item.from_acccount = fromAccount
                                if (childClickListener != null) {
                                    childClickListener!!.onChildClick(groupPosition, item)
                                }
                            }
                        }
                    }
                })
            }
        } else {
            // Same regrouping as the saving branch, but from stock_account into
            // stock_account_group.
            if (accountData!!.stock_account == null) return
            if (accountData!!.stock_account_group == null) {
                accountData!!.stock_account_group = ArrayList<SavingAccountGroup>()
            } else {
                accountData!!.stock_account_group.clear()
            }
            if (!CollectionUtils.isNullOrEmpty(accountData!!.stock_account.opened)) {
                val title = context?.getString(R.string.exchange_account_list_title)
                accountData!!.stock_account_group.add(
                    SavingAccountGroup(
                        1, title,
                        accountData!!.stock_account.opened
                    )
                )
            }
            if (!CollectionUtils.isNullOrEmpty(accountData!!.stock_account.unopened)) {
                val title = context?.getString(R.string.exchange_account_list_title2)
                accountData!!.stock_account_group.add(
                    SavingAccountGroup(
                        2,
                        title,
                        accountData!!.stock_account.unopened
                    )
                )
            }
            // Reuse and refresh work as in the saving branch, now over the stock group list.
            val adapter = listAdapter
            if (adapter != null) {
                binding.recyclerView.adapter = adapter
                adapter.notifyDataSetChanged()
            } else {
                listAdapter = ExchangeAccountListAdapter(
                    context, false, accountData?.stock_account_group, accountItem
                )
                binding.recyclerView.adapter = listAdapter
            }
            if (itemDecoration == null) {
                itemDecoration = GroupedLinearItemDecoration(listAdapter, 0, null, 0, null, 0, null)
            }
            binding.recyclerView.removeItemDecoration(itemDecoration!!)
            binding.recyclerView.addItemDecoration(itemDecoration!!)
            if (listAdapter != null) {
                listAdapter!!.showEmptyView(true)
                listAdapter!!.setOnChildClickListener(object : GroupedRecyclerViewAdapter.OnChildClickListener {
                    override fun onChildClick(
                        adapter: GroupedRecyclerViewAdapter,
                        holder: BaseViewHolder,
                        groupPosition: Int,
                        childPosition: Int
                    ) {
                        if (!BankUtil.isDoubleClick()) {
                            // Only a tap at position 0 while opened stock accounts exist counts as
                            // choosing an opened account. Example: with no opened accounts, the
                            // unopened group is at position 0, so its taps fall through to the
                            // popup, as do all taps at position 1.
                            if (groupPosition == 0 && !CollectionUtils.isNullOrEmpty(accountData!!.stock_account.opened)) {
                                val item =
                                    accountData!!.stock_account_group[groupPosition].group_list[childPosition]
                                item.from_acccount = fromAccount
                                item.account_type = type
                                if (childClickListener != null) {
                                    childClickListener!!.onChildClick(groupPosition, item)
                                }
                            } else { //需要弹窗提示
                                // Without a popup in the data, or with no attached activity, the
                                // tap does nothing.
                                val popup = accountData?.stock_account?.popup
                                if (popup != null && activity != null) {
                                    val builder = CustomDialog.Builder(activity)
                                    val title = accountData?.stock_account?.popup?.title
                                    val description = accountData?.stock_account?.popup?.description
                                    val dialogBuilder = builder.setTitle(title)
                                        .setContent(description)
                                        .setWindowGravity(Gravity.CENTER)
                                    val buttons = accountData?.stock_account?.popup?.buttons
                                    // Each button of type 1 is set as the positive button and each
                                    // of type 2 as the negative button; buttons of any other type
                                    // are skipped.
                                    if (!CollectionUtils.isNullOrEmpty(buttons)) {
                                        for (button in accountData!!.stock_account.popup.buttons) {
                                            if (button.type == 1) {
                                                val text = button.text
                                                dialogBuilder.setPositiveButton(text,
                                                    { dialog, which ->
                                                        if (!TextUtils.isEmpty(button.href)
                                                            && activity != null
                                                        ) {
                                                            // Routing uses the application instance, not the
                                                            // activity, and is skipped when href is null or
                                                            // empty.
                                                            RouterUtils.routeUrl(
                                                                button.href,
                                                                MyApplication.instance()
                                                            )
                                                        }
                                                    })
                                            } else if (button.type == 2) {
                                                // The negative button is given no listener here.
                                                dialogBuilder.setNegativeButton(button.text, null)
                                            }
                                        }
                                    }
                                    // A new dialog is built and shown on every qualifying tap.
                                    dialogBuilder.build().show()
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * The host receives the tapped group's position and the AccountItem already stamped with type
     * and direction.
     */
    interface ExchangeChildClick {
        fun onChildClick(position: Int, item: AccountItem?)
    }

    companion object {
        /**
         * @param fromAccount true：from account ，false：to account
         */
        fun newInstance(
            data: ExchangeAccountData,
            accountItem: AccountItem?,
            type: Int,
            fromAccount: Boolean
        ): ExchangeAccountFragment {
            // Writes the four keys that onCreate reads back, so a key renamed here must be renamed
            // there too.
            val bundle = Bundle()
            val fragment = ExchangeAccountFragment()
            bundle.putSerializable("data", data)
            bundle.putSerializable("accountItem", accountItem)
            bundle.putInt("type", type)
            bundle.putBoolean("fromAccount", fromAccount)
            fragment.arguments = bundle
            return fragment
        }
    }
}
