/*
 * Shows a fixed list of key/value fields as rows. Each row is inflated from
 * TradeReviewItemBinding, with the key as its title and the value as its content.
 */
package com.lanlaren.app.ui.stock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlaren.app.databinding.TradeReviewItemBinding
import com.lanlaren.app.model.stock.FieldBean

class TradeReviewAdapter(val fields: ArrayList<FieldBean>) :
    RecyclerView.Adapter<TradeReviewAdapter.VH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding =
            TradeReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    /**
     * The position indexes straight into fields. If that list changes without a notify call, the
     * adapter's count goes stale and the index can run past the end of the list.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        val f: FieldBean = fields[position]
        holder.binding.title.setText(f.key)
        holder.binding.content.setText(f.value)
    }

    override fun getItemCount(): Int {
        return fields.size
    }

    inner class VH(val binding: TradeReviewItemBinding) :
        RecyclerView.ViewHolder(
            binding.getRoot()
        )
}
