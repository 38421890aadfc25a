/*
 * Shows a user's non-Bano friends in a swipeable list and, depending on a mode flag, lets them be
 * picked as split participants. RecipientsAANoBanoListFragment reads its arguments, asks the
 * presenter for friends, sorts them and builds RecipientNonBanoAccountAdapter with the mode, limit
 * and payer ids. The adapter draws each row and turns taps into AddSplitPersion,
 * DeleteSplitPersion, ShowMaxError or RequestPrivacyError events on the shared bus. It reads the
 * current selection from the static FriendsPageActivity.cachePersions. Swiping a row and tapping
 * delete hands the row to the fragment's listener, which confirms with a dialog and then asks the
 * presenter to delete.
 */
package com.lanlaren.app.ui.payment

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.base.glide.GlideRoundTransform
import com.lanlaren.app.dc.UserCenter
import com.lanlaren.app.dc.UserCenterFactory
import com.lanlaren.app.model.request.AddRequestNoBanoFriendsData
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.payment.eventbus.ShowMaxError
import com.lanlaren.app.ui.request.AAPerson
import com.lanlaren.app.ui.request.FriendsPageActivity
import com.lanlaren.app.ui.request.event.AddSplitPersion
import com.lanlaren.app.ui.request.event.DeleteSplitPersion
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.widget.SwipeLayout
import com.bumptech.glide.Glide

/**
 * uiType picks the row mode, maxNum caps selections when newRequest is false, and payers holds ids
 * that must stay selected and locked.
 */
