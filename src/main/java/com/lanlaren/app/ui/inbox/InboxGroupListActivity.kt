package com.lanlaren.app.ui.inbox

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityInboxGroupListBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.inbox.InboxGroupItem
import com.lanlaren.app.model.inbox.InboxGroupListResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.DataReportUtils
import com.lanlaren.app.widget.CustomDialog2

/**
 * Message centre: one row per message type with its latest message and unread count. A row opens
 * the type's messages (InboxItemListActivity).
 */
@Route(path = "/app/msg_center")
class InboxGroupListActivity : BasePresenterActivity<InboxGroupListActivityPresenter>(), InboxGroupListView {
    lateinit var viewBinding: ActivityInboxGroupListBinding
    private val groups = ArrayList<InboxGroupItem>()

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityInboxGroupListBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        viewBinding.title.text = getString(R.string.inbox_title)
        viewBinding.backLayoutBind.btnLeft.setOnClickListener(this)
        viewBinding.readAll.setOnClickListener(this)
        viewBinding.smartRefreshLayout.setEnableLoadMore(false)
        viewBinding.smartRefreshLayout.setOnRefreshListener {
            presenter.loadGroups()
            viewBinding.smartRefreshLayout.finishRefresh()
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = GroupAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Counts change while a type's list is open, so they are reloaded on every return.
        presenter.loadGroups()
        DataReportUtils.getInstance().trackScreen(this, InboxGroupListActivity::class.java.simpleName, "消息中心列表页")
    }

    override fun onGroupsLoaded(result: InboxGroupListResult?) {
        if (result?.data?.notices != null) {
            groups.clear()
            groups.addAll(result.data.notices)
            viewBinding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun onActionDone(result: BaseResult?) {
        presenter.loadGroups()
    }

    override fun onClick(v: View?) {
        if (BankUtil.isDoubleClick()) {
            return
        }
        when (v?.id) {
            R.id.btn_left -> finish()
            R.id.read_all -> CustomDialog2.Builder(this)
                .setMessage(getString(R.string.inbox_read_all))
                .setNegativeButton(getString(R.string.inbox_read_all_no)) { dialog, _ -> dialog?.dismiss() }
                .setPositiveButton(getString(R.string.inbox_read_all_yes)) { dialog, _ ->
                    presenter.markAllRead()
                    dialog?.dismiss()
                }
                .create()
                .show()
        }
    }

    inner class GroupAdapter : RecyclerView.Adapter<GroupHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder {
            return GroupHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.inbox_group_list_item, parent, false)
            )
        }

        override fun getItemCount(): Int = groups.size

        override fun onBindViewHolder(holder: GroupHolder, position: Int) {
            val group = groups[position]
            holder.title.text = group.title
            holder.content.text = group.content
            holder.time.text = group.time
            val unread = group.unread_num.toIntOrNull() ?: 0
            holder.unread.visibility = if (unread > 0) View.VISIBLE else View.GONE
            holder.unread.text = group.unread_num
            if (!TextUtils.isEmpty(group.image)) {
                requestManager?.load(group.image)?.into(holder.icon)
            }
            holder.itemView.setOnClickListener {
                if (!BankUtil.isDoubleClick()) {
                    RouterUtils.openMsgCenterItemList(group.type.toString(), group.title)
                }
            }
        }
    }

    class GroupHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.group_icon)
        val title: TextView = itemView.findViewById(R.id.group_title)
        val content: TextView = itemView.findViewById(R.id.group_content)
        val time: TextView = itemView.findViewById(R.id.group_time)
        val unread: TextView = itemView.findViewById(R.id.group_unread)
    }
}
