/*
 * Shows two recipient lists on a payment screen. Saved friends are built as swipeable rows added
 * by hand to a container, and address-book contacts are shown through an adapter-backed list with
 * a contacts-permission banner. onViewCreated asks the presenter to load both lists and the share
 * data, and the presenter answers through showBanoFriends, showShareFriends and showUserShare.
 * Deleting, retrying and EventBus events ask the presenter to load again. Share text and URL
 * stored by showUserShare are read later by the contact adapter's invite button, and a contact
 * upload starts only once the contacts permission is held.
 */
package com.lanlaren.app.ui.payment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BaseListAdapter
import com.lanlaren.app.base.BasePresenterFragment
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.base.glide.GlideRoundTransform
import com.lanlaren.app.databinding.RecipientsBanoAccountListBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.pay.BanoFriendBean
import com.lanlaren.app.model.pay.BanoFriends
import com.lanlaren.app.model.setting.UserShareResult
import com.lanlaren.app.permission.PermissionCheckHelper
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.payment.eventbus.AddBanoBean
import com.lanlaren.app.ui.payment.eventbus.BanoSelectBean
import com.lanlaren.app.ui.payment.utils.ContactIndexBarDataHelpterImpl
import com.lanlaren.app.ui.request.event.PageRefresh
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.ContactAddressUtils
import com.lanlaren.app.util.ContactUploadResult
import com.lanlaren.app.widget.CustomDialog
import com.lanlaren.app.widget.SwipeLayout
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecipientsBanoAccountListFragment :BasePresenterFragment<RecipientsBanoAccountListFragmentPresenter>() ,RecipientsBanoAccountListView {
    /**
     * Saved recipients. showBanoFriends clears and refills this list, then sorts it, and each
     * row's SwipeLayout position is its index in this sorted order.
     */
    private val friends = ArrayList<BanoFriendBean>()
    /**
     * The same list object is handed to each new ContactDataAdapter, so it is refilled before the
     * adapter is created.
     */
    private val addressBooks = ArrayList<BanoFriendBean>()
    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so events reach the fragment
     * only while its view exists.
     */
    var eventBus: EventBus? = null
    /**
     * Stays null until showUserShare receives data. shareContact does nothing while it is null.
     */
    private var shareText: String ? = null
    private var shareUrl: String ? = null
    private val binding by viewBinding(RecipientsBanoAccountListBinding::inflate)

    private val READ_CONTACTS_PERMISSION_STR = Manifest.permission.READ_CONTACTS

    /**
     * Permission messages
     */
    private var mContactPermissionMessages: Array<String> ?= null

    /**
     * Permission titles
     */
    private var mContactPermissionTitles: Array<String> ?= null

    /**
     * A new adapter replaces this one on every showShareFriends call; it is not updated in place.
     */
    private var contactAdapter:ContactDataAdapter? = null


    fun getShareUrl(): String? {
        return shareUrl
    }

    fun getShareText(): String? {
        return shareText
    }
    /**
     * A null result, data or friends list leaves the list empty, and all rows are removed. Rows
     * are then rebuilt, which also refreshes the permission banner and the empty tip.
     */
    override fun showBanoFriends(results: BanoFriends?) {
        friends.clear()
        if (results != null) {
             results.data?.friends?.apply { friends.addAll(this)
                ContactIndexBarDataHelpterImpl().sortList(friends)
             }
        }
        // Clearing first keeps repeated loads, such as after a delete or an AddBanoBean event,
        // from stacking duplicate rows.
        binding.noscrollListView.removeAllViews()

        for ((index, value) in friends.withIndex()) {
            binding.noscrollListView.addView(createFriendItemView(value, index))
        }
        // When the permission is held, this also runs refreshContacts, so every friends load may
        // start a contact upload.
        updatePermissionViews()
        updateEmptyView()
    }

    override fun showShareFriends(results: BanoFriends?) {
        addressBooks.clear()
        if (results != null) {
            results.data?.address_books?.apply {
                addressBooks.addAll(this)
            }
        }
        contactAdapter = ContactDataAdapter(context, addressBooks)
        binding.scrollView.setOnInterceptTouchListener(binding.contactListView)
        binding.contactListView.adapter = contactAdapter
        // The address-book heading is hidden when no contacts came back, for example when the
        // result is null.
        if(addressBooks.size == 0) {
            binding.addressText.visibility = View.GONE
        } else {
            binding.addressText.visibility = View.VISIBLE
        }
    }

    /**
     * Null results or data keep the earlier share text and URL instead of clearing them.
     */
    override fun showUserShare(results: UserShareResult?) {
        results?.data?.let {
            shareText = it.share
            shareUrl = it.url
        }
    }

    /**
     * Without READ_CONTACTS the banner asking for access replaces the contact list. With it, the
     * list is shown and a contact sync is tried.
     */
    private fun updatePermissionViews(){
        if(!PermissionCheckHelper.hasPermission(context, READ_CONTACTS_PERMISSION_STR)) {
            binding.permissionContactLayout.visibility = View.VISIBLE
            binding.contactListView.visibility = View.GONE
        } else {
            binding.permissionContactLayout.visibility = View.GONE
            binding.contactListView.visibility = View.VISIBLE
            refreshContacts(true)
        }
    }

    /**
     * The container holds one row per friend, so zero children means the friends list was empty
     * and the tip is shown.
     */
    private fun updateEmptyView() {
        if(binding.noscrollListView?.childCount == 0) {
            binding.recipientTipLayout.visibility = View.VISIBLE
        } else {
            binding.recipientTipLayout.visibility = View.GONE
        }
    }

    /**
     * The friends list is reloaded whatever the delete result was, so the rows always match the
     * server's list.
     */
    override fun showDeleteResult(results: BaseResult?) {
        presenter.loadBanoFriends()
    }

    override fun hideLoading() {
        super.hideLoading()
        showContentPage()
    }

    /**
     * The context argument is not used. The height comes from the host activity's display, and
     * requireActivity throws if the fragment is detached.
     */
    fun getScreenHeight(context:Context?): Int {
        val point = Point()
        requireActivity().windowManager.defaultDisplay.getSize(point)
        return point.y
    }

    /**
     * Builds one friend row. Tapping the row or its support layout opens payment to that friend,
     * and the swipe menu's delete button asks for confirmation before the presenter deletes the
     * friend.
     */
    private fun createFriendItemView(bean: BanoFriendBean, index:Int):View?{
        val view: View = LayoutInflater.from(requireContext()).inflate(R.layout.bano_account_item, null)
        val imageView: ImageView? = view.findViewById<View>(R.id.image) as ImageView?
        val checkbox :CheckBox = view.findViewById(R.id.checkbox)
        val name: TextView? = view.findViewById(R.id.name)
        val contact: TextView = view.findViewById(R.id.contact)
        val contactEmail : TextView = view.findViewById(R.id.contact_email)
        val supportLayout : View? = view.findViewById(R.id.support_layout)
        val supportSwipeLayout : SwipeLayout? = view.findViewById(R.id.support_swipe)
        val supportSwipeRightMenuDelete : ImageView? = view.findViewById(R.id.support_swipe_right_menu)

        // Gives the swipe layout this row's index in the sorted friends list.
        supportSwipeLayout!!.setPosition(index)

        imageView?.apply {
            requestManager?.load(bean.avatar)?.transform(GlideRoundTransform(7))?.error(R.drawable.ic_default_avatar)?.into(this)
        }
        name?.apply {
            text = bean.alias
        }

        // Friends with add_type 3 show only bano_id, hidden when empty, and never an email. Other
        // friends show mobile and email, each hidden when empty. For example, a friend with a
        // mobile number and no email shows only the mobile line.
        if (bean.add_type == 3) {
            if (!TextUtils.isEmpty(bean.bano_id)) {
                contact.text = bean.bano_id
                contact.visibility = View.VISIBLE
            } else {
                contact.visibility = View.GONE
            }
            contactEmail.visibility = View.GONE
        } else {
            contact.text = bean.mobile
            if(TextUtils.isEmpty(bean.mobile)) {
                contact.visibility =View.GONE
            } else {
                contact.visibility =View.VISIBLE
            }

            if(TextUtils.isEmpty(bean.email)) {
                contactEmail.visibility =View.GONE
            } else {
                contactEmail.visibility =View.VISIBLE
                contactEmail.text = bean.email
            }
        }
        // The checkbox from the shared row layout is always hidden in this list.
        checkbox.visibility = View.GONE

        // The support layout and the whole row run the same handler: a double tap is ignored, a
        // friend with disable_transfer only gets a toast, and otherwise the swipe closes and
        // payment opens for that friend.
        supportLayout?.setOnClickListener {
            if (!BankUtil.isDoubleClick()) {
                if(bean.disable_transfer) {
                    showToast(R.string.privacy_permission_error2)
                } else {
                    supportSwipeLayout?.setStatus(SwipeLayout.Status.Close, true)
                    RouterUtils.openPayToCustomBano(BanoSelectBean(bean))
                }
            }
        }


        view.setOnClickListener {
            if (!BankUtil.isDoubleClick()) {
                if(bean.disable_transfer) {
                    showToast(R.string.privacy_permission_error2)
                } else {
                    supportSwipeLayout?.setStatus(SwipeLayout.Status.Close, true)
                    RouterUtils.openPayToCustomBano(BanoSelectBean(bean))
                }

            }
        }

        supportSwipeLayout?.setOnSwipeStatusListener(MyOnSlipStatusListener(supportSwipeLayout))
        // Closes the swipe menu, then shows a confirmation dialog. Only the OK button calls
        // deleteBanoFriend with the friend's fuid, and showDeleteResult then reloads the list.
        supportSwipeRightMenuDelete?.setOnClickListener {
            supportSwipeLayout?.setStatus(SwipeLayout.Status.Close, true)
            val view: View = LayoutInflater.from(requireContext()).inflate(R.layout.delete_dialog_layout, null)
            val dialog: CustomDialog = CustomDialog.Builder(requireContext()).setBackground(resources.getDrawable(R.drawable.pay_tl_tr_bg, null)).setCustomView(view).build()
            (view.findViewById<View>(R.id.delete_info) as TextView).text = getString(R.string.pay_payment_note)
            view.findViewById<View>(R.id.ok_button).setOnClickListener { v: View? ->
                dialog?.dismiss()

                presenter.deleteBanoFriend(bean.fuid)
            }
            view.findViewById<View>(R.id.not_button).setOnClickListener { v: View? -> dialog?.dismiss() }
            dialog.show()
        }



        return view
    }

    /**
     * Meets the SwipeLayout listener interface with empty callbacks, so status changes trigger
     * nothing here.
     */
    inner class MyOnSlipStatusListener(private val slipListLayout:SwipeLayout): SwipeLayout.OnSwipeStatusListener{
        override fun onStatusChanged(status: SwipeLayout.Status) {
        }

        override fun onOpen() {
        }

        override fun onClose() {
        }

    }

    /**
     * Besides the base dismissal, the content page is shown again so it does not stay on a loading
     * or error state.
     */
    override fun dismissDialog() {
        super.dismissDialog()
        showContentPage()
    }

    /**
     * Reloads both lists but not the share data, which keeps its last loaded value.
     */
    override fun onRetry() {
        super.onRetry()
        presenter.loadBanoFriends()
        presenter.loadBanoFriendsForShare()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingEnabled = true
        super.onViewCreated(view,savedInstanceState)
        eventBus = BusFactory.getEventBus()
        eventBus?.register(this)
        // Passed with the permission request in onClick as the explanation text and title.
        mContactPermissionMessages = arrayOf(getString(R.string.permission_contact))
        mContactPermissionTitles = arrayOf(getString(R.string.permission_contact_title))
        // The contact list height is the screen height minus 90dp and 35dp. For example, a 2000px
        // screen at density 3 gives 2000 - 270 - 105 = 1625px.
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            getScreenHeight(requireContext())- BankUtil.dpToPx(requireContext(),90f)  - BankUtil.dpToPx(requireContext(),35f))
        binding.contactListView.layoutParams = layoutParams
        // The fragment itself is the click listener, and onClick tells the two buttons apart by
        // view id.
        binding.permissionCloseButton.setOnClickListener(this)
        binding.enableButton.setOnClickListener(this)
        presenter.loadBanoFriends()
        presenter.loadBanoFriendsForShare()
        presenter.loadUserShare()
    }




    /**
     * Unregistering here pairs with registering in onViewCreated, so a recreated view registers
     * only once.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        eventBus?.unregister(this)
    }

    override fun onClick(v: View?) {
        if (!BankUtil.isDoubleClick()) {
            when (v?.id) {
                R.id.permission_close -> {
                    // Closing hides the banner and the address heading but does not change whether
                    // the contact list is visible.
                    binding.addressText.visibility = View.GONE
                    binding.permissionContactLayout.visibility = View.GONE
                }
                R.id.enable_button -> PermissionCheckHelper.getInstance().requestPermissions(context, 0, arrayOf(READ_CONTACTS_PERMISSION_STR), mContactPermissionMessages, mContactPermissionTitles) { requestCode: Int, permissions: Array<String?>?, grantResults: IntArray? ->
                    for(permission in permissions!!) {
                        if(!PermissionCheckHelper.hasPermission(context, permission)) {
                            break
                        }
                        binding.permissionContactLayout.visibility = View.GONE
                        binding.contactListView.visibility = View.VISIBLE
                        refreshContacts(true)
                    }
                }

                else -> {}
            }
        }
    }


    /**
     * Uploads when there is no recorded sync time or when the last one is more than 24 hours old.
     * 24*60*60*1000 = 86,400,000 ms, so a sync 25 hours ago (90,000,000 ms) uploads, and one 23
     * hours ago does not.
     */
    private fun refreshContacts(forceRefresh:Boolean) {
        context?.apply {
            val userCenter = userCenter
            var lastSyncTime = userCenter?.getUploadFriendTime()
            if(lastSyncTime == null || lastSyncTime.equals(-1)) {
                uploadContacts(this, forceRefresh)
                return
            }
            val now = System.currentTimeMillis()

            if(now - lastSyncTime > 24 * 60 * 60 * 1000) {
                uploadContacts(this, forceRefresh)
            }
        }
    }
    /**
     * Both parameters' meanings are kept but the context is not used; the upload runs on the
     * application instance. Its outcome comes back as a ContactUploadResult event.
     */
    fun uploadContacts(context: Context, isForeceRefresh:Boolean){
        ContactAddressUtils.uploadAddress(MyApplication.instance(),isForeceRefresh)
    }

    /**
     * After an upload finishes, the address-book list is fetched again so newly uploaded contacts
     * appear.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(contactUploadResult: ContactUploadResult) {
        presenter.loadBanoFriendsForShare()
    }

    /**
     * A general page refresh reloads both lists but not the share data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(refresh: PageRefresh) {
        presenter.loadBanoFriends()
        presenter.loadBanoFriendsForShare()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AddBanoBean) {
        //添加成功后，重新获取数据
        presenter.loadBanoFriends()
    }


    /**
     * Binds address-book contacts using the view-holder pattern. Each row shows the contact's
     * name, mobile number and avatar, and an invite button that shares the fragment's share text.
     */
    inner class ContactDataAdapter (context: Context?, data: List<BanoFriendBean>?) : BaseListAdapter<BanoFriendBean>(context, data) {
        
        
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var view = convertView
            val holder: FeedHolder?
            if (view == null) {
                view = inflater.inflate(R.layout.contact_item, null)
                holder = FeedHolder()
                holder.setNameView( view.findViewById(R.id.name))
                holder.setBottomMarginView(view.findViewById(R.id.bottom_m))
                holder.setContactView(view.findViewById(R.id.contact))
                holder.setEmailView(view.findViewById(R.id.invide_friends))
                holder.setSupportLayout(view.findViewById(R.id.support_layout))
                holder.setAvatarView(view.findViewById(R.id.image))
                view.tag = holder
            } else {
                holder = view.tag as FeedHolder
            }

            val bean = getItem(position) as BanoFriendBean

            holder.getNameView()?.apply { text = bean.name }
            holder.getContactView()?.apply { text = bean.mobile }


            // Only the last row shows the bottom spacer. The else branch hides it again because
            // recycled views may have been the last row before.
            if(position == count - 1) {
                holder.getBottomMarginView()?.visibility = View.VISIBLE
            } else {
                holder.getBottomMarginView()?.visibility = View.GONE
            }

            holder.getAvatarView()?.apply { requestManager?.load(bean.avatar)?.transform(GlideRoundTransform(7))?.error(R.drawable.ic_default_avatar)?.into(this) }

            // The listener is set on every bind, so a recycled view always shares for the
            // fragment's current share text.
            holder.getEmailView()?.setOnClickListener {
                shareContact(this@RecipientsBanoAccountListFragment, it)
            }

            return view!!
        }

        /**
         * Holds the child views of one contact row, filled once when the row is inflated.
         */
        inner class FeedHolder : Serializable {
            private var contactView: TextView? = null
            fun getBottomMarginView(): View? {
                return bottomMarginView
            }

            fun setBottomMarginView(bottomMarginView: View?) {
                this.bottomMarginView = bottomMarginView
            }

            fun setContactView(contactView: TextView?) {
                this.contactView = contactView
            }

            fun setSupportLayout(supportLayout: View?) {
                this.supportLayout = supportLayout
            }

            fun setEmailView(emailView: TextView?) {
                this.emailView = emailView
            }

            private var supportLayout: View? = null
            private var emailView: TextView? = null

            private var bottomMarginView: View? = null
            fun getNameView(): TextView? {
                return nameView
            }

            fun setNameView(nameView: TextView?) {
                this.nameView = nameView
            }

            private var nameView: TextView? = null

            fun getContactView(): TextView? {
                return contactView
            }

            fun getEmailView(): TextView? {
                return emailView
            }

            private var avatarView: ImageView? = null
            fun getAvatarView(): ImageView? {
                return avatarView
            }

            fun setAvatarView(avatarView: ImageView?) {
                this.avatarView = avatarView
            }
        }

        /**
         * Nothing happens until share text has loaded. Otherwise the text and URL are sent on
         * separate lines, such as "Join us" and a link as "Join us\n" plus the link, through a
         * system chooser with an empty title.
         */
        fun shareContact(fragment:RecipientsBanoAccountListFragment,view: View){
            if(fragment.getShareText() != null) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_TEXT, "${fragment.getShareText()}\n${fragment.getShareUrl()}")
                intent.type="text/plain"
                fragment.startActivity(Intent.createChooser(intent, ""))
            }
        }
    }

    companion object {
        /**
         * The fragment takes no arguments, so this just calls the constructor.
         */
        fun newInstance() = RecipientsBanoAccountListFragment()
    }

}
