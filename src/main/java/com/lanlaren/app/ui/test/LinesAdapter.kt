/*
 * Binds ConfigLineTest entries to rows that show name, domain and ping time. The row whose domain
 * contains the current Constants.baseUrl is highlighted. Tapping a row makes its domain the new
 * Constants.baseUrl and rebinds every row, so the highlight moves. The list is held by reference,
 * so changes made to it elsewhere appear after the owner calls a notify method.
 */
package com.lanlaren.app.ui.test

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlaren.app.R
import com.lanlaren.app.base.Constants
import com.lanlaren.app.model.account.ConfigLineTest
import com.lanlaren.app.util.ThemeManager

class LinesAdapter(list: List<ConfigLineTest>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<ConfigLineTest>? = list

    interface OnItemClickListener {
    }

    private var listener: OnItemClickListener? = null
    protected fun createItemView(context: Context, parent: ViewGroup): View {
        return LayoutInflater.from(context).inflate(R.layout.line_item_layout, parent, false)
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val temp: ConfigLineTest? = items?.get(position)
        if (temp != null) {
            val viewHolder: LinesAdapter.ViewHolder = holder as LinesAdapter.ViewHolder
            viewHolder.name.text = temp.name + " --- " + temp.domain
            // Empty or null pingData shows a dash placeholder. Otherwise "ms" is appended, so "85"
            // reads "85ms" and the "-- " reset value reads "-- ms".
            if (TextUtils.isEmpty(temp.pingData)) {
                viewHolder.ping.text = "-- ms"
            } else {
                viewHolder.ping.text = temp.pingData + "ms"
            }

            // Matching is by substring, so a baseUrl that appears anywhere inside the domain
            // counts as selected. If either string is empty, the row is never highlighted.
            if (!TextUtils.isEmpty(Constants.baseUrl) && !TextUtils.isEmpty(temp.domain) && temp.domain.contains(
                    Constants.baseUrl
                )
            ) {
                viewHolder.itemLayout.setBackgroundResource(R.drawable.line_selected_bg_r5)
                viewHolder.name.setTextColor(
                    ThemeManager.getThemeColor(
                        viewHolder.name.context,
                        R.attr.text_white
                    )
                )
            } else {
                viewHolder.itemLayout.setBackgroundResource(R.drawable.rectangle_f6f7fa_r5_stroke)
                viewHolder.name.setTextColor(
                    ThemeManager.getThemeColor(
                        viewHolder.name.context,
                        R.attr.color_m2_m2
                    )
                )
            }

            // The click handler captures this row's item. notifyDataSetChanged then redraws every
            // row, so the old highlight clears and the new one shows.
            viewHolder.itemLayout.setOnClickListener {
                Constants.baseUrl = temp.domain
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context: Context = parent.context
        val view = createItemView(context, parent)
        return LinesAdapter.ViewHolder(view)
    }

    /**
     * Looks up the three child views once per holder. The row layout must contain the name, ping
     * and item_layout ids.
     */
    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(
            view
        ) {
        val name: TextView = view.findViewById(R.id.name)
        val ping: TextView = view.findViewById(R.id.ping)
        val itemLayout: View = view.findViewById(R.id.item_layout)
    }

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }
}
