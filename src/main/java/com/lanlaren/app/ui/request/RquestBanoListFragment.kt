/*
 * Shows the user's friend list in a RecyclerView and, depending on the type_ui argument, uses a
 * row tap to start a payment, add a split participant, or toggle a checkbox selection. The
 * fragment asks its presenter to load friends when the view is created, on retry, on certain
 * EventBus events and after a delete. The presenter answers through showFriends, which sorts the
 * list and builds a fresh adapter. Selections leave the screen only as AddSplitPersion and
 * DeleteSplitPersion posts on the shared event bus. The checkbox limit and pre-checked rows come
 * from FriendsPageActivity.cachePersions and the payers argument, and swiping a row reveals a
 * delete button that asks for confirmation in a dialog before calling the presenter.
 */
package com.lanlaren.app.ui.request

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterFragment
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.base.glide.GlideRoundTransform
import com.lanlaren.app.databinding.RequestBanoListBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.pay.BanoFriendBean
import com.lanlaren.app.model.pay.BanoFriends
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.payment.BaseRecycleAdapter
import com.lanlaren.app.ui.payment.eventbus.AddBanoBean
import com.lanlaren.app.ui.payment.eventbus.BanoSelectBean
import com.lanlaren.app.ui.payment.utils.ContactIndexBarDataHelpterImpl
import com.lanlaren.app.ui.request.event.AddSplitPersion
import com.lanlaren.app.ui.request.event.DeleteSplitPersion
import com.lanlaren.app.ui.request.event.PageRefresh
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.widget.CustomDialog
import com.lanlaren.app.widget.SwipeLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode

class RquestBanoListFragment : BasePresenterFragment<RquestBanoListFragmentPresenter>(),RquestBanoListFragmentView{
    private val binding by viewBinding(RequestBanoListBinding::inflate)
    /**
     * Set and registered in onViewCreated and unregistered in onDestroyView, so the subscriber
     * methods below only run while the view exists.
     */
    private var eventBus: EventBus? = null
    /**
     * Backing list handed to each new adapter; showFriends clears and refills this same instance
     * rather than replacing it.
     */
    private var friends=mutableListOf<BanoFriendBean>()
    /**
     * Selects the row mode: 0 pays the tapped friend, 1 posts the friend as a split participant,
     * and 2 shows checkboxes limited by maxNum. Any other value leaves the checkbox as the layout
     * inflates it, and a tap then only closes the swipe menu.
     */
    var  uiType:Int=0
    /**
     * Upper bound on the size of FriendsPageActivity.cachePersions, checked only in mode 2 when
     * isNew is false.
     */
    var  maxNum:Int=0
    var isNew=false
    /**
     * Friend uids already chosen as payers; in mode 2, matching rows are shown checked and locked.
     */
    var payers: java.util.ArrayList<String>? =null
    private var adapter:BanolistAdapter?=null;

    /**
     * Reads the arguments written by newInstance under the same keys; a missing key falls back to
     * 0, false or null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (requireArguments() != null) {
            uiType=requireArguments().getInt("type_ui",0)
            maxNum=requireArguments().getInt("max_num",0)
            isNew=requireArguments().getBoolean("isNew",false)
            payers=requireArguments().getStringArrayList("payers")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        eventBus?.unregister(this);
    }

    /**
     * A refresh flag of true only redraws the rows already loaded, while false fetches the list
     * again through the presenter.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PageRefresh) {
        if(event.refresh){
            adapter?.notifyDataSetChanged();
        }else{
            presenter.loadFriends()
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AddBanoBean) {
        presenter.loadFriends()
    }

    /**
     * Registers for bus events before the first load, so a PageRefresh or AddBanoBean that arrives
     * while the request is running still triggers a reload.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingEnabled = true
        super.onViewCreated(view, savedInstanceState)
        eventBus= BusFactory.getEventBus();
        eventBus?.register(this);
        val linearLayoutManager = LinearLayoutManager(context)
        binding.recipientRecyclerView.layoutManager= linearLayoutManager

        presenter.loadFriends()
    }

    override fun onRetry() {
        super.onRetry()
        presenter.loadFriends()
    }

    /**
     * A null result or a missing friends list leaves the list empty and shows the tip layout
     * instead of rows. A new adapter is created on every call, so each refresh binds all rows
     * again from scratch.
     */
    override fun showFriends(banoFriends: BanoFriends?) {
        friends.clear();
        banoFriends?.data?.friends?.let {
            friends.addAll(it)
            ContactIndexBarDataHelpterImpl().sortList(friends)
        }
        if(CollectionUtils.isNullOrEmpty(friends)){
            binding.recipientTipLayout.visibility= View.VISIBLE
        }else{
            binding.recipientTipLayout.visibility= View.GONE

        }
        adapter= BanolistAdapter(friends,uiType,maxNum,payers)
        binding.recipientRecyclerView.adapter = adapter

    }

