/*
 * Shows a three-page tabbed list of recipient types and lets the user add a new recipient from a
 * dialog. onCreate registers with the event bus and builds the pager. The add button's dialog
 * switches the pager to the matching page and opens an add screen. The third option instead asks
 * the presenter to check the bpay agreement, and the answer returns through onAgreementResult,
 * which picks the next screen. A BpayAgreement event starts the same check again, and the
 * registration made in onCreate is released in onDestroy.
 */
package com.lanlaren.app.ui.payment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityPayUserBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.account.AccountTotalBean
import com.lanlaren.app.model.account.AgreementData
import com.lanlaren.app.model.account.AgreementResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.payment.eventbus.BpayAgreement
import com.lanlaren.app.util.DataReportUtils
import com.lanlaren.app.widget.CustomDialog
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/whotopay")
class PayUserListActivity : PayBasePresenterActivity<PayUserListPresenter>(), PayUserListView {

    /**
     * Set by ARouter from the route's "type" parameter. It keeps 0 if that parameter is absent.
     */
    @Autowired(name = "type")
    @JvmField
    var payType: Int = 0

    private val binding: ActivityPayUserBinding by viewBinding(ActivityPayUserBinding::inflate)

    private var eventBus: EventBus? = null

    private  fun initView() {
        // 0 shows the who_to_pay title, and any other value shows recipient_title.
        if (payType == 0) {
            binding.collection.setText(R.string.who_to_pay)
        } else {
            binding.collection.setText(R.string.recipient_title)
        }
        binding.backBtnLayoutPay.btnLeft.setOnClickListener(this)
        binding.addPay.setOnClickListener(this)
        binding.viewPager.adapter = PayFragmentAdapter(supportFragmentManager, this)
        // A limit of 3 is at least the page count minus one, so all three fragments stay alive
        // once they are created.
        binding.viewPager.offscreenPageLimit = 3
        // The tab strip gets its labels from PayFragmentAdapter.getPageTitle.
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.btn_left) {
            this.finish()
        } else if (id == R.id.add_pay) {
            // Dialog for choosing which kind of recipient to add
            val view = LayoutInflater.from(this).inflate(R.layout.add_account_dialog_layout, null)
            // Declared before the listeners so the click lambdas can capture it and dismiss the
            // dialog.
            var dialog: CustomDialog? = null
            dialog = CustomDialog.Builder(this)
                .setBackground(this.resources.getDrawable(R.drawable.pay_tl_tr_bg, null))
                .setCustomView(view)
                .build()
            view.findViewById<View>(R.id.add_bano).setOnClickListener {
                dialog?.dismiss()
                // The page indices follow the adapter's order: 0 is the Bano list, 1 the bank list
                // and 2 the Bpay list.
                binding.viewPager.currentItem = 0
                RouterUtils.instance.openAddBanoAccount()
            }
            view.findViewById<View>(R.id.add_bank).setOnClickListener {
                dialog?.dismiss()
                binding.viewPager.currentItem = 1
                val accountTotalBean: AccountTotalBean? = this.userCenter.totalAccounts
                // Falls back to "AUD" when there are no account totals or their currency is empty.
                val code = if (accountTotalBean == null || TextUtils.isEmpty(accountTotalBean.currency)) "AUD" else accountTotalBean.currency
                RouterUtils.instance.openAddBankAccountWithCurrency(code)
            }
            view.findViewById<View>(R.id.add_bpay).setOnClickListener {
                dialog?.dismiss()
                binding.viewPager.currentItem = 2
                // The result arrives later, asynchronously, in onAgreementResult.
                presenter.checkBpayAgreement()
            }
            dialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the value is already set while the base class's
        // onCreate runs.
        repayEnabled = false
        super.onCreate(savedInstanceState)
        eventBus = BusFactory.getEventBus()
        eventBus?.register(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the destroyed activity stops getting
        // events.
        eventBus?.unregister(this)
    }

    /**
     * Delivered on the main thread, so the presenter call and its loading UI start from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BpayAgreement) {
        presenter.checkBpayAgreement()
    }

    override fun onResume() {
        super.onResume()
        DataReportUtils.getInstance().trackScreen(this, PayUserListActivity::class.java.simpleName, "选择收款人页")
    }

    /**
     * The fragments are created once in init, so getItem returns the same instances on every call.
     * context!! throws if the context is null.
     */
    inner class PayFragmentAdapter(fm: FragmentManager, var context: Context?) : FragmentPagerAdapter(fm) {
        private var fragments: MutableList<Fragment> = ArrayList()

        init {
            fragments.add(RecipientsBanoAccountListFragment.newInstance())
            fragments.add(RecipientsBankAccountListFragment())
            fragments.add(RecipientsBpayAccountListFragment())
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> context!!.getString(R.string.pay_user_title_left)
                1 -> context!!.getString(R.string.pay_user_title_right)
                2 -> context!!.getString(R.string.pay_user_title_right2)
                else -> context!!.getString(R.string.pay_user_title_left)
            }
        }

        override fun getItem(position: Int): Fragment {
            return fragments.get(position)
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    /**
     * Does nothing if the result or its data is null. Otherwise the data is saved to userCenter
     * first. Then agreed == true opens the add-Bpay screen, and false opens the Bpay agreement
     * screen.
     */
    override fun onAgreementResult(result: AgreementResult?) {
        if (result != null) {
            val data: AgreementData? = result.data
            if (data != null) {
                userCenter?.saveAgreementData(data)
                if (data.agreed) {
                    // 跳转到 添加Bpay账户页面
                    RouterUtils.instance.openAddBpay()
                } else {
                    // 跳转到 Bpay授权页面
                    RouterUtils.instance.openBpayAgree()
                }

            }
        }
    }

    companion object


}
