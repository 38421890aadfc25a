/*
 * Shows the account details for one currency, reached by route with a currency code and a type.
 * onCreate rejects an empty code, styles the status bar and asks the presenter to load. The result
 * comes back through getAccountDetailsResult, which builds one tab and one pager page per way. The
 * tab strip and the ViewPager2 follow each other in both directions: tab taps move the pager and
 * page changes move the tab. Loading, error and success states show through a Gloading holder
 * wrapped around the container, and its retry reloads the same currency.
 */
package com.lanlaren.app.ui.account

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityAccountDetailsBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.account.AccountDetails
import com.lanlaren.app.model.account.AccountDetailsWay
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.StatusBarUtil
import com.lanlaren.app.widget.loading.Gloading
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

@Route(path = "/app/account_details")
class AccountDetailsActivity : BasePresenterActivity<AccountDetailsActivityPresenter>(), AccountDetailsActivityView {

    /**
     * Route extra; onCreate finishes when it is null or empty, which is why later calls use !!.
     */
    @Autowired(name = "currency_code")
    @JvmField
    var currencyCode: String? = null

    @Autowired(name = "type")
    @JvmField
    var accountType: Int = 0

    private val binding by viewBinding(ActivityAccountDetailsBinding::inflate)

    /**
     * Returns 0, and the layout is set directly in onCreate instead.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun showError() {
        super.showError()
        showErrorState()
    }

    /**
     * Hiding the loading dialog also marks the wrapped container as loaded. The holder may still
     * be null here, hence the safe call.
     */
    override fun dismissDialog() {
        super.dismissDialog()
        gloadingHolder?.showLoadSuccess()
    }

    /**
     * Creates the holder only once. Its retry shows the loading state and then reloads through
     * onRetry, and the second callback passed to withRetry finishes the activity.
     */
    override fun initGloading() {
        if (gloadingHolder == null) {
            gloadingHolder = Gloading.getDefault().wrap(binding.container, true)
                .withRetry({
                    showLoadingState()
                    onRetry()
                }, {
                    finish()
                })
        }
    }

    /**
     * Code 1073 closes the screen with its exit transition. Otherwise a non-empty ways list builds
     * the tabs and pages, an empty list only hides the tab strip, and a null list leaves the views
     * untouched.
     */
    override fun getAccountDetailsResult(details: AccountDetails?) {
        if (details?.code == 1073) {
            finishAfterTransition()
        } else if (details?.data?.ways != null) {
            details.data?.let { detailsData ->
                detailsData.ways?.let { ways ->
                    if (!CollectionUtils.isNullOrEmpty(ways)) {
                        // 设置TabLayout
                        binding.tabLayout.visibility = View.VISIBLE
                        // One tab entry per way, titled by its mode, with 0 for both icons.
                        var list = ArrayList<CustomTabEntity>()
                        ways.forEach {
                            list.add(object : CustomTabEntity {
                                override fun getTabSelectedIcon(): Int {
                                    return 0
                                }

                                override fun getTabTitle(): String? {
                                    return it.mode
                                }

                                override fun getTabUnselectedIcon(): Int {
                                    return 0
                                }

                            })
                        }
                        binding.tabLayout.setTabData(list)
                        // Tab selection drives the pager, and the size check skips positions with
                        // no page: with 3 ways, position 3 is ignored.
                        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                            override fun onTabSelect(position: Int) {
                                if (position < ways.size) {

                                    binding.layoutPager.setCurrentItem(position, true)
                                }
                            }

                            override fun onTabReselect(position: Int) {
                                if (position < ways.size) {
                                    binding.layoutPager.setCurrentItem(position, true)
                                }
                            }

                        })
                        // The pager gets exactly ways.size pages, matching the tab count built
                        // above.
                        binding.layoutPager.adapter = FragmentAdapter(this, ways)
                        binding.layoutPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageScrollStateChanged(state: Int) {
                                super.onPageScrollStateChanged(state)
                            }

                            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                            }

                            // Only this callback does work, and the overrides above just call
                            // super. The tab moves only while the strip is visible, and the strip
                            // is set VISIBLE before this callback is registered.
                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                                if ( binding.tabLayout.visibility == View.VISIBLE){
                                    binding.tabLayout.setCurrentTab(position)
                                }
                            }
                        })
                    } else {
                        binding.tabLayout.visibility = View.GONE
                    }
                }
            }

        }

    }

    /**
     * Reloads the same currency and relies on the non-empty check in onCreate for the !!.
     */
    override fun onRetry() {
        super.onRetry()
        presenter.loadAccountDetails(currencyCode!!)
    }

    /**
     * Rapid repeat taps are ignored through BankUtil.isDoubleClick, and the back button is the
     * only view handled.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        if (!BankUtil.isDoubleClick()) {
            when (view?.id) {
                R.id.btn_left -> {
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_details)

        // A missing or empty currency code ends the screen before any request is made.
        if (TextUtils.isEmpty(currencyCode)) {
            finish()
            return
        }

        window.setBackgroundDrawableResource(R.color.color_p5_F1F1F1)
        StatusBarUtil.applyToContentView(this, findViewById(android.R.id.content))
        // Dark status-bar icons are set only outside the night theme, over the same light grey
        // used for the window background.
        if (!isNightTheme) StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColor(this, resources.getColor(R.color.color_p5_F1F1F1), 0)
        binding.title.text = getString(R.string.account_details_title)
        binding.backBtnLayout.btnLeft.setOnClickListener(this)
        // Starts the first load; its result arrives through getAccountDetailsResult.
        presenter.loadAccountDetails(currencyCode!!)
    }

    companion object

    /**
     * Builds every fragment up front, one per way. createFragment returns a new instance for the
     * way at that position.
     */
    class FragmentAdapter(fragmentActivity: FragmentActivity, private val ways: ArrayList<AccountDetailsWay>) :
        FragmentStateAdapter(fragmentActivity) {

        /**
         * Holds one fragment per way, added in init, but only its size is read, by getItemCount,
         * so the item count equals ways.size.
         */
        var fragments: ArrayList<AccountDetailsFragment> = ArrayList<AccountDetailsFragment>(ways.size)

        init {

            if (!CollectionUtils.isNullOrEmpty(ways)) {
                ways.forEach {
                    fragments.add(AccountDetailsFragment.newInstance(it))
                }
            }
        }

        override fun createFragment(position: Int): Fragment {
            return AccountDetailsFragment.newInstance(ways[position])
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

    }
}