class RecipientNonBanoAccountAdapter(
    list: MutableList<AddRequestNoBanoFriendsData>,
    var uiType: Int,
    var maxNum: Int,
    var newRequest: Boolean,
    var payers: ArrayList<String>?
) : BaseRecycleAdapter<AddRequestNoBanoFriendsData>(list) {

    private var userCenter: UserCenter? = UserCenterFactory.getInstance(MyApplication.instance())
    private var swipeClickListener: OnSwipeClickListener? = null

    override fun createEmptyView(context: Context): View {
        // Tapping the empty-state message opens the add-friend screen through onEmptyMessageClick.
        return LayoutInflater.from(context).inflate(R.layout.recipient_bank_empty, null).apply {
            findViewById<View>(R.id.empty_view_message).setOnClickListener {
                onEmptyMessageClick(it)
            }
            findViewById<TextView>(R.id.empty_view_message).setText(R.string.recipient_nonbano_add_empty)
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.nonbano_account_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other class are left as they are.
        if (holder !is ViewHolder) return

        val data = list!![position]
        holder.setIsRecyclable(false) // 防止复用

        with(holder) {
            // Reset views
            checkBox.isEnabled = true
            contentView.isEnabled = true

            // Handle top blank visibility
            topBlank?.apply {
                // Only the first row shows the top spacer.
                visibility = if (position == 0) View.VISIBLE else View.GONE
            }

            // Setup swipe layout
            swipeLayout.position = position

            // Bind data
            Glide.with(MyApplication.instance())
                .load(data.avatar)
                .error(R.drawable.ic_default_avatar)
                .transform(GlideRoundTransform(7))
                .into(avatar)

            name.text = data.name
            contactEmail.text = data.contact
            swipeLayout.visibility = View.VISIBLE

            // Mode 0 hides the checkbox and mode 1 shows it and works out its state; any other
            // value leaves the visibility the layout gave it.
            when (uiType) {
                0 -> checkBox.visibility = View.GONE
                1 -> {
                    checkBox.visibility = View.VISIBLE
                    // Check cached persons
                    if (!CollectionUtils.isNullOrEmpty(FriendsPageActivity.cachePersions)) {
                        // A row is checked when its id equals the id of any person in the shared
                        // selection cache; a blank id never matches.
                        FriendsPageActivity.cachePersions.forEach { person ->
                            if (!TextUtils.isEmpty(data.id) && data.id == person.id) {
                                checkBox.isChecked = true
                            }
                        }
                    }

                    // Handle payers
                    if (!CollectionUtils.isNullOrEmpty(payers)) {
                        // A payer's row is checked and both checkbox and row are disabled, so it
                        // can neither be unchecked nor tapped.
                        payers!!.forEach { payer ->
                            if (!TextUtils.isEmpty(payer) && payer == data.id) {
                                checkBox.isChecked = true
                                checkBox.isEnabled = false
                                contentView.isEnabled = false
                            }
                        }
                    }

                    // Handle privacy settings
                    if (data.disable_request) {
                        // Only the checkbox is disabled here; the row stays tappable, and
                        // handleContainerClick turns that tap into a RequestPrivacyError when
                        // newRequest is true.
                        checkBox.isEnabled = false
                    }
                }
            }

            // Click listeners
            contentView.setOnClickListener {
                // Taps that BankUtil.isDoubleClick reports as repeats are dropped.
                if (!BankUtil.isDoubleClick()) {
                    contentView.setTag(R.id.support_layout, data)
                    // Any open swipe menu is closed before the tap is handled.
                    swipeLayout.setStatus(SwipeLayout.Status.Close, true)

                    val person = AAPerson(
                        data.id,
                        data.name,
                        data.avatar,
                        "",
                        "",
                        true,
                        data.type,
                        data.contact
                    )
                    handleContainerClick(holder, person, data)
                }
            }

            swipeLayout.setOnSwipeStatusListener(MyOnSlipStatusListener(swipeLayout))

            deleteButton.setOnClickListener {
                swipeLayout.setStatus(SwipeLayout.Status.Close, true)
                // The tag must be set before onSwipeClick runs, because the fragment's listener
                // reads the row back from this view under the same key.
                deleteButton.setTag(R.id.support_swipe_right_menu, data)
                swipeClickListener?.onSwipeClick(position, deleteButton)

                // In selection mode, deleting a checked row also unchecks it and posts
                // DeleteSplitPersion, so the removed friend leaves the selection too.
                if (uiType == 1 && checkBox.isChecked) {
                    val person = AAPerson(
                        data.id,
                        data.display_name,
                        data.avatar,
                        "",
                        "",
                        true,
                        data.type,
                        data.contact
                    )
                    checkBox.isChecked = !checkBox.isChecked
                    BusFactory.getEventBus().postSticky(DeleteSplitPersion(person))
                }
            }
        }
    }

    /**
     * Turns a row tap into bus events: with newRequest the checkbox is never toggled and only Add
     * or a privacy error is posted, otherwise the checkbox toggles subject to maxNum.
     */
    private fun handleContainerClick(holder: ViewHolder, person: AAPerson, data: AddRequestNoBanoFriendsData) {
        when (uiType) {
            1 -> {
                if (newRequest) {
                    if (data.disable_request) {
                        BusFactory.getEventBus().postSticky(RequestPrivacyError())
                    } else {
                        BusFactory.getEventBus().postSticky(AddSplitPersion(person))
                    }
                } else {
                    // Example with maxNum 3 and three cached persons: tapping an unchecked row
                    // posts ShowMaxError, while tapping a checked row unchecks it and posts
                    // DeleteSplitPersion.
                    if (FriendsPageActivity.cachePersions.size >= maxNum) {
                        // At the limit only an already selected person can be toggled
                        if (holder.checkBox.isChecked) {
                            holder.checkBox.isChecked = !holder.checkBox.isChecked
                            if (holder.checkBox.isChecked) {
                                BusFactory.getEventBus().postSticky(AddSplitPersion(person))
                            } else {
                                BusFactory.getEventBus().postSticky(DeleteSplitPersion(person))
                            }
                        } else {
                            BusFactory.getEventBus().post(ShowMaxError())
                        }
                    } else {
                        // Below the limit the tap flips the checkbox, and the new state decides
                        // whether Add or Delete is posted.
                        holder.checkBox.isChecked = !holder.checkBox.isChecked
                        if (holder.checkBox.isChecked) {
                            BusFactory.getEventBus().postSticky(AddSplitPersion(person))
                        } else {
                            BusFactory.getEventBus().postSticky(DeleteSplitPersion(person))
                        }
                    }
                }
            }
            else -> {
                // Modes other than 1 always post AddSplitPersion and touch no checkbox.
                BusFactory.getEventBus().postSticky(AddSplitPersion(person))
            }
        }
    }

    /**
     * Looks up each row's views once, when the holder is created.
     */
    class ViewHolder(containerView: View) :
        RecyclerView.ViewHolder(containerView) {
        val avatar: ImageView = containerView.findViewById(R.id.image) as ImageView
        val name: TextView = containerView.findViewById(R.id.name)
        val contactEmail: TextView = containerView.findViewById(R.id.contact_email)
        val swipeLayout: SwipeLayout = containerView.findViewById(R.id.support_swipe)
        val deleteButton: ImageView =
            containerView.findViewById(R.id.support_swipe_right_menu)
        val topBlank: View = containerView.findViewById(R.id.top_blank)
        val checkBox: CheckBox = containerView.findViewById(R.id.checkbox)
        val contentView: View = containerView.findViewById(R.id.support_layout)
    }

    interface OnSwipeClickListener {
        fun onSwipeClick(position: Int, view: View)
    }

    fun setOnSwipeClickListener(swipeClickListener: OnSwipeClickListener?) {
        this.swipeClickListener = swipeClickListener
    }

    fun setOnswipeClickListener(swipeClickListener: OnSwipeClickListener?) {
        this.swipeClickListener = swipeClickListener
    }

    /**
     * Every callback is empty, so swipe status changes have no effect here.
     */
    inner class MyOnSlipStatusListener(private val slipListLayout: SwipeLayout) :
        SwipeLayout.OnSwipeStatusListener {
        override fun onStatusChanged(status: SwipeLayout.Status) {}
        override fun onClose() {}
        override fun onOpen() {}
    }

    companion object {
        @JvmStatic
        private fun onEmptyMessageClick(view: View) {
            RouterUtils.getInstance().openAddFriend()
        }
    }
}