    /**
     * Called by the presenter after a delete succeeds; reloading instead of removing the row makes
     * the list reflect the server's state.
     */
    override fun onRequestResult(result: BaseResult?) {
        presenter.loadFriends()
    }

    /**
     * Both loading-end paths switch back to the content page, so the list becomes visible once a
     * request finishes.
     */
    override fun hideLoading() {
        super.hideLoading()
        showContentPage()
    }

    override fun dismissDialog() {
        super.dismissDialog()
        showContentPage()
    }

    /**
     * Declared inner so that the bind and click code can read the fragment's uiType, maxNum,
     * isNew, payers and presenter directly.
     */
    inner class BanolistAdapter(
        list: List<BanoFriendBean>,
        uiType: Int,
        maxNum: Int,
        mutableList: ArrayList<String>?
    ):BaseRecycleAdapter<BanoFriendBean>(list) {

        override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            if (holder is ViewHolder) {

                val introduction = list!![i]
                // Rows are kept out of recycling. The checkbox states set below are only ever
                // switched on or disabled, never reset, so without this they could carry over to
                // another friend's row.
                holder.setIsRecyclable(false)
                holder.swipeLayout.setPosition(i)
                holder.avatarView?.let {
                    requestManager?.load(introduction.avatar)
                        ?.transform(GlideRoundTransform(7))
                        ?.error(R.drawable.ic_default_avatar)
                        ?.into(it)
                }

                holder.nameView.text = introduction.alias

                if(TextUtils.isEmpty(introduction.mobile)){
                    holder.contactView.visibility = View.GONE

                }else{
                    holder.contactView.visibility = View.VISIBLE

                }
                // The mobile text is set even when the view is hidden; an empty value simply
                // clears it.
                holder.contactView.text = introduction.mobile

                if(TextUtils.isEmpty(introduction.email)){
                    holder.emailView.visibility = View.GONE
                }else{
                    holder.emailView.visibility = View.VISIBLE
                    holder.emailView.text = introduction.email
                }

                if (uiType == 0) {
                    holder.checkBox.visibility = View.GONE
                } else if (uiType == 1) {
                    holder.checkBox.visibility = View.GONE
                } else if (uiType == 2) {
                    holder.checkBox.visibility = View.VISIBLE
                    //如果是缓存用户，谁选中了就会显示
                    if (!CollectionUtils.isNullOrEmpty(FriendsPageActivity.cachePersions)) {
                        // A cached uid equal to this row's fuid checks the box; a row with an
                        // empty fuid never matches.
                        for (item in FriendsPageActivity.cachePersions) {
                            if (!TextUtils.isEmpty(introduction.fuid) && introduction.fuid.equals(item.uid)) {
                                holder.checkBox.isChecked = true
                            }
                        }
                    }
                    //已在付款人列表中，设置成选中且不可点击
                    if (!CollectionUtils.isNullOrEmpty(payers)) {
                        // A payer match also disables the row container, which stops the click
                        // listener set below from firing, so a payer cannot be toggled off.
                        for (uid in this@RquestBanoListFragment.payers!!) {
                            if (!TextUtils.isEmpty(uid) && uid.equals(introduction.fuid)) {
                                holder.checkBox.isChecked = true
                                holder.checkBox.isEnabled = false
                                holder.supportLayout.isEnabled = false
                            }
                        }
                    }
                    //如果对方没有开启这个权限，那么设置不可点击
                    if (introduction.disable_request) {
                        // Only the checkbox is disabled here; a row tap still reaches onItemClick,
                        // which shows the permission toast.
                        holder.checkBox.isEnabled = false
                    }
                }

                holder.supportLayout?.setOnClickListener {
                   onItemClick(holder,this@RquestBanoListFragment,introduction,this,it)

                }

                holder.swipeLayout.setOnSwipeStatusListener(MyOnSlipStatusListener(holder.swipeLayout))
                holder.rightMenuView.setOnClickListener{
                    onDeleteClick(holder,this@RquestBanoListFragment,introduction,it)

                }

            }
        }

