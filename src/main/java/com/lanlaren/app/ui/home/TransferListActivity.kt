/*
 * Hosts the transaction records list: the route's extras are injected into the @Autowired fields,
 * and onCreate inflates the view binding, wires the back button and mounts a TransferListFragment
 * built from those values. The fields are public @JvmField properties so ARouter can write them
 * directly, and each keeps its empty string when its extra is absent.
 */
package com.lanlaren.app.ui.home

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BaseActivity
import com.lanlaren.app.databinding.ActivityTransferListBinding
import com.lanlaren.app.util.BankUtil
import kotlin.jvm.JvmField
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

@Route(path = "/app/transaction_records")
class TransferListActivity : BaseActivity() {
    @Autowired(name = "card_num")
    @JvmField
    var cardNumber = ""

    @Autowired(name = "flow_type")
    @JvmField
    var flowType = ""

    @Autowired(name = "status")
    @JvmField
    var status = ""

    @Autowired(name = "direction")
    @JvmField
    var direction = ""

    @Autowired(name = "uid")
    @JvmField
    var uid = ""

    @Autowired(name = "mid")
    @JvmField
    var mid = ""

    @Autowired(name = "contact_name")
    @JvmField
    var contactName = ""

    lateinit var viewBinding: ActivityTransferListBinding
    /**
     * The content view is set from the view binding in onCreate rather than from a layout id
     * returned here.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTransferListBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)

        // The activity itself is the listener, so taps arrive in onClick.
        viewBinding.backBtnLayout.btnLeft.setOnClickListener(this)

        showTransferListFragment()
    }

    /**
     * Kept so a later call can remove the fragment it added before replacing it.
     */
    var listFragment: TransferListFragment? = null
    private fun showTransferListFragment() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Removes any previous list fragment in the same transaction that adds the new one.
        listFragment?.let { transaction.remove(it) }

        // All route filters go in unchanged; the fifth argument is always true for this screen.
        listFragment = TransferListFragment.newInstance(cardNumber,
            flowType,
            status,
            direction,
            true,
            uid,
            mid,
            contactName)
        transaction.replace(R.id.parent_layout, listFragment!!)

        transaction.commit()
        // Runs the commit right away so the fragment is attached when this method returns, instead
        // of on a later main-thread pass.
        fragmentManager.executePendingTransactions()
    }


    override fun onClick(v: View?) {
        // Rapid repeated taps are dropped, so a double tap on back finishes the activity once.
        if (BankUtil.isDoubleClick()) {
            return
        }

        when (v?.id) {
            R.id.btn_left -> finish()
        }
    }

    companion object

}
