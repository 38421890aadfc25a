/*
 * Hosts the investment screen as swipeable pages, one per tab returned by the presenter's
 * loadFeed. The first load starts in onViewCreated and again on retry, each time with a null code.
 * onTabsLoaded stores the tab list and bumps a generation counter. It then shows or hides the tab
 * strip and pager and attaches or refreshes the inner pager adapter. The adapter reads the shared
 * tabs list and counter for its page count, titles, fragments and item ids, so both must be
 * updated before it is notified.
 */
package com.lanlaren.app.ui.investment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterFragment
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.invest.InvestmentResult2
import com.lanlaren.app.model.invest.InvestmentTab2
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.DataReportUtils
import com.flyco.tablayout.SlidingTabLayout

/**
 * 投资页面
 */

class InvestmentFragment : BasePresenterFragment<InvestmentFragmentPresenter>(), InvestmentFragmentView {
    private var progressView: View? = null
    private var viewPager: ViewPager? = null
    private var tabLayout: SlidingTabLayout? = null

    var tabs: java.util.ArrayList<InvestmentTab2>? = null

    private var pagerAdapter: InvestmentPagerAdapter? = null

    /**
     * Goes up by one on each tab list received. It is mixed into page item ids so a new list never
     * reuses the fragments cached for an older one.
     */
    private var tabsGeneration = 0L

    companion object {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_investment, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        DataReportUtils.getInstance().trackScreen(activity, InvestmentFragment::class.java.simpleName, "投资_tab")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the call to super, so it is already in place when the base class's
        // onViewCreated runs.
        loadingEnabled = true
        super.onViewCreated(view, savedInstanceState)
        progressView = view.findViewById(R.id.progress_child)
        viewPager = view.findViewById(R.id.viewPager_invest)
        tabLayout = view.findViewById(R.id.slidingTabLayout_invest)
        initViews2()
        presenter.loadFeed(null)
    }

    override fun showLoading() {
        progressView?.visibility = View.VISIBLE
    }

    fun setCurrentTab(index: Int) {
        viewPager?.let {
            // childCount counts the page views currently attached, not the number of tabs, so an
            // index beyond them is silently ignored.
            if (it.childCount > index) {
                it.setCurrentItem(index)
            }
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        progressView?.visibility = View.GONE
        showContentPage()
    }

    override fun onVoteResult(result: BaseResult?) {
    }

    override fun onTabsLoaded(result: InvestmentResult2?) {
        result?.apply {
            try {
                this.data?.let { data ->
                    data.tabs?.let {
                        tabs = it
                        // Bumped before the adapter is notified, so getItemId already returns the
                        // new ids during the refresh.
                        tabsGeneration++
                        if (CollectionUtils.isNullOrEmpty(tabs)) {
                            tabLayout?.visibility = View.GONE
                            viewPager?.visibility = View.GONE
                        }else{
                            viewPager?.visibility = View.VISIBLE
                            // A single tab needs no tab strip, so only the pager is shown.
                            if (tabs!!.size == 1) {
                                tabLayout?.visibility = View.GONE
                            }else{
                                tabLayout?.visibility = View.VISIBLE
                            }

                            // The adapter is created once. Later loads only notify it, and
                            // getItemPosition then makes the pager rebuild every page.
                            if (null == pagerAdapter) {
                                pagerAdapter = InvestmentPagerAdapter(childFragmentManager)
                                viewPager?.adapter = pagerAdapter
                            } else {
                                pagerAdapter?.notifyDataSetChanged()
                            }
                            // Keeps every tab's page alive instead of only its neighbours.
                            viewPager?.offscreenPageLimit = tabs!!.size
                            // Rebinding makes the tab strip read the new page count and titles.
                            tabLayout?.setViewPager(viewPager)
                        }
                    }
                }
            } catch (ex: Exception) {
                // Any exception while applying the tabs is only logged, which leaves the views as
                // they were at that point.
                ex.printStackTrace()
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (BankUtil.isDoubleClick()) {
            return
        }
    }

    override fun dismissDialog() {
        super.dismissDialog()
        showContentPage()
    }

    override fun showEmptyView() {
        progressView?.visibility = View.GONE
    }

    private fun initViews2() {
    }

    override fun onRetry() {
        super.onRetry()
        // Reloads the whole tab list, since a null code is the same request as the first load.
        presenter.loadFeed(null)
    }

    inner class InvestmentPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

        override fun getCount(): Int {
            return tabs?.size ?: 0
        }

        override fun getItemId(position: Int): Long {
            // The generation goes in the high 32 bits and the position in the low bits. For
            // example, generation 2 and position 1 give 8589934593, which differs from the id for
            // that position in generation 1.
            return (tabsGeneration shl 32) + position
        }

        override fun getItemPosition(`object`: Any): Int {
            // Every existing page is treated as gone on each notify, so all pages are recreated
            // from the current tabs.
            return PagerAdapter.POSITION_NONE
        }

        override fun getItem(position: Int): Fragment {
            if (tabs == null) {
                return Fragment()
            }
            // Each page's fragment is built from its tab by DyConfigCode.createFragmentForTab.
            return DyConfigCode.createFragmentForTab(tabs!![position])!!
        }

        override fun getPageTitle(position: Int): CharSequence? {
            if (tabs == null) {
                return ""
            }
            // The tab's des field is used as the page title.
            return tabs!![position].des
        }
    }
}