        private fun onItemClick(
            holder: RecyclerView.ViewHolder,
            rquestBanoListFragment: RquestBanoListFragment,
            introduction: BanoFriendBean,
            banolistAdapter: BanolistAdapter,
            view: View
        ) {
            // A tap that isDoubleClick reports as a repeat is ignored entirely, including the
            // swipe close.
            if (!BankUtil.isDoubleClick()) {
                if (holder is ViewHolder) {
                   holder.swipeLayout.setStatus(SwipeLayout.Status.Close, true);

                }
                if (uiType == 0) {
                    //付款
                    val banoSelectBean = BanoSelectBean(introduction)
                    RouterUtils.getInstance().openPayToCustomBano(banoSelectBean)
                } else if (uiType == 1) {
                    // Mode 1 names the participant with display_name, while the isNew branch of
                    // mode 2 uses alias.
                    val persion = AAPerson(
                        introduction.fuid,
                        introduction.display_name,
                        introduction.avatar,
                        "",
                        "", true, 0
                    )
                    BusFactory.getEventBus().post(AddSplitPersion(persion))
                } else if (uiType == 2) {
                    //新的页面
                    if (isNew) {
                        // With isNew, every allowed tap posts AddSplitPersion without touching the
                        // checkbox or checking maxNum.
                        if (introduction.disable_request) {
                            showToast(R.string.privacy_permission_error1)
                        } else {
                            val persion = AAPerson(
                                introduction.fuid,
                                introduction.alias,
                                introduction.avatar,
                                "",
                                "", true, 0
                            )
                            BusFactory.getEventBus().post(AddSplitPersion(persion))
                        }
                    } else if (introduction.disable_request) {
                        showToast(R.string.privacy_permission_error1)
                    } else {
                        // At or above the limit, a tap may only uncheck. With maxNum 3 and three
                        // cached persons, a checked row toggles off and posts DeleteSplitPersion,
                        // while an unchecked row shows the limit toast. With maxNum 0 the limit is
                        // always reached, so no unchecked row can be checked.
                        if (FriendsPageActivity.cachePersions.size >= maxNum) {
                            if (holder is ViewHolder) {
                                if (holder.checkBox.isChecked) {
                                    banolistAdapter.toggleSelection(
                                        holder.checkBox,
                                        introduction
                                    )
                                } else {
                                    showToast(R.string.friends_1_11)

                                }
                            }
                        } else {
                            if (holder is ViewHolder) {
                                banolistAdapter.toggleSelection(
                                    holder.checkBox,
                                    introduction
                                )
                            }
                        }
                    }

                }

            }
        }

