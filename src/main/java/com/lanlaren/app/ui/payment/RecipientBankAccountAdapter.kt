/*
 * Binds saved recipient entries to swipeable list rows and supplies the view shown when the list
 * is empty. The constructor's mode picks one of two behaviours: 0 is the bank-account flow, with
 * currency icons and add actions that open the add-bank-account route, while any other value hides
 * currency icons, swaps in BPAY texts and posts a BpayAgreement event from its add actions. The
 * transfer-currency list is fetched once at construction and searched by getCurrencyIcon while
 * rows are bound. Row and swipe-menu taps put the row's bean on the tapped view as a tag before
 * calling the registered listener.
 */
package com.lanlaren.app.ui.payment

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.base.glide.GlideRoundTransform
import com.lanlaren.app.dc.UserCenter
import com.lanlaren.app.dc.UserCenterFactory
import com.lanlaren.app.model.pay.BankContactsBean
import com.lanlaren.app.model.transfer.TransferCurrency
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.payment.eventbus.BpayAgreement
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.ThemeManager
import com.lanlaren.app.widget.SwipeLayout
import com.bumptech.glide.Glide

import java.util.ArrayList

class RecipientBankAccountAdapter(list: List<BankContactsBean>, mode: Int) :
    BaseRecycleAdapter<BankContactsBean>(list) {
    /**
     * Read once in init; may be null, and each use below checks for that.
     */
    private val userCenter: UserCenter?
    private var swipeClickListener: OnSwipeClickListener? = null
    /**
     * Only the check "is 0" matters to this class; every other value, null included, selects the
     * BPAY behaviour.
     */
    private var mode: Int? = 0
    /**
     * Snapshot of the user centre's transfer currencies taken at construction; later changes there
     * are not seen until a new adapter is built.
     */
    private val currencies: ArrayList<TransferCurrency>?

    init {
        this.mode = mode
        userCenter = UserCenterFactory.getInstance(MyApplication.Companion.instance())
        currencies = userCenter?.getTransferCurrencies()
    }

    /**
     * Inflated without a parent, so layout params from the XML root are not applied here; the
     * message text doubles as the add button.
     */
    override fun createEmptyView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.recipient_bank_empty, null)
        view.findViewById<View>(R.id.empty_view_message).setOnClickListener(View.OnClickListener {
            if (mode == null || mode != 0) {
                BusFactory.getEventBus().post(BpayAgreement())
                return@OnClickListener
            } else {
                // Fallback currency, kept unless the total-accounts record exists and has a
                // non-empty currency; for example, a record with an empty currency still opens the
                // add screen with "AUD".
                var currency = "AUD"
                if (userCenter != null) {
                    val totalAccounts = userCenter.getTotalAccounts()
                    if (totalAccounts != null && !TextUtils.isEmpty(totalAccounts.currency)) {
                        currency = totalAccounts.currency
                    }
                }
                RouterUtils.Companion.openAddBankAccountWithCurrency(currency)
            }
        })
        // Only non-zero modes change the message; mode 0 keeps the layout's default text.
        if (mode == null || mode != 0) {
            (view.findViewById<View>(R.id.empty_view_message) as TextView).setText(R.string.recipient_bpay_add_empty)
        }
        return view
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val bankContactsBean: BankContactsBean = list!!.get(position)
            // Marks the holder as not recyclable, so the RecyclerView keeps it out of the
            // recycled-view pool instead of handing it to another position.
            holder.setIsRecyclable(false)
            // Only the first row shows the top spacer; every other row hides it, which resets a
            // spacer left visible by an earlier bind.
            if (position == 0) {
                if ((holder as ViewHolder).topBlank != null) {
                    (holder as ViewHolder).topBlank.setVisibility(View.VISIBLE)
                }
            } else {
                if ((holder as ViewHolder).topBlank != null) {
                    (holder as ViewHolder).topBlank.setVisibility(View.GONE)
                }
            }
            holder.swipeLayout.setPosition(position)
            val v: Context = MyApplication.Companion.instance()
            // Loads through the application context, so the request is not tied to the lifecycle
            // of any activity or fragment; a failed load shows the default avatar.
            Glide.with(v).load(bankContactsBean.avatar).error(R.drawable.ic_default_avatar)
                .transform(GlideRoundTransform(7)).into(holder.avatar)


            if (holder.textParent != null) {
                // Clears field rows from an earlier bind before adding this bean's fields, so they
                // do not pile up.
                holder.textParent.removeAllViews()
            }
            // index of the field; only the first one shows the currency icon
            var i = 0
            // A null or empty field list leaves the text area empty.
            if (!CollectionUtils.isNullOrEmpty(bankContactsBean.fields)) {
                for (field in bankContactsBean.fields) {
                    // Bold fields keep the layout's own text style and hide the leading spacer;
                    // other fields show the spacer and use 13sp normal text in the theme colour.
                    if (field.bold) {
                        val fieldView: View =
                            LayoutInflater.from(holder.textParent.context).inflate(
                                R.layout.bank_account_item_textview,
                                null
                            )
                        val nameView: TextView? = fieldView.findViewById<TextView>(R.id.name)
                        fieldView.findViewById<View>(R.id.place_position).visibility = View.GONE
                        if (field.label != null) {
                            // Label and value are joined with no separator, so label "No." and
                            // value "123" show as "No.123"; any spacing must already be in the
                            // data.
                            nameView!!.text = (field.label + field.value)
                        } else {
                            nameView!!.text = field.value
                        }
                        if (mode == null || mode != 0) {
                            fieldView.findViewById<View>(R.id.currency_img).visibility = View.GONE
                        } else {
                            // The index counts every field, bold or not, so only the very first
                            // field of the bean can carry the currency icon.
                            if (i == 0) {
                                fieldView.findViewById<View>(R.id.currency_img).visibility =
                                    View.VISIBLE
                                val icon = getCurrencyIcon(bankContactsBean.currency)
                                // With no matching currency code the image view is still made
                                // visible but gets no icon loaded into it.
                                if (icon != null) {
                                    BankUtil.loadCurrencyIcon(
                                        fieldView.findViewById<ImageView>(R.id.currency_img).getContext(),
                                        bankContactsBean.currency,
                                        fieldView.findViewById<View>(R.id.currency_img) as ImageView,
                                        icon
                                    )
                                }
                            } else {
                                fieldView.findViewById<View>(R.id.currency_img).visibility =
                                    View.GONE
                            }
                        }
                        holder.textParent.addView(fieldView)
                    } else {
                        val fieldView: View =
                            LayoutInflater.from(holder.textParent.context).inflate(
                                R.layout.bank_account_item_textview,
                                null
                            )
                        val nameView: TextView? = fieldView.findViewById<TextView>(R.id.name)
                        fieldView.findViewById<View>(R.id.place_position).visibility = View.VISIBLE
                        nameView!!.setTextSize(13f)
                        nameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        nameView.setTextColor(
                            ThemeManager.getThemeColor(
                                holder.textParent.context,
                                R.attr.color_m2_m2
                            )
                        )
                        if (field.label != null) {
                            nameView.text = (field.label + field.value)
                        } else {
                            nameView.text = field.value
                        }
                        if (mode == null || mode != 0) {
                            fieldView.findViewById<View>(R.id.currency_img).visibility = View.GONE
                        } else {
                            if (i == 0) {
                                fieldView.findViewById<View>(R.id.currency_img).visibility =
                                    View.VISIBLE
                                val icon = getCurrencyIcon(bankContactsBean.currency)
                                if (icon != null) {
                                    BankUtil.loadCurrencyIcon(
                                        fieldView.findViewById<ImageView>(R.id.currency_img).getContext(),
                                        bankContactsBean.currency,
                                        fieldView.findViewById<View>(R.id.currency_img) as ImageView,
                                        icon
                                    )
                                }
                            } else {
                                fieldView.findViewById<View>(R.id.currency_img).visibility =
                                    View.GONE
                            }
                        }
                        holder.textParent.addView(fieldView)
                    }
                    // Incremented after both branches, so the index of the next field is one
                    // higher whatever this field's style.
                    i++
                }
            }
            // Beans flagged as added show only the add button and hide the whole swipe row,
            // including its tap targets.
            if (bankContactsBean.added) {
                holder.addBank.visibility = View.VISIBLE
                holder.swipeLayout.visibility = View.GONE
            } else {
                holder.addBank.visibility = View.GONE
                holder.swipeLayout.visibility = View.VISIBLE
            }
            // The position is captured at bind time; the tag is set before the callback so the
            // listener can read the bean back with getTag(R.id.support_layout). The swipe is
            // closed first so the row is not left open.
            holder.supportLayout.setOnClickListener(View.OnClickListener {
                holder.supportLayout.setTag(R.id.support_layout, bankContactsBean)
                holder.swipeLayout.setStatus(SwipeLayout.Status.Close, true)
                onItemClickListener?.onItemClick(position, holder.supportLayout)
            })
            // A new listener object is attached on each bind; its callbacks do nothing.
            holder.swipeLayout.setOnSwipeStatusListener(MyOnSlipStatusListener(holder.swipeLayout))
            // Closes the swipe before tagging the menu view and notifying the swipe listener,
            // which can read the bean from tag R.id.support_swipe_right_menu.
            holder.swipeRightMenu.setOnClickListener(View.OnClickListener {
                holder.swipeLayout.setStatus(SwipeLayout.Status.Close, true)
                holder.swipeRightMenu.setTag(R.id.support_swipe_right_menu, bankContactsBean)
                swipeClickListener?.onSwipeMenuClick(position, holder.swipeRightMenu)
            })
            if (mode == null || mode != 0) {
                holder.addBank.setText(R.string.pay_bpay_add)
            }
            // In mode 0 this opens the add-bank-account route without a currency, unlike the empty
            // view, which passes one.
            holder.addBank.setOnClickListener(View.OnClickListener {
                if (mode == null || mode != 0) {
                    BusFactory.getEventBus().post(BpayAgreement())
                    return@OnClickListener
                }
                RouterUtils.Companion.openAddBankAccount()
            })
        }
    }

    /**
     * Inflated with the parent but not attached, so RecyclerView can apply the item's layout
     * params when it adds the view.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.bank_account_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Looks up every child view once when the holder is built; the binding code assumes all these
     * ids exist in the item layout.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = itemView.findViewById(R.id.image)

        val textParent: LinearLayout = itemView.findViewById(R.id.text_parent)

        val supportLayout: View = itemView.findViewById(R.id.support_layout)

        val addBank: TextView = itemView.findViewById(R.id.add_bank)

        val swipeLayout: SwipeLayout = itemView.findViewById(R.id.support_swipe)

        val swipeRightMenu: ImageView = itemView.findViewById(R.id.support_swipe_right_menu)

        val topBlank: View = itemView.findViewById(R.id.top_blank)
    }

    /**
     * Linear scan that returns the icon of the first currency whose code equals the given one
     * exactly, and null when nothing matches or the list was never loaded.
     */
    fun getCurrencyIcon(currencyCode: String): String? {
        if (currencies != null) {
            for (currency in currencies) {
                if (currencyCode == currency.currency_code) {
                    return currency.icon
                }
            }
        }
        return null
    }

    /**
     * swipe status listener
     */
    inner class MyOnSlipStatusListener(slipListLayout: SwipeLayout) :
        SwipeLayout.OnSwipeStatusListener {
        /**
         * Stored at construction but not read by any of the callbacks below.
         */
        val swipeLayout: SwipeLayout

        init {
            swipeLayout = slipListLayout
        }

        override fun onStatusChanged(status: SwipeLayout.Status) {
        }

        override fun onOpen() {
        }

        override fun onClose() {
        }
    }

    /**
     * Replaces any earlier listener; passing null stops swipe-menu clicks from being reported.
     */
    fun setOnSwipeClickListener(listener: OnSwipeClickListener?) {
        swipeClickListener = listener
    }

    /**
     * Writes the same field as setOnSwipeClickListener, so whichever of the two is called last
     * wins.
     */
    fun setOnswipeClickListener(listener: OnSwipeClickListener?) {
        swipeClickListener = listener
    }

    /**
     * swipe right menu on click listener
     */
    fun interface OnSwipeClickListener {
        /**
         * Receives the bound position and the tapped menu view, which carries the row's bean as a
         * tag.
         */
        fun onSwipeMenuClick(position: Int, imageView: View)
    }

    companion object
}
