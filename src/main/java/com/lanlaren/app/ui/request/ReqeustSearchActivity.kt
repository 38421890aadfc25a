/*
 * Lets the user search other users by text and pick one or several for a split request, reporting
 * picks over the event bus. Each edit restarts a one-second delay on message 101, and the keyboard
 * search action sends it at once. Handling 101 asks the presenter to search, and the presenter
 * answers through showSearchResult, which installs a fresh SearchAdapter. Tapping a row posts an
 * add or delete event plus PageRefresh and closes the screen. FriendsPageActivity.cachePersions is
 * the shared selection that the adapter reads to pre-check rows and that submitSelectedPersons
 * sends.
 */
package com.lanlaren.app.ui.request

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.base.glide.GlideRoundTransform
import com.lanlaren.app.databinding.ActivityReqeustSearchBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.request.SearchUserBean
import com.lanlaren.app.model.request.SearchUserResult
import com.lanlaren.app.model.request.createRequestResult
import com.lanlaren.app.model.setting.UserShareResult
import com.lanlaren.app.ui.payment.RequestGetPersionActivity
import com.lanlaren.app.ui.payment.eventbus.AddBanoBean
import com.lanlaren.app.ui.payment.eventbus.AddNonBanoBean
import com.lanlaren.app.ui.request.event.AddSplitPersion
import com.lanlaren.app.ui.request.event.DeleteSplitPersion
import com.lanlaren.app.ui.request.event.PageRefresh
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.Utility
import com.bumptech.glide.Glide

@Route(path = "/app/request_search_new")
class ReqeustSearchActivity : RequestGetPersionActivity<ReqeustSearchActivityPresenter>(), ReqeustSearchActivityView {
    /**
     * When 0, rows hide their checkbox and any tap picks the user at once; any other value shows
     * checkboxes and applies the num limit.
     */
    @JvmField
    @Autowired(name = "type")
    var type = 0 // 0:单选，1：多选

    @JvmField
    @Autowired(name = "new_version")
    var newVersion = false

    /**
     * Ids compared with each row's fuid; a match is shown checked and disabled, so it cannot be
     * picked twice.
     */
    @JvmField
    @Autowired(name = "had")
    var had: ArrayList<String>? = null // 已经选择的用户，用于去重提示

    /**
     * Filled by showUserShare; only shareDescription is displayed here.
     */
    private var shareText: String? = null
    private var shareUrl: String? = null
    private var shareDescription: String? = null

    /**
     * Upper bound on cachePersions size in multi-select; once reached, only already-checked rows
     * can still be toggled.
     */
    @JvmField
    @Autowired(name = "num")
    var num = 1

    /**
     * Copied onto every cached person in submitSelectedPersons before the request is created.
     */
    @JvmField
    @Autowired(name = "amount")
    var amount = "" // 可能有分单金额

    /**
     * Bill id passed to presenter.createRequest with the cached persons.
     */
    @JvmField
    @Autowired(name = "aa_id")
    var aaId = "" // 所属那个账单