        /**
         * Closes the swipe menu, then asks for confirmation in a custom dialog; only the ok button
         * leads to the delete.
         */
        private fun onDeleteClick(
            holder: RecyclerView.ViewHolder,
            rquestBanoListFragment: RquestBanoListFragment,
            introduction: BanoFriendBean,
            view: View
        ) {
            if (holder is ViewHolder) {
                holder.swipeLayout.setStatus(SwipeLayout.Status.Close, true);

            }
            val inflate = LayoutInflater.from(requireContext()).inflate(R.layout.delete_dialog_layout, null)

            val customdialog= CustomDialog.Builder(requireContext())
                .setBackground(
                    resources.getDrawable(
                    R.drawable.pay_tl_tr_bg,
                    null)
                )
                .setCustomView(inflate)
                .build()

            inflate.findViewById<TextView>(R.id.delete_info).text=getString(R.string.pay_payment_note)
            inflate.findViewById<View>(R.id.ok_button).setOnClickListener {

                onDeleteConfirm(customdialog,rquestBanoListFragment,introduction,it)

            }

            inflate.findViewById<View>(R.id.not_button).setOnClickListener {
                onDeleteCancel(customdialog,it)

            }

            customdialog.show()
        }

        private fun onDeleteConfirm(
            customdialog: CustomDialog,
            rquestBanoListFragment: RquestBanoListFragment,
            introduction: BanoFriendBean,
            view: View
        ) {
            customdialog.dismiss()
            // The presenter reports back through onRequestResult, which reloads the whole list.
            presenter.deleteFriend(introduction.fuid)
        }

        private fun onDeleteCancel(customdialog: CustomDialog, it: View) {
            customdialog.dismiss()
        }

        override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.bano_account_item, parent, false)
            return ViewHolder(inflate)
        }


        /**
         * Returns a bare view with no content; showFriends signals an empty list through
         * recipientTipLayout instead.
         */
        override fun createEmptyView(context: Context): View {
            return View(context)
        }

        /**
         * Flips the checkbox first and then posts according to its new state. An unchecked row
         * becomes checked and posts AddSplitPersion, and a checked row posts DeleteSplitPersion;
         * both events carry display_name.
         */
        fun toggleSelection(checkBox: CheckBox, introduction: BanoFriendBean) {
            checkBox.isChecked = !checkBox.isChecked
            val persion = AAPerson(
                introduction.fuid,
                introduction.display_name,
                introduction.avatar,
                "",
                "", true, 0
            )
            if (checkBox.isChecked) {
                BusFactory.getEventBus().post(AddSplitPersion(persion))
            } else {
                BusFactory.getEventBus().post(DeleteSplitPersion(persion))
            }
        }
    }

    /**
     * Looks up each view of the bano_account_item row once, when the holder is created, so binding
     * does no further lookups.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatarView: ImageView = view.findViewById(R.id.image)
        val checkBox: CheckBox = view.findViewById(R.id.checkbox)
        val nameView: TextView = view.findViewById(R.id.name)
        val contactView: TextView = view.findViewById(R.id.contact)
        val emailView: TextView = view.findViewById(R.id.contact_email)
        val supportLayout:View = view.findViewById(R.id.support_layout)
        val swipeLayout=view.findViewById<SwipeLayout>(R.id.support_swipe)
        val rightMenuView=view.findViewById<ImageView>(R.id.support_swipe_right_menu)

    }

    /**
     * Holds the row's swipe layout but reacts to no swipe status, since every callback is empty.
     */
    inner class MyOnSlipStatusListener : SwipeLayout.OnSwipeStatusListener{
        val swipeLayout: SwipeLayout

        constructor(swipeLayout: SwipeLayout) : super() {
            this.swipeLayout=swipeLayout

        }

        override fun onStatusChanged(status: SwipeLayout.Status) {
        }

        override fun onOpen() {

        }

        override fun onClose() {

        }
    }

    companion object {
        /**
         * Builds the fragment with arguments under the keys that onCreate reads back; a null
         * payers list leaves every row unlocked.
         */
        fun newInstance(
            uiType: Int,
            maxNum: Int,
            isNew: Boolean,
            payers: java.util.ArrayList<String>?
        ): RquestBanoListFragment {
            val fragment = RquestBanoListFragment()
            val args = Bundle()
            args.putInt("type_ui", uiType)
            args.putInt("max_num", maxNum)
            args.putBoolean("isNew", isNew)
            args.putStringArrayList("payers", payers)
            fragment.setArguments(args)
            return fragment
        }
    }
}
