/*
 * Shows a bottom-anchored popup that lists funding-source answers and reports the one the user
 * taps. The constructor inflates the popup layout, attaches a vertical RecyclerView backed by
 * OptionsAdapter, and wires the close button. Tapping a row passes its answer to the adapter's
 * click lambda, which forwards it to selectionListener and then dismisses the popup. The setters
 * return the window itself, so title, width, options and listener can be chained before the popup
 * is shown.
 */
package com.lanlaren.app.ui.openaccount

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlaren.app.R
import com.lanlaren.app.model.openaccount.CurrentFundingSourceSurveysAnswers
import razerdp.basepopup.BasePopupWindow

/**
 * <pre>
 *     desc   fund source window
 * </pre>
 */
class FundSourceWindow(context: Context) : BasePopupWindow(context) {

    private var titleView: TextView? = null
    private var closeView: ImageView? = null
    private var optionsView: RecyclerView? = null

    private val optionsAdapter: OptionsAdapter

    init {
        setPopupGravity(Gravity.BOTTOM)
        // The lambda reads selectionListener when a row is tapped, not when the lambda is created,
        // so a listener set any time before the tap is the one called; with none set, the popup
        // simply closes.
        optionsAdapter = OptionsAdapter { option ->
            selectionListener?.invoke(option)
            dismiss()
        }
        val rootView = createPopupById(R.layout.popup_single_select_open_account)
        titleView = rootView.findViewById(R.id.tv_popup_title)
        closeView = rootView.findViewById(R.id.iv_popup_close)
        optionsView = rootView.findViewById(R.id.rv_options)

        optionsView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = optionsAdapter
        }

        closeView?.setOnClickListener {
            dismiss()
        }

        // The content view is set only after all child views are found and wired.
        setContentView(rootView)
    }

    fun setPopupWidth(width: Int) = apply {
        setWidth(width)
    }

    private var selectionListener: ((CurrentFundingSourceSurveysAnswers) -> Unit)? = null

    fun setOnOptionSelectedListener(listener: (CurrentFundingSourceSurveysAnswers) -> Unit) = apply {
        this.selectionListener = listener
    }

    fun setOptions(options: List<CurrentFundingSourceSurveysAnswers>) = apply {
        // Replaces the whole list; earlier options are discarded.
        optionsAdapter.updateData(options)
    }

    fun setTitle(title: String) = apply {
        titleView?.text = title
    }

    class OptionsAdapter(
        private val onItemClick: (CurrentFundingSourceSurveysAnswers) -> Unit
    ) : RecyclerView.Adapter<OptionsAdapter.OptionViewHolder>() {

        private var options: List<CurrentFundingSourceSurveysAnswers> = emptyList()

        fun updateData(newData: List<CurrentFundingSourceSurveysAnswers>) {
            options = newData
            // A full refresh is needed because each row's divider depends on the list size, so the
            // previously last row must also be rebound.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_popup_single_select, parent, false)
            return OptionViewHolder(view, onItemClick)
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            val option = options[position]
            // With 3 options, only position 2 is last, and only that row hides its divider.
            val isLastItem = position == options.size - 1
            holder.bind(option, isLastItem)
        }

        override fun getItemCount(): Int = options.size

        class OptionViewHolder(
            itemView: View,
            private val onItemClick: (CurrentFundingSourceSurveysAnswers) -> Unit
        ) : RecyclerView.ViewHolder(itemView) {

            private val valueView: TextView = itemView.findViewById(R.id.tv_option_value)
            private val dividerView: View = itemView.findViewById(R.id.divider)
            private val rootView: View = itemView.findViewById(R.id.item_root)

            fun bind(option: CurrentFundingSourceSurveysAnswers, isLast: Boolean) {
                // show answer value
                valueView.text = option.des

                // if last, hide divider
                dividerView.visibility = if (isLast) View.GONE else View.VISIBLE

                // set click listener
                rootView.setOnClickListener {
                    // The listener is set again on every bind, so a recycled holder always reports
                    // the option it currently shows.
                    onItemClick(option)
                }
            }
        }
    }
}
