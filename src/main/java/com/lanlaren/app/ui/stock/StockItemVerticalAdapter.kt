/*
 * Fills one row per StockItem holding, looking up each symbol in stockInfoMap for the name, latest
 * price and change. The change text is coloured by its sign. Both the list and the map are read at
 * bind time, so changes to either show only after the adapter is notified. A row tap posts a
 * StatsBean through the event bus, then opens the stock detail screen through RouterUtils.
 */
package com.lanlaren.app.ui.stock

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlaren.app.R
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.StockHoldItemBinding
import com.lanlaren.app.model.pb.StockInstInfoOuterClass
import com.lanlaren.app.model.stock.StockItem
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.home.event.StatsBean
import com.lanlaren.app.util.BankUtil

/**
 * When a symbol is missing from stockInfoMap or maps to null, the row's name and price are null
 * and its change text stays empty.
 */
class StockItemVerticalAdapter(private val holdings: ArrayList<StockItem>, private val stockInfoMap: Map<String, StockInstInfoOuterClass.StockInstInfo?>) : RecyclerView.Adapter<StockItemVerticalAdapter.VH>() {

    inner class VH(private val binding: StockHoldItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): StockHoldItemBinding {
            return binding
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val holding = holdings[position]
        holder.getBinding().stockCode.text = BankUtil.getSecondPart(holding.symbol)
        holder.getBinding().stockName.text = stockInfoMap[holding.symbol]?.chName
        holder.getBinding().stockPrice.text = stockInfoMap[holding.symbol]?.instant
        // Cleared first so that a recycled row whose chgRate is empty does not keep the previous
        // holding's change text.
        holder.getBinding().stockRate.text = ""
        // A '-' anywhere in chgRate picks the down colour. The rate is scaled by 100 and printed
        // to two decimals, so chgQty "-0.05" and chgRate "-0.0123" give "-0.05(-1.23%)".
        if (!TextUtils.isEmpty(stockInfoMap[holding.symbol]?.chgRate) && stockInfoMap[holding.symbol]?.chgRate!!.contains("-")) {
            if (!TextUtils.isEmpty(stockInfoMap[holding.symbol]?.chgRate)) {
                holder.getBinding().stockRate.text = "" + stockInfoMap[holding.symbol]?.chgQty + "(" + String.format("%.2f", stockInfoMap[holding.symbol]?.chgRate!!.toDouble() * 100) + "%)"
            }
            holder.getBinding().stockRate.setTextColor(holder.getBinding().getRoot().getContext().getResources().getColor(R.color.color_stock_down))
        } else if (BankUtil.isZeroNumber(stockInfoMap[holding.symbol]?.chgRate)) {
            if (!TextUtils.isEmpty(stockInfoMap[holding.symbol]?.chgRate)) {
                holder.getBinding().stockRate.text = "" + stockInfoMap[holding.symbol]?.chgQty + "(" + String.format("%.2f", stockInfoMap[holding.symbol]?.chgRate!!.toDouble() * 100) + "%)"
            }
            holder.getBinding().stockRate.setTextColor(holder.getBinding().getRoot().getContext().getResources().getColor(R.color.color_stock_none))
        } else {
            if (!TextUtils.isEmpty(stockInfoMap[holding.symbol]?.chgRate)) {
                holder.getBinding().stockRate.text = "+" + stockInfoMap[holding.symbol]?.chgQty + "(+" + String.format("%.2f", stockInfoMap[holding.symbol]?.chgRate!!.toDouble() * 100) + "%)"
            }
            holder.getBinding().stockRate.setTextColor(holder.getBinding().getRoot().getContext().getResources().getColor(R.color.color_stock_up))
        }
        // Only the last position hides its divider, so appending items leaves the old last row
        // without one until it is rebound.
        if (position != holdings.size - 1) {
            holder.getBinding().divider.visibility = View.VISIBLE
        } else {
            holder.getBinding().divider.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            onItemClick(holding, it)
        }
    }

    /**
     * Taps that BankUtil.isDoubleClick() flags are dropped. Otherwise the stats event, keyed by
     * the holding's symbol, is posted before navigation.
     */
    private fun onItemClick(holding: StockItem, it: View?) {
        if (BankUtil.isDoubleClick()) {
            return
        }
        BusFactory.getEventBus().post(StatsBean("bano_meigu_click_home_item", holding.symbol))
        RouterUtils.instance.openStockDetail(holding.symbol, holding.name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = StockHoldItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun getItemCount(): Int {
        return holdings.size
    }
}
