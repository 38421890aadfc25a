/*
 * Draws each holding as a row with code, name, price and daily change. Everything except the code
 * comes from a quote map keyed by the holding's symbol, and setStockInfoMap replaces that map as a
 * whole. The change text and colour fall into three cases: a negative rate, a zero rate per
 * BankUtil.isZeroNumber, and everything else. Tapping a row opens the holding detail for its
 * symbol.
 */
package com.lanlaren.app.ui.stock

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlaren.app.R
import com.lanlaren.app.databinding.StockHoldItemBinding
import com.lanlaren.app.model.pb.StockInstInfoOuterClass.StockInstInfo
import com.lanlaren.app.model.stock.StockHoldingItem
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil

class StockHoldingAdapter(private val holdings: List<StockHoldingItem>) :
    RecyclerView.Adapter<StockHoldingAdapter.VH>() {
    /**
     * Starts empty, so rows show only their code until the first quote map arrives.
     */
    private var stockInfoMap: Map<String, StockInstInfo> = HashMap()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = StockHoldItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = holdings[position]
        holder.binding.stockCode.text = BankUtil.getSecondPart(item.symbol)
        holder.binding.stockName.text = stockInfoMap[item.symbol]?.chName
        holder.binding.stockPrice.text = stockInfoMap[item.symbol]?.instant
        // Cleared on each bind because holders are reused. It is refilled only when both chgQty
        // and chgRate are non-empty.
        holder.binding.stockRate.text = ""
        // Down case: a rate containing "-". chgRate is a fraction scaled by 100. For example,
        // chgQty "-0.12" with chgRate "-0.0153" gives "-0.12(-1.53%)", with the signs taken from
        // the values themselves.
        if (!TextUtils.isEmpty(stockInfoMap[item.symbol]?.chgRate) && stockInfoMap[item.symbol]?.chgRate!!.contains("-")) {
            if (!TextUtils.isEmpty(stockInfoMap[item.symbol]?.chgQty) && !TextUtils.isEmpty(stockInfoMap[item.symbol]?.chgRate)) {
                holder.binding.stockRate.text =
                    stockInfoMap[item.symbol]!!.chgQty + "(" + String.format(
                        "%.2f",
                        stockInfoMap[item.symbol]!!.chgRate.toDouble() * 100
                    ) + "%)"
            }
            holder.binding.stockRate.setTextColor(holder.binding.root.context.resources.getColor(R.color.color_stock_down))
        } else if (BankUtil.isZeroNumber(stockInfoMap[item.symbol]?.chgRate)) {
            if (!TextUtils.isEmpty(stockInfoMap[item.symbol]?.chgQty) && !TextUtils.isEmpty(stockInfoMap[item.symbol]?.chgRate)) {
                holder.binding.stockRate.text =
                    stockInfoMap[item.symbol]!!.chgQty + "(" + String.format(
                        "%.2f",
                        stockInfoMap[item.symbol]!!.chgRate.toDouble() * 100
                    ) + "%)"
            }
            holder.binding.stockRate.setTextColor(holder.binding.root.context.resources.getColor(R.color.color_stock_none))
        } else {
            // Up case. It is also reached when the symbol has no quote; the text then stays empty
            // but still gets the up colour. For example, chgQty "0.30" with chgRate "0.025" gives
            // "+0.30(+2.50%)".
            if (!TextUtils.isEmpty(stockInfoMap[item.symbol]?.chgQty) && !TextUtils.isEmpty(stockInfoMap[item.symbol]?.chgRate)) {
                holder.binding.stockRate.text =
                    "+" + stockInfoMap[item.symbol]!!.chgQty + "(+" + String.format(
                        "%.2f",
                        stockInfoMap[item.symbol]!!.chgRate.toDouble() * 100
                    ) + "%)"
            }
            holder.binding.stockRate.setTextColor(holder.binding.root.context.resources.getColor(R.color.color_stock_up))
        }

        // Every row except the last shows a divider.
        if (position != holdings.size - 1) {
            holder.binding.divider.visibility = View.VISIBLE
        } else {
            holder.binding.divider.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            // Taps that BankUtil.isDoubleClick reports as a double click are ignored.
            if (!BankUtil.isDoubleClick()) {
                RouterUtils.openStockHoldingDetail(item.symbol)
            }
        }
    }

    override fun getItemCount(): Int {
        return holdings.size
    }

    /**
     * The new map is not merged with the old one, so symbols missing from it lose their name,
     * price and change.
     */
    fun setStockInfoMap(stockInfoMap: Map<String, StockInstInfo>) {
        this.stockInfoMap = stockInfoMap
        notifyDataSetChanged()
    }

    inner class VH(val binding: StockHoldItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
