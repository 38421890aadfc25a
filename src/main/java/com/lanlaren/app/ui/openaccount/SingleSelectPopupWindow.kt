/*
 * Bottom-anchored popup that lists options by their value text and reports a tapped option to a
 * caller-supplied listener before closing. The constructor inflates the layout, attaches a
 * vertical RecyclerView to the private adapter and makes the close icon dismiss. Callers chain
 * setTitleText, setOptions and setOnSelectListener, each returning the same popup, and then show
 * it. The adapter binds each row, hides the divider on the last one and forwards row taps to the
 * popup.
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
import com.lanlaren.app.model.openaccount.OpenAccountFieldOptionsBean
import razerdp.basepopup.BasePopupWindow

/**
 * 单选弹窗（仅显示value）
 *
 * 特性：
 * - 支持单选（仅显示value）
 * - 使用RecyclerView分隔开（布局内分割线设置，最后一项无分割线）
 * - 封装为继承自BasePopupWindow的类
 */
class SingleSelectPopupWindow(context: Context) : BasePopupWindow(context) {
    
    // 弹窗内容视图
    private val titleView: TextView?
    private val closeView: ImageView?
    private val optionsView: RecyclerView?
    
    // 选项适配器
    private val optionsAdapter = OptionsAdapter { selectedOption ->
        listener?.invoke(selectedOption)
        // Runs the listener first, then dismiss(); with no listener set the tap only reaches dismiss().
        dismiss()
    }
    
    // 选择回调
    private var listener: ((OpenAccountFieldOptionsBean) -> Unit)? = null
    
    /**
     * View lookups may return null, so the three view fields are nullable and every later use goes
     * through ?.; setContentView runs last, after the list and close button are wired.
     */
    init {
        this.setPopupGravity(Gravity.BOTTOM)
        // 加载弹窗布局
        val contentView = createPopupById(R.layout.popup_single_select_open_account)
        
        // 初始化视图
        titleView = contentView.findViewById(R.id.tv_popup_title)
        closeView = contentView.findViewById(R.id.iv_popup_close)
        optionsView = contentView.findViewById(R.id.rv_options)
        
        // 设置RecyclerView
        optionsView?.apply {
            // optionsAdapter is already built here, since its initializer is declared above this
            // init block and runs first.
            layoutManager = LinearLayoutManager(context)
            adapter = optionsAdapter
        }
        
        // 设置关闭按钮点击事件
        closeView?.setOnClickListener {
            // Closing by the icon dismisses without calling the listener.
            dismiss()
        }
        
        // 设置弹窗内容视图
        setContentView(contentView)
    }
    
    /**
     * 设置选择监听器
     */
    fun setOnSelectListener(listener: (OpenAccountFieldOptionsBean) -> Unit): SingleSelectPopupWindow {
        // Only stored; the adapter's click lambda reads it at tap time, so it may be set before or
        // after setOptions.
        this.listener = listener
        return this
    }
    
    /**
     * 设置选项数据
     */
    fun setOptions(options: List<OpenAccountFieldOptionsBean>): SingleSelectPopupWindow {
        // Replaces the whole list and redraws every row; an empty list shows no rows.
        optionsAdapter.updateData(options)
        return this
    }
    
    /**
     * 设置标题
     *
     * @param title 标题文本
     */
    fun setTitleText(title: String): SingleSelectPopupWindow {
        // Has no effect if the title view was not found in the layout.
        titleView?.text = title
        return this
    }
    
    /**
     * 选项适配器，用于展示只显示value的选项列表，点击选项返回选中项
     */
    private class OptionsAdapter(val onItemClick: (OpenAccountFieldOptionsBean) -> Unit) :
        RecyclerView.Adapter<OptionsAdapter.OptionViewHolder>() {
        
        // 数据集合
        private var data: List<OpenAccountFieldOptionsBean> = emptyList()
        
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            // Every holder shares the same click callback; attachToRoot false leaves adding the
            // row to the RecyclerView.
            return OptionViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_popup_single_select, parent, false),
                onItemClick
            )
        }
        
        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            // isLast compares against lastIndex; with three options, positions 0 and 1 show a
            // divider and position 2 hides it.
            holder.bind(data[position], position == data.lastIndex)
        }
        
        override fun getItemCount(): Int = data.size
        
        /**
         * 更新数据
         */
        fun updateData(newData: List<OpenAccountFieldOptionsBean>) {
            data = newData
            // A full refresh instead of per-item notices, so the row that was last before the
            // update is rebound and gets its divider back.
            @Suppress("NotifyDataSetChanged")
            notifyDataSetChanged()
        }
        
        /**
         * 选项ViewHolder
         */
        class OptionViewHolder(
            itemView: View,
            private val onItemClick: (OpenAccountFieldOptionsBean) -> Unit
        ) : RecyclerView.ViewHolder(itemView) {
            
            /**
             * Looked up once per holder and reused on every bind.
             */
            private val valueView: TextView = itemView.findViewById(R.id.tv_option_value)
            private val dividerView: View = itemView.findViewById(R.id.divider)
            private val rootView: View = itemView.findViewById(R.id.item_root)
            
            fun bind(option: OpenAccountFieldOptionsBean, isLast: Boolean) {
                valueView.text = option.value
                
                // 最后一项不显示分割线
                dividerView.visibility = if (isLast) View.GONE else View.VISIBLE
                
                // 设置点击事件
                rootView.setOnClickListener {
                    // The listener is replaced on every bind, so a recycled row reports the option
                    // it shows now, not its earlier one.
                    onItemClick(option)
                }
            }
        }
    }
}
