/*
 * Base RecyclerView adapter that shows a single empty-state row when its list is empty and passes
 * real rows to subclasses. getItemCount and getItemViewType agree: an empty list gives one item of
 * the empty type, built by createEmptyView and never bound. Any other list maps each position
 * straight to createItemViewHolder and bindItemViewHolder, so subclasses can use the position as
 * an index into list.
 */
package com.lanlaren.app.ui.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlaren.app.R

abstract class BaseRecycleAdapter<T>(list: List<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var list: List<T>? = list
    private val emptyViewType = 0
    private val normalViewType = 1
    var onItemClickListener: OnItemClickListener? = null
    override fun getItemViewType(position: Int): Int {
        // A list of size 0 gives type 0 for position 0; a list of size 3 gives type 1 for
        // positions 0 to 2.
        return if (list!!.size == 0) emptyViewType else normalViewType
    }
    override fun getItemCount(): Int {
        var itemCount = 0
        itemCount = if (list!!.size == 0) {
            1
        } else {
            list!!.size
        }
        return itemCount
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder !is EmptyViewHolder) {
            bindItemViewHolder(viewHolder, position)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == emptyViewType) {
            val view : View = createEmptyView(parent.context)
            return EmptyViewHolder(view)
        }
        return createItemViewHolder(parent,viewType)
    }
    fun setListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }
    class EmptyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    protected abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    protected abstract fun bindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int)

    /**
     * Subclasses may override this to supply their own empty layout; the default is inflated with
     * no parent.
     */
    open fun createEmptyView(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.empty_view, null)!!
    }

    /**
     * Declared as a fun interface, so a Kotlin lambda can be passed to setListener.
     */
    fun interface OnItemClickListener {
        fun onItemClick(position: Int, view: View)
    }
    interface OnItemClickListener2
}
