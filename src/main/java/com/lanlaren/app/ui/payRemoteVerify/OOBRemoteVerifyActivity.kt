/*
 * Shows one remote verification item, fetched by the router-supplied id, as a title, a time, HTML
 * content and one button per option. onCreate closes the screen when the id is empty; otherwise it
 * inflates the binding and asks the presenter to load. The presenter hands the result to
 * showDetails, which fills the views. Tapping an enabled option submits its action, and
 * onActionResult then reloads the same id so the page shows the updated state. Loading, retry and
 * success states go through a Gloading holder that wraps the binding root.
 */
package com.lanlaren.app.ui.payRemoteVerify

import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityHiTrustBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.oob.OobDetailsResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.widget.loading.Gloading
import com.lanlaren.app.R

import kotlin.jvm.JvmField

@Route(path = "/app/double_check_page")
class OOBRemoteVerifyActivity : BasePresenterActivity<OOBRemoteVerifyActivityPresenter>(),
    OOBRemoteVerifyActivityView {

    lateinit var viewBinding: ActivityHiTrustBinding

    @JvmField
    @Autowired(name = "id")
    var pageId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With an empty id there is nothing to fetch, so the screen finishes before inflating or
        // calling the presenter.
        if (TextUtils.isEmpty(pageId)) {
            finish()
            return
        }
        viewBinding = ActivityHiTrustBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        viewBinding.backBtnLayout.btnLeft.setOnClickListener { finish() }
        // Plain web addresses in the content text are also linked when its text is set.
        viewBinding.content.autoLinkMask = Linkify.WEB_URLS
        presenter.loadDetails(pageId)
    }

    // Replaces a URLSpan with a span that opens its link through the router
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?) {
        // The original span's range and flags are read before it is removed, so the replacement
        // covers exactly the same text and behaves the same way.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                if (span != null) {
                    val url = span.url ?: return
                    RouterUtils.routeUrl(url, this@OOBRemoteVerifyActivity)
                }
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        // Once the URLSpan is removed, only the router span responds to a tap on that text.
        strBuilder.removeSpan(span)
    }

    fun setHtmlContent(text: TextView, s: String?) {
        // Null content is parsed as an empty string, so the loop below finds no spans.
        val sequence = Html.fromHtml(s ?: "")
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }

        text.text = strBuilder
        // 此方法必须加不然点击不响应
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showDetails(result: OobDetailsResult?) {
        // If result, data or detail is null, nothing changes and the views keep their previous
        // state.
        result?.data?.detail?.let {
            if (TextUtils.isEmpty(it.title)) {
                viewBinding.title.visibility = View.GONE
            } else {
                viewBinding.title.visibility = View.VISIBLE
            }
            viewBinding.title.text = it.title

            // Content visibility is set here, but its text is set later, through setHtmlContent.
            if (TextUtils.isEmpty(it.content)) {
                viewBinding.content.visibility = View.GONE
            } else {
                viewBinding.content.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(it.time)) {
                viewBinding.messageTime.visibility = View.GONE
            } else {
                viewBinding.messageTime.visibility = View.VISIBLE
            }
            viewBinding.messageTime.text = it.time
            setHtmlContent(viewBinding.content, it.content)

            // This runs again on every reload after an action, so old buttons are cleared first to
            // avoid duplicates.
            viewBinding.buttonParent.removeAllViews()
            if (!CollectionUtils.isEmpty(it.options)) {
                for (option in it.options) {
                    val view = LayoutInflater.from(this).inflate(R.layout.oob_button, null)
                    val button = view.findViewById<TextView>(R.id.button)
                    // A non-clickable option is shown disabled, so it cannot submit its action.
                    button.isEnabled = option.clickable
                    button.setOnClickListener { presenter.submitAction(pageId, option.action) }
                    button.text = option.text
                    viewBinding.buttonParent.addView(view)
                }
            }
        }
    }

    override fun onActionResult(result: BaseResult?) {
        // The result is not inspected: any completed submission reloads the details for the same
        // id.
        presenter.loadDetails(pageId)
    }

    override fun onRetry() {
        super.onRetry()
        pageId?.let { presenter.loadDetails(it) }
    }

    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
    }

    override fun dismissDialog() {
        super.dismissDialog()
        // Gloading is told the load succeeded; the safe call does nothing before initGloading has
        // created the holder.
        gloadingHolder?.showLoadSuccess()
    }

    override fun onClick(v: View?) {
        BankUtil.isDoubleClick()
    }

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * The lateinit viewBinding must already be set when this runs, or accessing it throws. The
     * holder is created only once.
     */
    override fun initGloading() {
        if (gloadingHolder == null) {
            gloadingHolder = Gloading.getDefault().wrap(
                viewBinding.root, true
            ).withRetry({ showLoadingState()
                onRetry() }) { finish() }
        }
    }

    companion object
}