    private val binding by viewBinding(ActivityReqeustSearchBinding::inflate)

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * When newVersion is false, an empty aaId or amount closes the screen at once, before the
     * share load, views and back handler are set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!newVersion) { // request需要
            if (TextUtils.isEmpty(aaId)) {
                finish()
                return
            }
            if (TextUtils.isEmpty(amount)) {
                finish()
                return
            }
        }
        presenter.loadUserShare()
        initViews()
        // Posts the same two events as the back button, then disables itself before re-dispatching
        // so the dispatcher falls through to the default back behaviour instead of calling this
        // callback again.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                BusFactory.getEventBus().post(AddNonBanoBean())
                BusFactory.getEventBus().post(AddBanoBean())
                this.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })
        // Posted on the same handler, so onDestroy's removeCallbacksAndMessages cancels it if the
        // screen closes within 500 ms.
        handler.postDelayed(object : Runnable {
            override fun run() {
                requestSearchFocus()
            }
        }, 500)
    }

    /**
     * Makes the field focusable, focuses it and opens the keyboard; any exception is only printed.
     */
    private fun requestSearchFocus() {
        try {
            binding.searchEdit?.run {
                this.isFocusable = true
                this.isFocusableInTouchMode = true
                this.requestFocus()
                Utility.showKeyboard(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initViews() {
        if (type == 0) { // 单选，隐藏选中数量
            binding.numSelect.visibility = View.GONE
        } else {
            binding.numSelect.visibility = View.GONE
        }
        binding.searchRecyclerView.layoutManager = LinearLayoutManager(this)
        // Every editor action hides the keyboard, but only IME_ACTION_SEARCH is consumed: it drops
        // a pending delayed search and runs one immediately.
        binding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            try {
                binding.searchEdit?.let { Utility.hideKeyboard(it) }
            } catch (e: Exception) {
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                handler?.removeMessages(101)
                handler.sendEmptyMessage(101)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Debounce: each edit removes the pending 101 and schedules it 1000 ms later, so
            // typing "abc" quickly yields one search for "abc" a second after the last letter.
            override fun afterTextChanged(editable: Editable?) {
                handler?.removeMessages(101)
                handler.sendEmptyMessageDelayed(101, 1000)
            }
        })
        binding.searchImg.visibility = View.GONE
        binding.searchNodataLayout.visibility = View.VISIBLE
        // All four views route to this activity's onClick; buttonInvite and buttonShare have no
        // branch there.
        binding.backBtnLayout.btnLeft.setOnClickListener(this)
        binding.buttonInvite.setOnClickListener(this)
        binding.buttonShare.setOnClickListener(this)
        binding.numSelect.setOnClickListener(this)
    }

    /**
     * Disables num_select until showCreateRequest re-enables it, so a second tap cannot submit
     * again while the request is running.
     */
    private fun submitSelectedPersons() {
        binding.numSelect.isEnabled = false
        if (FriendsPageActivity.cachePersions.size > 0) {
            for (person in FriendsPageActivity.cachePersions) {
                // Writes into the shared cached objects, so the amount stays on them after this
                // screen closes.
                person.amount = amount
            }
        }
        presenter.createRequest(aaId, FriendsPageActivity.cachePersions)
    }

    /**
     * Reads the field text when the message runs, not when it was sent, so the latest text is
     * searched; empty text hides both the empty layout and the result list instead of searching.
     */
    private val handler: Handler =
        @SuppressLint("HandlerLeak")
        object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 101) {
                    if (!TextUtils.isEmpty(binding.searchEdit.text.toString())) {
                        presenter?.searchUser(binding.searchEdit.text.toString())
                    } else {
                        binding.layoutEmpty.visibility = View.GONE
                        binding.searchRecyclerView.visibility = View.GONE
                    }
                }
            }
        }

    /**
     * Clears pending searches and the focus runnable before the views are torn down.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        // Ignores a click that BankUtil.isDoubleClick reports as a double click.
        if (BankUtil.isDoubleClick()) return
        when (v?.id) {
            // Posts the same two events as the back callback before finishing.
            R.id.btn_left -> {
                BusFactory.getEventBus().post(AddNonBanoBean())
                BusFactory.getEventBus().post(AddBanoBean())
                finish()
            }

            R.id.num_select -> {
                submitSelectedPersons()
            }
        }
    }

    /**
     * A null result or null data changes nothing; an empty or null friends list shows the empty
     * layout; otherwise a new adapter replaces the old one on every search.
     */
    override fun showSearchResult(result: SearchUserResult?) {
        result?.data?.let {
            if (CollectionUtils.isNullOrEmpty(it.friends)) { // 未搜到
                binding.layoutEmpty.visibility = View.VISIBLE
                binding.searchRecyclerView.visibility = View.GONE
            } else {
                binding.layoutEmpty.visibility = View.GONE
                binding.searchRecyclerView.visibility = View.VISIBLE
                val adapter = SearchAdapter(it.friends)
                binding.searchRecyclerView.adapter = adapter
            }
        }
    }

    /**
     * Re-enables the submit view, broadcasts finish_request_get_persion, then closes this screen.
     */
    override fun showCreateRequest(result: createRequestResult?) {
        binding.numSelect.isEnabled = true
        broadcastManager?.sendBroadcast(Intent("finish_request_get_persion"))
        finish()
    }

    /**
     * Stores the share fields and shows the description under the search box; null result or data
     * leaves them unset.
     */
    override fun showUserShare(result: UserShareResult?) {
        result?.data?.let {
            shareText = it.share
            shareUrl = it.url
            shareDescription = it.description
            binding.searchInfo.text = shareDescription
        }
    }

    /**
     * Binds one row per found user; selection state itself lives in
     * FriendsPageActivity.cachePersions and reaches it only through the bus events.
     */
    inner class SearchAdapter(users: ArrayList<SearchUserBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var users = ArrayList<SearchUserBean>()

        init {
            this.users = users
        }

        /**
         * Flips the checkbox first, then posts AddSplitPersion if it is now checked or
         * DeleteSplitPersion otherwise, followed by PageRefresh, and finishes the activity, so
         * every tap ends the screen even in multi-select.
         */
        fun toggleSelection(
            checkBox: CheckBox,
            itemData: SearchUserBean
        ) {
            checkBox.isChecked = !checkBox.isChecked
            val persion = AAPerson(
                itemData.fuid,
                itemData.name,
                itemData.avatar,
                "",
                "",
                true,
                itemData.type
            )
            if (checkBox.isChecked) {
                BusFactory.getEventBus().post(AddSplitPersion(persion))
            } else {
                BusFactory.getEventBus().post(DeleteSplitPersion(persion))
            }
            BusFactory.getEventBus().post(PageRefresh())
            this@ReqeustSearchActivity.finish()
        }

        override fun getItemCount(): Int {
            // Returns 0 for a null or empty list.
            if (CollectionUtils.isNullOrEmpty(users)) return 0
            return users.size
        }

        /**
         * Resets enabled and checked state first, because a recycled holder keeps the state of the
         * row it showed before.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (CollectionUtils.isNullOrEmpty(users)) return
            var itemData = users[position]
            val viewHolder = holder as ViewHolder
            viewHolder.checkBox.isEnabled = true
            viewHolder.itemContainer.isEnabled = true
            viewHolder.checkBox.isChecked = false
            viewHolder.nameText.text = itemData.name // 名称

            viewHolder.contactText.text = itemData.show_name
            Glide.with(MyApplication.instance())
                .load(itemData.avatar)
                .error(R.drawable.ic_default_avatar)
                .transform(GlideRoundTransform(7))
                .into(viewHolder.avatarImage)
            if (type == 0) {
                viewHolder.checkBox.visibility = View.GONE
            } else {
                viewHolder.checkBox.visibility = View.VISIBLE
                // 多选时，勾选已选中的好友；已添加的好友勾选并禁用
                if (!CollectionUtils.isNullOrEmpty(FriendsPageActivity.cachePersions)) {
                    for (persion in FriendsPageActivity.cachePersions) {
                        if (!TextUtils.isEmpty(itemData?.fuid) && itemData.fuid.equals(persion.uid)) {
                            viewHolder.checkBox.isChecked = true
                        }
                    }
                }
                // Users in had are checked and their row disabled, which also blocks its click
                // listener.
                if (!CollectionUtils.isNullOrEmpty(had)) {
                    for (h in had!!) {
                        if (!TextUtils.isEmpty(h) && h.equals(itemData?.fuid)) {
                            viewHolder.checkBox.isChecked = true
                            viewHolder.checkBox.isEnabled = false
                            viewHolder.itemContainer.isEnabled = false
                        }
                    }
                }
            }
            // Checks run in order: disable_request shows a toast and stops; single choice toggles
            // at once; then the limit. Example: with num 2 and two cached persons, tapping a
            // checked row toggles it off, while an unchecked row shows friends_1_11.
            viewHolder.itemContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // 不允许请款
                    if (itemData.disable_request) {
                        showToast(R.string.privacy_permission_error1)
                        return
                    }
                    if (type == 0) {
                        toggleSelection(viewHolder.checkBox, itemData)
                        return
                    }
                    if (FriendsPageActivity.cachePersions.size >= num) {
                        if (viewHolder.checkBox.isChecked) {
                            toggleSelection(viewHolder.checkBox, itemData)
                        } else {
                            showToast(R.string.friends_1_11)
                        }
                        return
                    }
                    toggleSelection(viewHolder.checkBox, itemData)
                }
            })
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.search_user_item, parent, false
            )
            return ViewHolder(view)
        }
    }

    /**
     * itemContainer and itemRoot both refer to the inflated row root; the other views are looked
     * up by id once when the holder is created.
     */
    class ViewHolder(itemRoot: View) : RecyclerView.ViewHolder(itemRoot) {

        val itemRoot: View
        val itemContainer: View
        val inviteView: TextView
        val avatarImage: ImageView
        val nameText: TextView
        val contactText: TextView
        val checkBox: CheckBox

        init {
            this.itemContainer = itemRoot
            this.itemRoot = itemRoot
            inviteView = itemView.findViewById(R.id.invide_friends)
            avatarImage = itemView.findViewById(R.id.image)
            nameText = itemView.findViewById(R.id.name)
            contactText = itemView.findViewById(R.id.contact)
            checkBox = itemView.findViewById(R.id.checkbox)
        }
    }
}
