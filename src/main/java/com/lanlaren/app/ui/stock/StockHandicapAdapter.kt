/*
 * Shows one stock's quote as a list of label and value rows. Each FieldBean gives the row title
 * through its value, and its key picks which StockInstInfo property fills the content. The rows
 * are fixed when the adapter is built. The quote arrives later through setStockInfo, which redraws
 * every row.
 */
package com.lanlaren.app.ui.stock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlaren.app.databinding.StockHandicapItemBinding
import com.lanlaren.app.model.pb.StockInstInfoOuterClass.StockInstInfo
import com.lanlaren.app.model.stock.FieldBean
import com.lanlaren.app.util.BankUtil

class StockHandicapAdapter(private val fields: ArrayList<FieldBean>) :
    RecyclerView.Adapter<StockHandicapAdapter.VH>() {
    /**
     * Stays null until setStockInfo is called. While it is null, every matched branch shows null
     * content or passes null to BankUtil.formatAmount.
     */
    private var stockInfo: StockInstInfo? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding =
            StockHandicapItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val field = fields[position]
        // The title comes from field.value, while field.key only chooses the quote property for
        // the content. A key that matches no branch leaves content as the holder last showed it.
        holder.binding.title.text = field.value

        when (field.key) {
            "oneyear_high" -> {
                holder.binding.content.text = stockInfo?.oneyearHigh
            }

            "oneyear_low" -> {
                holder.binding.content.text = stockInfo?.oneyearLow
            }

            "pe_rate" -> {
                holder.binding.content.text = stockInfo?.peRate
            }

            "total_cap" -> {
                holder.binding.content.text = BankUtil.formatAmount(stockInfo?.totalCap)
            }

            "total_share" -> {
                // totalShare, like vol below, is turned into a string before formatting, while
                // totalCap is passed in as it is.
                holder.binding.content.text = BankUtil.formatAmount(stockInfo?.totalShare?.toString())
            }

            "bps" -> {
                holder.binding.content.text = stockInfo?.bps
            }

            "low" -> {
                holder.binding.content.text = stockInfo?.low
            }

            "vol" -> {
                holder.binding.content.text = BankUtil.formatAmount(stockInfo?.vol?.toString())
            }

            "high" -> {
                holder.binding.content.text = stockInfo?.high
            }

            "open" -> {
                holder.binding.content.text = stockInfo?.open
            }

            "close" -> {
                holder.binding.content.text = stockInfo?.close
            }
        }
    }

    override fun getItemCount(): Int {
        return fields.size
    }

    inner class VH(val binding: StockHandicapItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Any row may depend on the quote, so the whole list is rebound rather than single items.
     */
    fun setStockInfo(stockInfo: StockInstInfo?) {
        this.stockInfo = stockInfo;
        notifyDataSetChanged()
    }
}
