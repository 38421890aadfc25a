/*
 * Lists stock search results. Tapping a row that is not reported as a double click notifies the
 * optional listener with the symbol and name, then opens that stock's detail screen through
 * RouterUtils. items is a var, so the list behind the adapter can be replaced from outside.
 */
package com.lanlaren.app.ui.stock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlaren.app.databinding.StockHoldItemBinding
import com.lanlaren.app.model.stock.StockItem
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil

class StockSearchAdapter (list: ArrayList<StockItem>): RecyclerView.Adapter<StockSearchAdapter.VH>() {
	var items = list
	/**
	 * Optional: when it is unset, a tap still opens the detail screen.
	 */
	var itemClickListener: OnItemClickLitener? = null

	interface OnItemClickLitener {
		fun onStockSelected(stockId: String?, stockName: String?)
	}
    
    inner class VH(val binding: StockHoldItemBinding) : RecyclerView.ViewHolder(binding.root) {
    
    }
    
    override fun onBindViewHolder(holder: VH, position: Int) {
	    val item = items[position]
	    
	    // The code cell shows only BankUtil.getSecondPart of the symbol, while the listener and
	    // the router receive the full symbol.
	    holder.binding.stockCode.text = BankUtil.getSecondPart(item.symbol)
	    holder.binding.stockName.text = item.name
	    
	    holder.itemView.setOnClickListener {
		    // When isDoubleClick returns true the tap is dropped entirely: no listener call and no
		    // navigation.
		    if (BankUtil.isDoubleClick()) {

			} else {
				itemClickListener?.onStockSelected(item.symbol, item.name)
				RouterUtils.openStockDetail(item.symbol, item.name)
			}
	    }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding: StockHoldItemBinding = StockHoldItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }
    
    override fun getItemCount(): Int {
        return items.size 
    }
}
