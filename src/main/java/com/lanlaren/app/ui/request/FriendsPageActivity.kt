/*
 * Lets the user pick people for a split request from two tabbed lists, and shows the picks in a
 * horizontal strip. Launch extras choose the page type, the version flow, the count and the
 * prefilled payers. Pick and removal events arrive over the event bus and change two shared static
 * lists. listPersions backs the strip and also holds the prefilled payers, which are locked.
 * cachePersions holds only the new picks, and those are what submitRequest sends to the presenter;
 * the screen closes once the result comes back.
 */
package com.lanlaren.app.ui.request

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.base.glide.GlideRoundTransform
import com.lanlaren.app.databinding.ActivityFriendsPageBinding
import com.lanlaren.app.model.request.PayersDetails
import com.lanlaren.app.model.request.createRequestResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.payment.RecipientsAANoBanoListFragment
import com.lanlaren.app.ui.payment.RequestGetPersionActivity
import com.lanlaren.app.ui.request.event.AddSplitPersion
import com.lanlaren.app.ui.request.event.DeleteSplitPersion
import com.lanlaren.app.ui.request.event.PageRefresh
import com.lanlaren.app.ui.request.event.SwitchPage
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.widget.CustomDialog2
import com.bumptech.glide.Glide

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/friends")
class FriendsPageActivity :
    RequestGetPersionActivity<FriendsPageActivityPresenter>(),
    FriendsPageActivityView {

    /**
     * Set in onCreate, so any handler that runs before the content view is inflated would hit an
     * uninitialised property.
     */
    lateinit var viewBinding: ActivityFriendsPageBinding
    private var payAdapter: PayFragmentAdapter? = null
    private var userlistAdapter: UserlistAdapter? = null
    var eventBus: EventBus? = null
    companion object {
        /**
         * These lists are static, so every instance shares them; onCreate clears them so entries
         * from an earlier screen do not carry over.
         */
        val cachePersions = ArrayList<AAPerson>()
        val listPersions = ArrayList<AAPerson>()
    }

    @JvmField
    @Autowired(name = "type")
    var pageType = 0

    @JvmField
    @Autowired(name = "new_version")
    var newVersion = false

    @JvmField
    @Autowired(name = "had")
    var hadPayers: ArrayList<PayersDetails>? = null

    /**
     * Filled from the prefilled payers in onCreate, and handed to both tab fragments and to the
     * search screen.
     */
    var selectedUids: ArrayList<String>? = null

    @JvmField
    @Autowired(name = "num")
    var num = 1

    @JvmField
    @Autowired(name = "amount")
    var amount = ""

    @JvmField
    @Autowired(name = "aa_id")
    var aaId = ""


    /**
     * Returns 0 because the content view comes from the view binding inflated in onCreate.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen registers before super.onCreate, and stays registered until onDestroy even
        // when the checks below finish it early.
        eventBus = BusFactory.getEventBus()
        eventBus?.register(this)
        super.onCreate(savedInstanceState)
        viewBinding = ActivityFriendsPageBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.getRoot())
        // The old flow needs both an aa id and an amount, and it closes the screen at once if
        // either is empty.
        if (!newVersion) {
            if (TextUtils.isEmpty(aaId)) {
                finish()
                return
            }
            if (TextUtils.isEmpty(amount)) {
                finish()
                return
            }
        }
        listPersions.clear()
        selectedUids = ArrayList()
        if (!CollectionUtils.isNullOrEmpty(hadPayers)) {
            for (payersDetails in hadPayers!!) {
                selectedUids?.add(payersDetails.uid)
                // The current user's entry takes a fixed label from resources instead of the user
                // name; every prefilled payer is created locked, so it has no delete control in
                // the strip.
                val aa: AAPerson = if (userCenter?.uid.equals(payersDetails.uid))
                    AAPerson(
                        payersDetails.uid,
                        getString(R.string.aa_create_3),
                        payersDetails.avatar,
                        true
                    )
                else
                    AAPerson(payersDetails.uid, payersDetails.user_name, payersDetails.avatar, true)
                listPersions.add(aa)
            }
            // Reversed so the strip shows the payers in the opposite order to the one they arrived
            // in.
            listPersions.reverse()
        }
        cachePersions.clear()
        viewBinding.numSelect.setOnClickListener(this)
        viewBinding.searchLayout.setOnClickListener(this)
        viewBinding.addFriend.setOnClickListener(this)
        viewBinding.backBtnLayoutAa.btnLeft.setOnClickListener(this)
        // The adapter's init block reads pageType, num, newVersion and selectedUids, so it must be
        // built after they are set above.
        payAdapter = PayFragmentAdapter(this.getSupportFragmentManager(), this)
        viewBinding.viewPager.setAdapter(payAdapter)
        viewBinding.viewPager.setOffscreenPageLimit(2)
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager)
        // The submit button's visibility is only changed for page type 1; other types keep the
        // layout's default.
        if (pageType == 1) {
            if (newVersion) viewBinding.numSelect.setVisibility(View.GONE) else viewBinding.numSelect.setVisibility(
                View.VISIBLE
            )
        }
        val layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(RecyclerView.HORIZONTAL)
        viewBinding.selectRecylerView.setLayoutManager(layoutManager)
        // The adapter holds this same list object, so later changes to listPersions show up once a
        // notify call is made.
        userlistAdapter = UserlistAdapter(listPersions)
        viewBinding.selectRecylerView.setAdapter(userlistAdapter)
        if (CollectionUtils.isNullOrEmpty(listPersions)) {
            viewBinding.selectRecylerView.setVisibility(View.GONE)
        }
    }

    override fun onClick(v: View?) {
        // Taps arriving too soon after the previous one are ignored, which keeps duplicate
        // navigation or submits from firing.
        if (BankUtil.isDoubleClick()) return
        val id = v?.id
        if (id == R.id.btn_left) {
            finish()
        } else if (id == R.id.search_layout) {
            RouterUtils.openRequestSearch(pageType, num, amount, aaId, newVersion, selectedUids)
        } else if (id == R.id.num_select) {
            submitRequest()
        } else if (id == R.id.add_friend) {
            RouterUtils.openAddFriend()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus?.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddSplitPersion) {
        // In the new version flow, any pick event just closes this screen.
        if (newVersion) {
            finish()
            return
        }
        val person = event.person
        // On page type 0 only the first pick is accepted: once cachePersions holds someone,
        // further picks are ignored.
        if (pageType != 0 || CollectionUtils.isNullOrEmpty(cachePersions)) {
            if (person == null) {
                return
            }
            val before = listPersions.size
            if (CollectionUtils.isNullOrEmpty(cachePersions)) {
                cachePersions.add(person)
                listPersions.add(person)
                // On page type 0 a single pick submits straight away; other types collect picks in
                // the strip.
                if (pageType == 0) {
                    submitRequest()
                } else {
                    viewBinding.selectRecylerView.setVisibility(View.VISIBLE)
                }
            } else {
                var existed = false
                for (cached in cachePersions) {
                    // Duplicates are found with equals, so the same person picked twice is added
                    // only once.
                    if (cached == person) {
                        existed = true
                    }
                }
                if (!existed) {
                    cachePersions.add(person)
                    listPersions.add(person)
                    viewBinding.selectRecylerView.setVisibility(View.VISIBLE)
                }
            }
            // New people are appended, so the insert index is the old size; for example two locked
            // payers plus one pick gives notifyItemInserted(2).
            if (listPersions.size > before) userlistAdapter?.notifyItemInserted(before)
            if (userlistAdapter != null) {
                val size = userlistAdapter!!.itemCount
                // Scrolls so the newest entry in the strip is visible.
                viewBinding.selectRecylerView.smoothScrollToPosition(size - 1)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeleteSplitPersion) {
        try {
            val target = event.person ?: return
            var pos = -1
            // Removal matches on both uid and type, and a target with an empty uid never matches.
            for (person in cachePersions) {
                if (!TextUtils.isEmpty(target.uid)) {
                    if (target.uid == person.uid && target.type == person.type) {
                        // The loop breaks right after the removal, so the for-each iterator is
                        // never advanced over the changed list.
                        cachePersions.remove(person)
                        break
                    }
                }
            }
            // i counts the index before the removal, so pos is the row the adapter must drop.
            var i = -1
            for (person in listPersions) {
                i++
                if (!TextUtils.isEmpty(target.uid)) {
                    if (target.uid == person.uid && target.type == person.type) {
                        listPersions.remove(person)
                        pos = i
                        break
                    }
                }
            }
            if (userlistAdapter != null && pos >= 0) {
                userlistAdapter!!.notifyItemRemoved(pos)
            }
            if (CollectionUtils.isNullOrEmpty(listPersions)) {
                viewBinding.selectRecylerView.setVisibility(View.GONE)
            } else {
                viewBinding.selectRecylerView.setVisibility(View.VISIBLE)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SwitchPage) {
        // Page 0 selects the first tab, and any other value selects the second.
        if (event.page == 0) {
            viewBinding.viewPager.setCurrentItem(0)
        } else {
            viewBinding.viewPager.setCurrentItem(1)
        }
    }

    inner class PayFragmentAdapter(fm: FragmentManager, context: Context) :
        FragmentPagerAdapter(fm) {
        private var fragments = ArrayList<Fragment>()
        var context: Context? = context

        init {
            // The first two arguments to each fragment depend on page type: 1/1 and 0/1 for type
            // 0, and 2/num and 1/num otherwise.
            if (pageType == 0) {
                fragments.add(
                    RquestBanoListFragment.newInstance(
                        1,
                        1,
                        newVersion, selectedUids
                    )
                )
                fragments.add(
                    RecipientsAANoBanoListFragment.newInstance(
                        0,
                        1,
                        newVersion, selectedUids
                    )
                )
            } else {
                fragments.add(
                    RquestBanoListFragment.newInstance(
                        2,
                        num,
                        newVersion, selectedUids
                    )
                )
                fragments.add(
                    RecipientsAANoBanoListFragment.newInstance(
                        1,
                        num,
                        newVersion, selectedUids
                    )
                )
            }
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                // Position 1 gets the AA title; every other position falls back to the left title.
                0 -> context!!.getString(R.string.pay_user_title_left)
                1 -> context!!.getString(R.string.pay_user_title_aa)
                else -> context!!.getString(R.string.pay_user_title_left)
            }
        }
    }

    /**
     * root and container both point to the whole item view, and the delete click handler is
     * attached to container.
     */
    class ViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {
        val root: View
        var container: View
        var avatarView: ImageView
        var nameView: TextView
        var deleteView: ImageView

        init {
            root = parent
            container = parent
            avatarView = itemView.findViewById<ImageView>(R.id.user_avatar)
            deleteView = itemView.findViewById<ImageView>(R.id.user_delete)
            nameView = itemView.findViewById<TextView>(R.id.user_name)
        }
    }

    inner class UserlistAdapter(data: ArrayList<AAPerson>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * This is the same list object passed in, not a copy.
         */
        private var persons = ArrayList<AAPerson>()

        init {
            persons = data
        }

        override fun getItemCount(): Int {
            return if (CollectionUtils.isNullOrEmpty(persons)) 0 else persons.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.request_users_selected_item, parent, false)
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (!CollectionUtils.isNullOrEmpty(persons)) {
                val person = persons[position]
                // Avatars load with a default image on error and a rounded transform.
                Glide.with(MyApplication.instance()).load(person.avatar).error(R.drawable.ic_default_avatar)
                    .transform(GlideRoundTransform(7)).into((holder as ViewHolder).avatarView)
                holder.nameView.setText(person.name)
                // Locked persons cannot be removed from the selection
                if (person.locked) {
                    holder.deleteView.setVisibility(View.GONE)
                    // The empty listener replaces any delete listener left on a recycled holder by
                    // an earlier unlocked person.
                    holder.container.setOnClickListener { }
                } else {
                    holder.deleteView.setVisibility(View.VISIBLE)
                    holder.container.setOnClickListener {
                        // Removing a person needs confirmation, and the dialog cannot be dismissed
                        // by tapping outside it.
                        val customDialog: Dialog? = CustomDialog2.Builder(this@FriendsPageActivity)
                            .setMessage(getString(R.string.aa_delete_content))
                            .setPositiveButton(
                                getString(R.string.aa_delete),
                                DialogInterface.OnClickListener { dialog, which ->
                                    cachePersions.remove(person)
                                    // Removal here goes by equals in both lists and refreshes the
                                    // whole strip. It then posts PageRefresh so other subscribers
                                    // can refresh after the change.
                                    listPersions.remove(person)
                                    notifyDataSetChanged()
                                    eventBus?.post(PageRefresh(true))
                                    if (listPersions.size == 0) {
                                        viewBinding.selectRecylerView.setVisibility(View.GONE)
                                    }
                                    dialog?.dismiss()
                                })
                            .setNegativeButton(
                                getString(R.string.request_order_success_t7),
                                DialogInterface.OnClickListener { dialog, which -> dialog?.dismiss() })
                            .create()
                        customDialog?.setCanceledOnTouchOutside(false)
                        customDialog?.show()
                    }
                }
            }
        }
    }

    fun submitRequest() {
        // The button stays disabled until showCreateRequestResult turns it back on, which blocks
        // repeat submits.
        viewBinding.numSelect.setEnabled(false)
        if (cachePersions.size > 0) {
            // Every new pick gets the same amount from the launch extras before it is sent.
            for (p in cachePersions) {
                p.amount = amount
            }
        }
        // Only cachePersions is sent, so the locked prefilled payers are not part of the request.
        presenter.createRequest(this.aaId, cachePersions)
    }

    override fun showCreateRequestResult(result: createRequestResult?) {
        viewBinding.numSelect.setEnabled(true)
        // Sends a broadcast with the action "finish_request_get_persion" to any receivers of that
        // action, then closes this screen.
        broadcastManager?.sendBroadcast(Intent("finish_request_get_persion"))
        finish()
    }

}
