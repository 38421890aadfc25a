/*
 * Shows saved Bpay recipients in a sorted list and routes a chosen one toward payment. Contacts
 * are reloaded on view creation, on retry, after a delete, and on any AddBankBean or AddBpayBean
 * bus event, and each result rebuilds the list and its adapter. Tapping a row loads that contact's
 * payment config. The config then either opens bank selection directly or shows a channel popup
 * whose choice leads there too. Swiping a row opens a confirm dialog that deletes it. Bus
 * registration in onViewCreated is paired with unregistration in onDestroy.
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
import com.lanlaren.app.databinding.RecipientsBpayAccountListBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.pay.BankContacts
import com.lanlaren.app.model.pay.BankContactsBean
import com.lanlaren.app.model.pay.PaymentConfig
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.payment.eventbus.AddBankBean
import com.lanlaren.app.ui.payment.eventbus.AddBpayBean
import com.lanlaren.app.ui.payment.eventbus.BankSelectBean
import com.lanlaren.app.ui.payment.utils.ContactIndexBarDataHelpterImpl
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.BottomOffsetDecoration
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.WindowUtils
import com.lanlaren.app.widget.CustomDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecipientsBpayAccountListFragment :
    BasePresenterFragment<RecipientsBpayAccountListFragmentPresenter>(),
    RecipientsBpayAccountListFragmentView, PaymentChannelPopupWindow.ChannelClickListenner {

    private val binding by viewBinding(RecipientsBpayAccountListBinding::inflate)

    /**
     * Backing list handed to each new adapter. It is cleared and refilled on every contacts
     * result, so reloads replace entries rather than append them.
     */
    private val contacts = ArrayList<BankContactsBean>()

    /**
     * Created for the first non-empty payment config, then reused with fresh data through
     * updateData.
     */
    private var channelPopup: PaymentChannelPopupWindow? = null

    private var eventBus: EventBus? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingEnabled = true
        super.onViewCreated(view, savedInstanceState)
        eventBus = BusFactory.getEventBus()
        // The isRegistered check prevents a second registration, which EventBus rejects with an
        // exception.
        if (eventBus?.isRegistered(this) == false) eventBus?.register(this)
        val manager = LinearLayoutManager(context)
        binding.recipientRecyclerView.layoutManager = manager
        val decoration = BottomOffsetDecoration(BankUtil.dpToPx(context,50f))
        binding.recipientRecyclerView.addItemDecoration(decoration)
        presenter.loadBankContacts()
    }

    override fun showPaymentConfig(config: PaymentConfig?, bankContactsBean: BankContactsBean) {
        // The return inside run is non-local and exits showPaymentConfig. With no channel configs,
        // the contact goes straight to bank selection. Otherwise a popup as wide as the window and
        // 400dp tall lists the channels.
        config?.data?.run {
            if (CollectionUtils.isNullOrEmpty(this.configs)) {
                RouterUtils.openPayToCustomBankSelection(BankSelectBean(bankContactsBean))
                return
            }
            if (channelPopup == null) {
                channelPopup = PaymentChannelPopupWindow(requireContext(),
                    WindowUtils.getWindowWidth(requireContext()),
                    BankUtil.dpToPx(requireContext(),400f),
                    this@RecipientsBpayAccountListFragment,
                    this.configs,
                    bankContactsBean,
                    )
            } else {
                channelPopup?.updateData(this.configs, bankContactsBean)
            }
            channelPopup?.showPopupWindow()
        }
    }

    /**
     * Stores the chosen channel on the contact before routing, so bank selection receives it
     * inside BankSelectBean. Only bano and union_pay also call requestByParam with a fixed key. A
     * null bean skips the assignment but still routes.
     */
    override fun onChannelClick(view: View?, channel: String, bean: BankContactsBean?) {
        bean?.type_channel = channel
        if("bano" == channel){
            presenter.requestByParam("bano_zhifufangshi_click_banozhanghu")
        }else if("union_pay" == channel){
            presenter.requestByParam("bano_zhifufangshi_click_yinlianzhifu")
        }
        RouterUtils.openPayToCustomBankSelection(BankSelectBean(bean))
    }


    override fun onRetry() {
        super.onRetry()
        presenter.loadBankContacts()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AddBankBean) {
        presenter.loadBankContacts()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AddBpayBean) {
        presenter.loadBankContacts()
    }

    /**
     * Every hideLoading also switches to the content page.
     */
    override fun hideLoading() {
        super.hideLoading()
        showContentPage()
    }

    /**
     * If the response, its data or its contacts is null, the list stays cleared and the previous
     * adapter is kept.
     */
    override fun getBpayContactsResult(bankContacts: BankContacts?) {
        contacts.clear()
        bankContacts?.run {
            this.data?.run {
                this.contacts?.run {
                    for (item in this) {
                        // Contacts without fields still go into the list; they just get no name
                        // from fields.
                        if (CollectionUtils.isNullOrEmpty(item.fields)) {
                            continue
                        }

                        // The labelled run lets return@you stop the forEach at the first
                        // account_name field. If none matches, item.name keeps its existing value.
                        run you@{
                            item.fields.forEach {
                                if (it.field.equals("account_name")) {
                                    item.name = it.value
                                    return@you
                                }
                            }
                        }
                    }
                    val contactIndexBarHelpter = ContactIndexBarDataHelpterImpl()
                    // The response list is sorted by the index bar helper before being added to
                    // contacts, so the adapter shows that order.
                    contactIndexBarHelpter.sortList(this)
                    this@RecipientsBpayAccountListFragment.contacts.addAll(this)
                    // A new adapter replaces the old one on every load, and the listeners below
                    // are attached to it.
                    val adapter = RecipientBankAccountAdapter(this@RecipientsBpayAccountListFragment.contacts,1)
                    binding.recipientRecyclerView.adapter = adapter
                    adapter.setListener { position, view ->
                        if (BankUtil.isDoubleClick()) {
                            return@setListener
                        }
                        adapter?.run {
                            val bean = view.getTag(R.id.support_layout) as BankContactsBean
                            // Rows with a null or empty payment_type do nothing. The non-null
                            // assertion below relies on TextUtils.isEmpty treating null as empty.
                            if (!TextUtils.isEmpty(bean.payment_type)) {
                                presenter.loadPaymentConfig(bean.payment_type!!,bean.currency,bean)
                            }
                        }

                    }
                    adapter.setOnSwipeClickListener { _, view ->
                        val bean: BankContactsBean? = view.getTag(R.id.support_swipe_right_menu) as BankContactsBean
                        // 弹出Dialog,并且实现删除
                        val deleteView = LayoutInflater.from(requireContext()).inflate(R.layout.delete_dialog_layout,null)
                        // A fresh dialog and layout are built for every swipe. Its texts and
                        // button labels are set on the inflated view before it is shown.
                        val deleteDialog = CustomDialog.Builder(requireContext())
                            .setBackground(resources.getDrawable(R.drawable.pay_tl_tr_bg,null))
                            .setCustomView(deleteView)
                            .build()
                        deleteView.findViewById<TextView>(R.id.delete_info).text = getString(R.string.bpay_payment_note)
                        deleteView.findViewById<TextView>(R.id.not_button).setText(R.string.dialog_no1)
                        deleteView.findViewById<TextView>(R.id.ok_button).setText(R.string.dialog_yes_delete)
                        // Confirming closes the dialog first, then deletes by contact id; the list
                        // refreshes through onDeleteResult.
                        deleteView.findViewById<View>(R.id.ok_button).setOnClickListener {
                            deleteDialog.dismiss()
                            if (bean != null) {
                                presenter.deleteContact(bean.id)
                            }
                        }
                        deleteView.findViewById<View>(R.id.not_button).setOnClickListener{
                            deleteDialog.dismiss()
                        }
                        deleteDialog.show()
                    }
                }
            }
        }
    }

    /**
     * Like hideLoading, closing a dialog also returns to the content page.
     */
    override fun dismissDialog() {
        super.dismissDialog()
        showContentPage()
    }

    /**
     * The list is reloaded whatever the result holds.
     */
    override fun onDeleteResult(result: BaseResult?) {
        presenter.loadBankContacts()
    }

    /**
     * Undoes the registration from onViewCreated so bus events stop reaching a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        eventBus?.run {
            unregister(this@RecipientsBpayAccountListFragment)
        }
    }
}
