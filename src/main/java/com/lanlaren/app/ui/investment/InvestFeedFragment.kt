/*
 * Shows one investment tab's feed in a ListView and lets the user vote on a feed item. newInstance
 * puts the tab into the argument bundle, onCreate reads it back, and onViewCreated fills the
 * adapter with the tab's data. An item click sends its id to the presenter's vote. When the vote
 * result arrives, a message is shown and the feed is reloaded with the tab's code, and
 * onTabsLoaded then replaces the list contents.
 */
package com.lanlaren.app.ui.investment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterFragment
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.invest.InvestmentResult2
import com.lanlaren.app.model.invest.InvestmentTab2

class InvestFeedFragment : BasePresenterFragment<InvestmentFragmentPresenter>(), InvestFeedAdapter.OnItemClickListener, InvestmentFragmentView {
    private var tab: InvestmentTab2? = null
    private var adapter: InvestFeedAdapter? = null

    companion object {
        fun newInstance(data: InvestmentTab2) : InvestFeedFragment {
            val fragment = InvestFeedFragment()
            val bundle = Bundle()
            // The "type" key must match the key read back in onCreate.
            bundle.putSerializable("type", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onItemClick(ad_id: String?) {
        ad_id?.let {
            // Items without an id are ignored, so no vote request is sent for them.
            presenter.vote(ad_id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            tab = arguments?.getSerializable("type") as InvestmentTab2
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.invest_feed_layout, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tab?.let {
            // The adapter exists only when a tab was supplied; without one, later onTabsLoaded
            // calls find a null adapter and change nothing.
            adapter = InvestFeedAdapter(requireContext(), this@InvestFeedFragment)
            adapter?.setItems(it.data)
            val listView = view.findViewById<ListView>(R.id.list_view_feed)
            listView.adapter = adapter
        }
    }

    override fun onTabsLoaded(result: InvestmentResult2?) {
        result?.apply {
            this.data?.apply {
                tabs?.apply {
                    // Only the first tab of the reply is used, so an empty or missing tab list
                    // leaves the current items in place.
                    getOrNull(0)?.data?.let {
                        adapter?.setItems(it)
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onVoteResult(result: BaseResult?) {
        val msg = getString(R.string.vote_success)
        showErrorMessage(1, msg)

        //成功之后自己更新一下列表
        result?.apply {
            // A null result skips the reload, though the message above has already been shown.
            tab?.apply {
                presenter.loadFeed(tab?.code)
            }
        }
    }
}
