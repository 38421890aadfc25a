/*
 * Renders the stock home screen as one RecyclerView whose rows are section headers, horizontal
 * strips or vertical lists, each chosen by the id of its StockHomeItem. Strip and list rows host
 * their own nested RecyclerView. That nested list is rebuilt on every bind with a child adapter
 * that receives the row's stockItems and the current quote map. setStockInfoMap swaps in a new
 * symbol-keyed map of quotes and rebinds every row, which is how fresh quotes reach the nested
 * adapters.
 */
package com.lanlaren.app.ui.stock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlaren.app.R
import com.lanlaren.app.databinding.StockHomeItemGroupBinding
import com.lanlaren.app.databinding.StockHomeItemListBinding
import com.lanlaren.app.databinding.StockHomeItemListConBinding
import com.lanlaren.app.model.pb.StockInstInfoOuterClass
import com.lanlaren.app.router.RouterUtils
import java.util.ArrayList
import java.util.HashMap

class StockHomeAdapter(mDatas: ArrayList<StockHomeItem>, context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: ArrayList<StockHomeItem> = mDatas
    private var mContext = context
    /**
     * Starts empty, so rows bound before the first setStockInfoMap call show no quote data.
     */
    private var stockInfoMap : Map<String,StockInstInfoOuterClass.StockInstInfo?> = HashMap()

    fun setStockInfoMap(stockInfoMap : Map<String,StockInstInfoOuterClass.StockInstInfo?>){
        this.stockInfoMap = stockInfoMap
        // A full rebind is needed because each child adapter keeps the map it was given at bind
        // time. Without it, nested rows would go on showing the old quotes.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.items.size
    }


    /**
     * The item's id is used directly as the view type, so it must be 0, 1 or 2 for
     * onCreateViewHolder to build a holder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0, 1 or 2 leaves holder null, and the !! below then throws a
        // NullPointerException.
        var holder : RecyclerView.ViewHolder? = null
        when (viewType) {
            0 -> {
                var bind = StockHomeItemGroupBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = StockHomeGroupHolder(bind)
            }
            1 -> {
                var bind = StockHomeItemListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = StockHomeHorizontalHolder(bind)
            }
            2 -> {
                var bind = StockHomeItemListConBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = StockHomeVerticalHolder(bind)
            }
        }
        return holder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StockHomeGroupHolder) {
            holder.binding.title.setText(items[position].name)
            // isSelected decides whether the header's more link appears. Clicking it routes to the
            // item's code through RouterUtils, reading items[position] when the click happens.
            if (items[position].isSelected) {
                holder.binding.more.visibility = View.VISIBLE
                holder.binding.more.setOnClickListener {
                    RouterUtils.routeUrl(items[position].code, mContext)
                }
            } else {
                holder.binding.more.visibility = View.GONE
            }
        } else if (holder is StockHomeHorizontalHolder) {
            // A new layout manager, animator and child adapter are created on each bind. They
            // replace whatever a recycled holder kept from its previous row.
            val layoutManager = LinearLayoutManager(mContext)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            holder.binding.list.layoutManager = layoutManager
            holder.binding.list.setBackgroundResource(R.color.color_transpant)
            holder.binding.list.itemAnimator = DefaultItemAnimator()
            holder.binding.list.adapter = StockItemHorizontalAdapter(items[position].stockItems, stockInfoMap)
        } else if (holder is StockHomeVerticalHolder) {
            val layoutManager = LinearLayoutManager(mContext)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            holder.binding.listView.setBackgroundResource(R.drawable.bg_stock_home_list)
            holder.binding.listView.layoutManager = layoutManager
            holder.binding.listView.itemAnimator = DefaultItemAnimator()
            holder.binding.listView.adapter = StockItemVerticalAdapter(items[position].stockItems, stockInfoMap)
        }
    }


    inner class StockHomeGroupHolder internal constructor(val binding: StockHomeItemGroupBinding): RecyclerView.ViewHolder(binding.root)
    inner class StockHomeHorizontalHolder internal constructor(val binding: StockHomeItemListBinding): RecyclerView.ViewHolder(binding.root)
    inner class StockHomeVerticalHolder internal constructor(val binding: StockHomeItemListConBinding): RecyclerView.ViewHolder(binding.root)

}
