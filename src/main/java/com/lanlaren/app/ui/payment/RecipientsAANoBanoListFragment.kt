/*
 * Loads and shows the non-Bano friends in one RecyclerView and handles their deletion. onCreate
 * copies mode, limit, isNew flag and payer ids from the arguments that newInstance wrote.
 * onViewCreated registers on the event bus and starts a load. The presenter answers through
 * showNoBanoFriends, which rebuilds the adapter each time, and through showDeleteResult. Bus
 * events from the adapter come back here as toasts, as a row refresh or as a reload.
 */
package com.lanlaren.app.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterFragment
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.RecipientsNonbanoAccountListBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.request.AddRequestNoBanoFriendsData
import com.lanlaren.app.model.request.GetRequestNoBanoFriendsResult
import com.lanlaren.app.ui.payment.eventbus.AddNonBanoBean
import com.lanlaren.app.ui.payment.eventbus.ShowMaxError
import com.lanlaren.app.ui.payment.utils.ContactIndexBarDataHelpterImpl
import com.lanlaren.app.ui.request.event.PageRefresh
import com.lanlaren.app.widget.CustomDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecipientsAANoBanoListFragment : BasePresenterFragment<RecipientsAANoBanoListFragmentPresenter>(),
    RecipientsAANoBanoListFragmentView {

    /**
     * Filled from the arguments in onCreate and passed to every adapter built in
     * showNoBanoFriends.
     */
    private var uiType = 0
    private var maxNum = 0
    private var payers: ArrayList<String>? = null
    private var isNew = false
    private var eventBus: EventBus? = null
    private var adapter: RecipientNonBanoAccountAdapter? = null

    private val binding: RecipientsNonbanoAccountListBinding by viewBinding(RecipientsNonbanoAccountListBinding::inflate)
    private var friends = ArrayList<AddRequestNoBanoFriendsData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones newInstance writes, or the defaults 0, 0, false and null
        // are used.
        if (requireArguments() != null) {
            uiType = requireArguments().getInt("type_ui", 0)
            maxNum = requireArguments().getInt("max_num", 0)
            isNew = requireArguments().getBoolean("isNew", false)
            payers = requireArguments().getStringArrayList("payers")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated so the bus drops this fragment once it is
        // destroyed.
        eventBus?.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PageRefresh) {
        // Rebinds the rows without reloading, so checkboxes reflect the current contents of the
        // shared selection cache.
        adapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ShowMaxError) {
        // Toast for the adapter's ShowMaxError when a tap would pass the selection limit.
        showToast(R.string.friends_1_11)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RequestPrivacyError) {
        showToast(R.string.privacy_permission_error1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AddNonBanoBean) {
        // A newly added non-Bano friend triggers a full reload.
        presenter.loadNoBanoFriends()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingEnabled = true
        super.onViewCreated(view, savedInstanceState)
        eventBus = BusFactory.getEventBus()
        // The isRegistered check stops a second registration when the view is created again for
        // the same fragment.
        if (eventBus?.isRegistered(this) != true) eventBus?.register(this)
        binding.recipientRecyclerView.layoutManager = LinearLayoutManager(context)

        binding.progressBar.visibility = View.VISIBLE
        // The result comes back through showNoBanoFriends, which hides the progress bar.
        presenter.loadNoBanoFriends()
    }

    /**
     * Replaces the list contents and builds a new adapter with a delete listener; with a null
     * result or a null friends list the list is only cleared.
     */
    override fun showNoBanoFriends(result: GetRequestNoBanoFriendsResult?) {
        friends.clear()

        result?.data?.friends?.let { friendsList ->
            ContactIndexBarDataHelpterImpl().sortList(friendsList)
            friends.addAll(friendsList)

            adapter = RecipientNonBanoAccountAdapter(friends, uiType, maxNum, isNew, payers)
            binding.recipientRecyclerView.adapter = adapter

            adapter?.setOnSwipeClickListener(object : RecipientNonBanoAccountAdapter.OnSwipeClickListener {
                override fun onSwipeClick(position: Int, view: View) {
                    var dialog: CustomDialog? = null
                    // Reads back the row that the adapter tagged on the delete button just before
                    // calling this listener.
                    var friend = view.getTag(R.id.support_swipe_right_menu) as AddRequestNoBanoFriendsData

                    val dialogView = LayoutInflater.from(requireContext())
                        .inflate(R.layout.delete_dialog_layout, null)

                    dialog = CustomDialog.Builder(requireContext())
                        .setBackground(resources.getDrawable(R.drawable.pay_tl_tr_bg, null))
                        .setCustomView(dialogView)
                        .build()

                    dialogView.findViewById<TextView>(R.id.delete_info).text =
                        getString(R.string.nonbano_payment_note)
                    dialogView.findViewById<TextView>(R.id.not_button).setText(R.string.dialog_no1)
                    dialogView.findViewById<TextView>(R.id.ok_button).setText(R.string.dialog_yes_delete)

                    dialogView.findViewById<View>(R.id.ok_button).setOnClickListener {
                        dialog?.dismiss()
                        // The type goes to the presenter as a string along with the id; the answer
                        // comes back through showDeleteResult.
                        friend.let { friend ->
                            presenter.deleteNoBanoFriend(friend.type.toString(), friend.id)
                        }

                    }

                    dialogView.findViewById<View>(R.id.not_button).setOnClickListener {
                        dialog?.dismiss()
                    }
                    dialog!!.show()
                }
            })
        }

        // Hidden in every case, including a null result.
        binding.progressBar.visibility = View.GONE
    }

    override fun showLoading() {
        super.showLoading()
        showLoadingPage()
    }

    override fun dismissDialog() {
        super.dismissDialog()
        showContentPage()
    }

    override fun onRetry() {
        super.onRetry()
        presenter.loadNoBanoFriends()
    }

    override fun showDeleteResult(result: BaseResult?) {
        // The list is reloaded after any delete result, whatever its content.
        presenter.loadNoBanoFriends()
    }

    companion object {
        fun newInstance(
            uiType: Int,
            max_num: Int,
            isNew: Boolean,
            payers: ArrayList<String>?
        ): RecipientsAANoBanoListFragment {
            return RecipientsAANoBanoListFragment().apply {
                // Writes the arguments that onCreate reads back under the same keys.
                arguments = Bundle().apply {
                    putInt("type_ui", uiType)
                    putInt("max_num", max_num)
                    putBoolean("isNew", isNew)
                    putStringArrayList("payers", payers)
                }
            }
        }
    }
}
