/*
 * Binds each pending order to a row showing the second part of its symbol, its price and a buy or
 * sell marker. A tap on the row's close icon goes to the listener together with the icon and its
 * progress bar, so the caller can swap them while the cancel runs. The list is used as passed in,
 * and the adapter never changes it.
 */
package com.lanlaren.app.ui.stock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.lanlaren.app.R
import com.lanlaren.app.databinding.StockPendingItemBinding
import com.lanlaren.app.model.stock.PendingOrderBean
import com.lanlaren.app.util.BankUtil

class StockPendingAdapter (val pendings: ArrayList<PendingOrderBean>, val onItemClickLitener: OnItemClickLitener): RecyclerView.Adapter<StockPendingAdapter.VH>() {


    inner class VH(val binding: StockPendingItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * StockPendingActivity implements this. It receives the order id plus the two row views so it
     * can toggle their visibility.
     */
    interface OnItemClickLitener {
        fun onCancelClick(order_id: String, close: View, closeProgressbar: ProgressBar)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val bean = pendings[position]
        holder.binding.stock.text = BankUtil.getSecondPart(bean.symbol)
        holder.binding.price.text = bean.price
        // Reset on every bind because holders are recycled. Otherwise a holder whose spinner was
        // shown for one order would carry it onto another row.
        holder.binding.closeProgressbar.visibility = View.GONE
        holder.binding.close.visibility = View.VISIBLE

        // Only side 1 gets the buy icon; every other value, including unexpected ones, gets the
        // sell icon.
        if (bean.side == 1) {
            holder.binding.orderImg.setImageResource(R.drawable.ic_oval_buy)
        } else {
            holder.binding.orderImg.setImageResource(R.drawable.ic_oval_sell)
        }

        // The listener captures this bean, so each rebind replaces it with the order now at this
        // position.
        holder.binding.close.setOnClickListener {
            onItemClickLitener.onCancelClick(bean.order_id, holder.binding.close, holder.binding.closeProgressbar)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = StockPendingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun getItemCount(): Int {
        return pendings.size
    }
}
