/*
 * Shows drawable resources from an IntArray, one image per item, and reports taps by position to
 * an optional listener; when the listener is null, taps do nothing.
 */
package com.lanlaren.app.ui.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlaren.app.databinding.CustomCardFaceItemBinding

class FaceAdapter(
    private val faces: IntArray,
    private val listener: ItemClickListener?
) : RecyclerView.Adapter<FaceAdapter.VH>() {

    inner class VH(val binding: CustomCardFaceItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    override fun onBindViewHolder(holder: VH, position: Int) {
        val picId: Int = faces.get(position)
        holder.binding.img.setImageResource(picId)
        /**
         * The handler captures position at bind time, so the index reported is the one this holder
         * was bound with.
         */
        holder.binding.img.setOnClickListener { onFaceClick(this, position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = CustomCardFaceItemBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false
        )
        return VH(binding)
    }

    override fun getItemCount(): Int {
        return faces.size
    }

    /**
     * Receives the index into faces of the tapped image.
     */
    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    companion object {
        private fun onFaceClick(adapter: FaceAdapter, position: Int, view: View) {
            if (adapter.listener != null) {
                adapter.listener.onItemClick(position)
            }
        }
    }
}
