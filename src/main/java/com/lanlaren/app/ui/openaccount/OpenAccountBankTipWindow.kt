/*
 * Shows a popup anchored to the bottom of the screen that lists BankBean options under a title,
 * with a close icon that dismisses it. The init block inflates the layout, finds the title, close
 * and list views, and connects the RecyclerView to an OptionsAdapter whose click callback goes to
 * onBankSelected. Callers set it up with setTitle, setOptions and setAnimationStyle, each
 * returning the window so calls can be chained. Each row binds a bank name, an icon and a divider
 * that is hidden on the last row.
 */
package com.lanlaren.app.ui.openaccount

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlaren.app.R
import com.lanlaren.app.model.openaccount.BankBean
import razerdp.basepopup.BasePopupWindow

/**
 * 大列表选项弹窗（带标题）
 */
class OpenAccountBankTipWindow(context: Context) : BasePopupWindow(context) {
    private var titleView: TextView? = null
    private var closeView: ImageView? = null
    private var optionsView: RecyclerView? = null
    /**
     * Assigned in init before any setter can run, so setOptions can use it without a null check.
     */
    private lateinit var optionsAdapter: OptionsAdapter

    // 初始化视图和适配器
    init {
        // 从底部弹出
        setPopupGravity(Gravity.BOTTOM)

        // 初始化适配器
        optionsAdapter = OptionsAdapter { selectedOption ->
            onBankSelected(selectedOption)
        }

        // 绑定布局
        val rootView = createPopupById(R.layout.popup_bank_open_account)
        // These views are nullable, so if an id were absent from the layout, the setters and the
        // close wiring would do nothing through their safe calls.
        titleView = rootView.findViewById(R.id.tv_popup_title)
        closeView = rootView.findViewById(R.id.iv_popup_close)
        optionsView = rootView.findViewById(R.id.rv_options)

        // 设置 RecyclerView
        optionsView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = optionsAdapter
        }

        closeView?.setOnClickListener {
            dismiss()
        }
        // 设置内容视图
        setContentView(rootView)
    }

    // 设置标题
    fun setTitle(title: String): OpenAccountBankTipWindow {
        titleView?.text = title
        return this
    }

    // 设置选项数据
    fun setOptions(options: List<BankBean>): OpenAccountBankTipWindow {
        // Replaces the whole list rather than merging with the previous one.
        optionsAdapter.setItems(options)
        return this
    }

    // 设置动画
    fun setAnimationStyle(styleRes: Int): OpenAccountBankTipWindow {
        setPopupAnimationStyle(styleRes)
        return this
    }


    // 选项点击回调
    private fun onBankSelected(selectedOption: BankBean) {
        // 在这里处理选项点击事件
    }


    // RecyclerView 适配器
    class OptionsAdapter(
        private val onItemClick: (BankBean) -> Unit
    ) : RecyclerView.Adapter<OptionsAdapter.OptionViewHolder>() {

        // 数据源
        private var items: List<BankBean> = emptyList()

        // 设置数据
        fun setItems(newData: List<BankBean>) {
            // Stores the new list and redraws every row; an empty list leaves the popup with no
            // rows.
            items = newData
            notifyDataSetChanged()
        }

        // 创建 ViewHolder
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_popup_bank_open_account_item, parent, false)
            return OptionViewHolder(view, onItemClick)
        }

        // 绑定数据到 ViewHolder
        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            // The flag is true only for the final position; for example, with 3 items only
            // position 2 hides its divider.
            holder.bind(items[position], position == items.size - 1)
        }

        // 获取数据项数量
        override fun getItemCount(): Int = items.size

        // 自定义的 ViewHolder
        class OptionViewHolder(
            itemView: View,
            private val onItemClick: (BankBean) -> Unit
        ) : RecyclerView.ViewHolder(itemView) {

            private val valueText: TextView = itemView.findViewById(R.id.tv_option_value)
            val bankIcon: ImageView = itemView.findViewById(R.id.bank_card_img)
            val divider:View = itemView.findViewById(R.id.divider)
            val itemRoot:View = itemView.findViewById(R.id.item_root)

            // 绑定数据到视图
            fun bind(option: BankBean,isLast:Boolean) {
                valueText.text = option.bankName
                // option.id is passed as a drawable resource id, so each BankBean's id must name
                // an image resource.
                bankIcon.setImageResource(option.id)
                divider.visibility = if(isLast) View.GONE else View.VISIBLE
                // 点击事件处理
                itemRoot.setOnClickListener { onItemClick(option) }
            }
        }
    }
}
