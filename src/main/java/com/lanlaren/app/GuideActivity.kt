/*
 * Shows the first-launch guide pager and sends the user to login when they tap the close image or
 * drag past the last page. The "show_guide" preference decides whether the guide appears. When it
 * is already false, login opens and the activity finishes. Each run of onCreate writes the flag as
 * false, so later launches skip the guide.
 */
package com.lanlaren.app

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.base.BaseActivity
import com.lanlaren.app.databinding.ActivityGuideBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.SharedPreferenceUtils

/**
 * 功能描述：启动页
 */

@Route(path = "/app/guide")
class GuideActivity : BaseActivity() {
    companion object
    private var adapter: GuidePagerAdapter? = null
    /**
     * True only while the pager reports a drag, so settling scrolls do not trigger login.
     */
    private var dragging = false

    private val binding by viewBinding(ActivityGuideBinding::inflate)


    override fun getLayoutId(): Int {
        return 0
    }

    override fun onClick(v: View?) {
        if (BankUtil.isDoubleClick()) return
        when (v?.id) {
            R.id.close_img -> {
                RouterUtils.instance.openLoginForGuide(this, 0)
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preferences = SharedPreferenceUtils.instance.getUserPreferences(this)
        // Defaults to true, so a first launch with no stored flag shows the guide.
        val showGuide = preferences.getBoolean("show_guide", true)

        if (!showGuide) {
            RouterUtils.instance.openLoginForGuide(this, 0)
            finish()
        }

        adapter = GuidePagerAdapter(this)
        binding.pager.adapter = adapter

        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // 判断是否是拖拽过程
                dragging = state == ViewPager.SCROLL_STATE_DRAGGING
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

                //最后一个页面
                if (position == 2 && dragging && positionOffsetPixels == 0) {
                    if (BankUtil.isDoubleClick()) return
                    RouterUtils.instance.openLoginForGuide(this@GuideActivity, 0)
                }
            }

            override fun onPageSelected(position: Int) {

            }
        })

        //读完引导页后，把标识改为false，下次不再显示引导页
        preferences.edit()
            .putBoolean("show_guide", false).apply()

        // The close image uses the onClick handler above.
        binding.closeImg.setOnClickListener(this)

    }



}
