/*
 * Pages through preview images, one ImagePreViewFragment per image, and is opened by its router
 * path. The images come from one of three extras: a url list, a uri list, or a single string of
 * file ids joined by "|". onCreate picks the first non-empty source and sets up the pager at the
 * given position. If no source is present, the activity finishes. The adapter then chooses its own
 * source by its own order on every call.
 */
package com.lanlaren.app.ui.imgePreview

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityImagePreviewBinding
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils

@Route(path = "/app/image_preview")
class ImagePreviewActivity : BasePresenterActivity<ImagePreviewActivityPresenter>(),
    ImagePreviewActivityView {

    /**
     * Filled from the route extra named uri2 when the router injects this activity. Each entry
     * becomes a newInstance2 page.
     */
    @JvmField
    @Autowired(name = "uri2")
    var uri2List: ArrayList<String>? = null

    @JvmField
    @Autowired(name = "uri")
    var uriList: ArrayList<String>? = null

    /**
     * Index of the page shown first. It defaults to 0.
     */
    @JvmField
    @Autowired(name = "position")
    var position = 0

    @Autowired(name = "file_id")
    @JvmField
    var fileId: String? = null
    /**
     * Set only in onCreate, by splitting fileId, and only when both lists are empty.
     */
    var fileIds: List<String>? = null

    lateinit var viewBinding : ActivityImagePreviewBinding

    /**
     * The layout is inflated through view binding in onCreate rather than from this id.
     */
    override fun getLayoutId(): Int =
        0

    override fun onClick(view: View?) {
        super.onClick(view)
        // The click is handled only when BankUtil.isDoubleClick returns false.
        if (!BankUtil.isDoubleClick()) {
            when (view?.id) {
                R.id.btn_left -> finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityImagePreviewBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)

        viewBinding.backBtnLayoutImage.btnLeft.setOnClickListener(this)

        // This check looks at uri2List before uriList, but the adapter checks them in the opposite
        // order. So when both lists are given, the pages come from uriList.
        if (!CollectionUtils.isNullOrEmpty(uri2List)) {
            viewBinding.viewPager.adapter = FragmentAdapter(supportFragmentManager, this)
            // A limit equal to the page count keeps every page's fragment once it is created, so
            // swiping back does not reload images.
            viewBinding.viewPager.offscreenPageLimit = uri2List!!.size
            viewBinding.viewPager.currentItem = position
            return
        }
        if (!CollectionUtils.isNullOrEmpty(uriList)) {
            viewBinding.viewPager.adapter = FragmentAdapter(supportFragmentManager, this)
            viewBinding.viewPager.offscreenPageLimit = uriList!!.size
            viewBinding.viewPager.currentItem = position
            return
        }
        if (!TextUtils.isEmpty(fileId)) {
            // For example, "a|b|c" gives three pages, and position 1 opens on the page for "b".
            fileIds = fileId!!.split("|")
            viewBinding.viewPager.adapter = FragmentAdapter(supportFragmentManager, this)
            viewBinding.viewPager.currentItem = position
            viewBinding.viewPager.offscreenPageLimit = fileIds!!.size
            return
        }
        // With no source there is nothing to show, so the activity closes.
        finish()
    }

    inner class FragmentAdapter(fm: FragmentManager, var context: Context) :
        FragmentPagerAdapter(fm) {
        /**
         * getCount and getItem use the same order, so each page index points into the same list
         * that was counted.
         */
        override fun getCount() = when {
            !CollectionUtils.isNullOrEmpty(uriList) -> uriList!!.size
            !CollectionUtils.isNullOrEmpty(uri2List) -> uri2List!!.size
            !CollectionUtils.isNullOrEmpty(fileIds) -> fileIds!!.size
            else -> 0
        }

        /**
         * The last branch builds a fragment with an empty url, which loads nothing. It is only
         * reached when getCount returned 0.
         */
        override fun getItem(position: Int) = when {
            !CollectionUtils.isNullOrEmpty(uriList) -> ImagePreViewFragment.newInstance(uriList!![position])
            !CollectionUtils.isNullOrEmpty(uri2List) -> ImagePreViewFragment.newInstance2(uri2List!![position])
            !CollectionUtils.isNullOrEmpty(fileIds) -> ImagePreViewFragment.newInstance3(fileIds!![position])
            else -> ImagePreViewFragment.newInstance("")
        }
    }
}
