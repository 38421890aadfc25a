/*
 * Binds one horizontal strip of stocks, reading each symbol's name and change rate from the shared
 * quote map passed down by StockHomeAdapter. The change rate string is scaled to a percentage with
 * two decimals and coloured as down, neutral or up. A tap logs a stats event and then opens the
 * stock's detail page.
 */
package com.lanlaren.app.ui.stock

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlaren.app.R
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.StockHomeItemListItemHBinding
import com.lanlaren.app.model.pb.StockInstInfoOuterClass
import com.lanlaren.app.model.stock.StockItem
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.home.event.StatsBean
import com.lanlaren.app.util.BankUtil
import java.util.ArrayList

class StockItemHorizontalAdapter(private var stockList: ArrayList<StockItem>, private val stockInfoMap : Map<String,StockInstInfoOuterClass.StockInstInfo?>) :
    RecyclerView.Adapter<StockItemHorizontalAdapter.VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = StockHomeItemListItemHBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = stockList[position]
        holder.binding.code.text = BankUtil.getSecondPart(item.symbol)
        // A symbol missing from the map gives a null name, which shows as blank text.
        holder.binding.name.text = stockInfoMap[item.symbol]?.chName

        // A rate containing a minus sign counts as a fall. For example, "-0.0123" becomes -1.23
        // after scaling by 100 and shows as "-1.23%" in the down colour.
        if (!TextUtils.isEmpty(stockInfoMap[item.symbol]?.chgRate)
            && stockInfoMap[item.symbol]?.chgRate!!.contains("-")
            && !TextUtils.isEmpty(stockInfoMap[item.symbol]?.chgRate)
        ) {
            holder.binding.change.text = String.format("%.2f", stockInfoMap[item.symbol]?.chgRate!!.toDouble()*100) +"%"
            holder.binding.change.setTextColor(
                holder.binding.root.context.resources.getColor(
                    R.color.color_stock_down
                )
            )
        } else if (BankUtil.isZeroNumber(stockInfoMap[item.symbol]?.chgRate)
        ) {
            // Reached when BankUtil.isZeroNumber accepts the rate. The text is set only when the
            // rate is non-empty, and the neutral colour is applied in either case.
            if (!TextUtils.isEmpty(stockInfoMap[item.symbol]?.chgRate)){
                holder.binding.change.text = String.format("%.2f", stockInfoMap[item.symbol]?.chgRate!!.toDouble()*100) +"%"
            }
            holder.binding.change.setTextColor(
                holder.binding.root.context.resources.getColor(
                    R.color.color_stock_none
                )
            )
        } else {
            // Every other rate lands here, including a missing or empty one that isZeroNumber
            // rejects. For example, "0.0456" shows as "+4.56%" in the up colour, while an empty
            // rate clears the text but still takes the up colour.
            if (!TextUtils.isEmpty(stockInfoMap[item.symbol]?.chgRate)){
                holder.binding.change.text = "+"+String.format("%.2f",stockInfoMap[item.symbol]?.chgRate!!.toDouble()*100 )+"%"
            } else {
                holder.binding.change.text = ""
            }
            holder.binding.change.setTextColor(
                holder.binding.root.context.resources.getColor(
                    R.color.color_stock_up
                )
            )
        }

        holder.itemView.setOnClickListener {
            // When BankUtil.isDoubleClick returns true the tap is ignored. Otherwise a StatsBean
            // carrying the symbol is posted on the event bus before RouterUtils opens the detail
            // page with the item's symbol and name.
            if (!BankUtil.isDoubleClick()){
                BusFactory.getEventBus().post(StatsBean("bano_meigu_click_home_item",item.symbol))
                RouterUtils.openStockDetail(item.symbol,item.name)
            }
        }
    }

    inner class VH(val binding: StockHomeItemListItemHBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return this.stockList.size
    }
}
