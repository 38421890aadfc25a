/*
 * onCreate binds the two lists to adapters over the selected and others arrays, then asks the
 * presenter for the settings. The presenter answers with showDeductionSettings, which refills both
 * arrays and clears changed. Dropping a row moves it within selected and sets changed. Commit
 * saves the order of selected, and showSaveResult closes the screen on code 0. The back button and
 * system back both go through leave.
 */
package com.lanlaren.app.ui.nium

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityNimuCardPaySequencelistBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.nimucard.DeductionAccountBean
import com.lanlaren.app.model.nimucard.DeductionSettings
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.widget.dragSortListView.DragSortListView

/**
 * The order in which card payments are taken from the user's accounts. The selected accounts are
 * dragged into order; the other accounts are listed below them. Leaving with an unsaved order asks
 * first (PaySequenceWindow).
 */
@Route(path = "/app/nimucard_pay_sequence")
class NimuCardPaySequencelistActivity : BasePresenterActivity<NimuCardPaySequencelistActivityPresenter>(),
    NimuCardPaySequencelistActivityView {
    private lateinit var binding: ActivityNimuCardPaySequencelistBinding
    /**
     * Holds the payment order shown in the top, draggable list; this order is what gets saved.
     */
    private val selected = ArrayList<DeductionAccountBean>()
    private val others = ArrayList<DeductionAccountBean>()
    /**
     * Each adapter keeps the list it was given, so the lists are changed in place and then
     * notified, never replaced.
     */
    private val selectedAdapter = AccountAdapter(selected)
    private val othersAdapter = AccountAdapter(others)
    /**
     * Set by a drop that moves a row and cleared after a load or a successful save; leave checks
     * it.
     */
    private var changed = false

    /**
     * The content view comes from the view binding set in onCreate, not from this id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNimuCardPaySequencelistBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.backImg.setOnClickListener(this)
        binding.btnCommit.setOnClickListener(this)
        binding.list.adapter = selectedAdapter
        binding.listBottom.adapter = othersAdapter
        // from and to are positions in selected. With A, B, C, a drop from 0 to 2 removes A,
        // leaving B, C, then inserts it at 2, giving B, C, A.
        binding.list.setDropListener { from, to ->
            if (from != to) {
                selected.add(to, selected.removeAt(from))
                selectedAdapter.notifyDataSetChanged()
                changed = true
            }
        }
        // System back also goes through leave, so an unsaved order is caught there too.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                leave()
            }
        })
        presenter.loadDeductionSettings()
    }

    override fun showDeductionSettings(result: DeductionSettings?) {
        // A null result or null data leaves the screen as it is.
        val data = result?.data ?: return
        binding.title.text = data.title
        binding.groupTitle.text = data.selected_title
        binding.groupTitleBottom.text = data.others_title
        binding.textInfo.text = data.description
        selected.clear()
        selected.addAll(data.selected)
        others.clear()
        others.addAll(data.others)
        // The lower group is hidden when no account lies outside the payment order.
        binding.bottomLayout.visibility = if (others.isEmpty()) View.GONE else View.VISIBLE
        selectedAdapter.notifyDataSetChanged()
        othersAdapter.notifyDataSetChanged()
        changed = false
    }

    override fun showSaveResult(result: BaseResult?) {
        if (result != null && result.code == 0) {
            changed = false
            finish()
        } else if (!TextUtils.isEmpty(result?.msg)) {
            showErrorMessage(2, result!!.msg)
        }
    }

    private fun leave() {
        if (changed) {
            PaySequenceWindow(this).showPopupWindow()
        } else {
            finish()
        }
    }

    override fun onClick(v: View?) {
        // Taps that BankUtil.isDoubleClick reports as repeated are ignored.
        if (BankUtil.isDoubleClick()) {
            return
        }
        when (v?.id) {
            R.id.back_img -> leave()
            // Only the selected accounts are sent, as codes joined by commas in list order; for
            // example, codes A and B give "A,B".
            R.id.btn_commit -> presenter.saveDeductionSettings(selected.joinToString(",") { it.code })
        }
    }

    inner class AccountAdapter(private val accounts: ArrayList<DeductionAccountBean>) : BaseAdapter() {
        override fun getCount(): Int = accounts.size

        override fun getItem(position: Int): DeductionAccountBean = accounts[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Reuses the recycled row view when the list passes one and inflates a new one only
            // otherwise.
            val view = convertView ?: LayoutInflater.from(this@NimuCardPaySequencelistActivity)
                .inflate(R.layout.pay_list_sequence, parent, false)
            val account = accounts[position]
            view.findViewById<TextView>(R.id.seq_name).text = account.name
            view.findViewById<TextView>(R.id.seq_balance).text = account.balance_dis
            view.findViewById<TextView>(R.id.seq_remark).text = account.remark
            // The drag handle shows only for accounts whose drag flag is set.
            view.findViewById<View>(R.id.seq_drag).visibility = if (account.drag) View.VISIBLE else View.GONE
            BankUtil.loadCurrencyIcon(
                this@NimuCardPaySequencelistActivity, account.currency,
                view.findViewById<ImageView>(R.id.seq_icon), account.icon
            )
            return view
        }
    }
}
