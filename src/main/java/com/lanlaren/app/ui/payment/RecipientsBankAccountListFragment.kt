/*
 * Shows the user's saved bank-account recipients in a list, loaded through the presenter on view
 * creation, on retry, after a delete and whenever an AddBankBean event is posted on the shared
 * event bus. Each load rebuilds the list: display names come from the account_name field, the
 * index-bar helper sorts the entries and a new adapter is set. Swiping opens a confirm dialog that
 * deletes by contact id. Tapping opens the pay-to-bank screen, directly for CNY or, for other
 * currencies, only if the user holds an account in that currency.
 */
package com.lanlaren.app.ui.payment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterFragment
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.RecipientsBankAccountListBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.pay.BankContacts
import com.lanlaren.app.model.pay.BankContactsBean
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.payment.eventbus.AddBankBean
import com.lanlaren.app.ui.payment.eventbus.BankSelectBean
import com.lanlaren.app.ui.payment.utils.ContactIndexBarDataHelpterImpl
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.BottomOffsetDecoration
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.widget.CustomDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecipientsBankAccountListFragment :
    BasePresenterFragment<RecipientsBankAccountListFragmentPresenter>(), RecipientsBankAccountListView {
    private val binding by viewBinding(RecipientsBankAccountListBinding::inflate)
    private var eventBus: EventBus? = null
    /**
     * The same list object is given to every adapter built in showBankContacts and is cleared at
     * the start of each call.
     */
    private val contacts = java.util.ArrayList<BankContactsBean>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * Ending a load and dismissing a dialog both switch back to the content page once a request
     * finishes.
     */
    override fun hideLoading() {
        super.hideLoading()
        showContentPage()
    }

    override fun dismissDialog() {
        super.dismissDialog()
        showContentPage()
    }

    /**
     * Unregisters only if a bus was obtained in onViewCreated, so registration lasts from view
     * creation until the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (eventBus != null) {
            eventBus!!.unregister(this)
        }
    }
    /**
     * Runs on the main thread for each posted AddBankBean and reloads the list so a newly added
     * account appears.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AddBankBean) {
        presenter.loadBankContacts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated, so the base fragment's setup already runs with the flag
        // on.
        loadingEnabled = true
        super.onViewCreated(view, savedInstanceState)
        eventBus = BusFactory.getEventBus()
        // The isRegistered check keeps a recreated view from registering this fragment twice,
        // which EventBus rejects with an exception.
        if (eventBus?.isRegistered(this) == false) eventBus?.register(this)
        val mLayoutManager = LinearLayoutManager(context)
        binding.recipientRecyclerView.layoutManager = mLayoutManager
        // A 50dp offset, converted to pixels, adds space below the last row.
        val offsetDecoration =
            BottomOffsetDecoration(BankUtil.dpToPx(context, 50f))
        binding.recipientRecyclerView.addItemDecoration(offsetDecoration)
        presenter.loadBankContacts()
    }

    /**
     * The result is not inspected; the whole list is fetched again from the server instead of
     * removing the row locally.
     */
    override fun showDeleteResult(result: BaseResult?) {
        presenter.loadBankContacts()
    }

    override fun showBankContacts(bankContacts: BankContacts?) {
        contacts.clear()
        // Returns on a null response, null data or null contacts after the list has already been
        // cleared, and the current adapter is left in place.
        if (bankContacts == null || bankContacts.data == null || bankContacts.data!!
                .contacts == null
        ) return
        val sourceList = bankContacts.data!!
            .contacts

        //遍历每个联系人的 fields，找出 field == account_name 作为联系人名称
        for (bankContactsBean in sourceList!!) {
            // The first field named account_name supplies the display name, and contacts without
            // one keep their existing name; for example, fields [bank_code, account_name=X] set
            // the name to X.
            if (!CollectionUtils.isNullOrEmpty(bankContactsBean.fields)) {
                for (bankContactsFields in bankContactsBean.fields!!) {
                    if (bankContactsFields!!.field.equals("account_name")) {
                        bankContactsBean.name = bankContactsFields.value
                        break
                    }
                }
            }
        }
        // 使用索引栏数据工具类处理联系人列表
        val indexBarDataHelper = ContactIndexBarDataHelpterImpl()
        // Sorts sourceList in place before it is copied into contacts, so the adapter receives the
        // ordered entries.
        indexBarDataHelper.sortList(sourceList)
        contacts.addAll(sourceList)
        val adapter =
            RecipientBankAccountAdapter(contacts, 0)
        binding.recipientRecyclerView.adapter = adapter
        adapter.setOnSwipeClickListener(
            object : RecipientBankAccountAdapter.OnSwipeClickListener {
                override fun onSwipeMenuClick(position: Int, view: View) {
                    // The row's bean is read from the view tag stored under
                    // support_swipe_right_menu, not looked up by position.
                    val data = view.getTag(R.id.support_swipe_right_menu) as BankContactsBean
                    val deleteView = LayoutInflater.from(requireContext())
                        .inflate(R.layout.delete_dialog_layout, null)
                    val dialog = CustomDialog.Builder(requireContext())
                        .setBackground(resources.getDrawable(R.drawable.pay_tl_tr_bg, null))
                        .setCustomView(deleteView).build()
                    (deleteView.findViewById<View>(R.id.delete_info) as TextView).text =
                        getString(R.string.pay_payment_note_bank)
                    // Closes the dialog before deleting; the presenter then shows loading and, on
                    // success, showDeleteResult triggers a reload.
                    deleteView.findViewById<View>(R.id.ok_button).setOnClickListener {
                        dialog.dismiss()
                        presenter.deleteBankAccount(data.id)
                    }
                    deleteView.findViewById<View>(R.id.not_button)
                        .setOnClickListener {
                            dialog.dismiss()
                        }
                    dialog.show()
                }
            })
        adapter.setListener(object : BaseRecycleAdapter.OnItemClickListener{
            override fun onItemClick(pos: Int, view: View) {
                // Ignores rapid repeated taps, as judged by BankUtil.isDoubleClick.
                if (BankUtil.isDoubleClick()) return
                if(adapter==null) return
                val bankContactsBean =
                    view.getTag(R.id.support_layout) as BankContactsBean
                if (bankContactsBean != null) {
                    // CNY recipients open the pay-to-bank screen at once, without checking the
                    // user's own accounts.
                    if (!TextUtils.isEmpty(bankContactsBean.currency)) {
                        if (bankContactsBean.currency
                                .equals("CNY")
                        ) {
                            //跳转到pay come 界面
                            RouterUtils.openPayToCustomBank(BankSelectBean(bankContactsBean))
                            return
                        }
                    }


                    // Other currencies need a matching account in userCenter: a USD recipient
                    // opens the screen only if findAccountByCurrency returns an account for USD;
                    // otherwise a toast is shown and nothing opens.
                    val account = BankUtil.findAccountByCurrency(
                        bankContactsBean.currency,
                        userCenter
                    )
                    if (account == null) {
                        showToast(R.string.bank_error_1)
                    } else {
                        //跳转到pay come 界面
                        RouterUtils.openPayToCustomBank(BankSelectBean(bankContactsBean))
                    }
                }
            }
        })
    }

    /**
     * After the base class handles the retry, the contacts are fetched again.
     */
    override fun onRetry() {
        super.onRetry()
        presenter.loadBankContacts()
    }
}
