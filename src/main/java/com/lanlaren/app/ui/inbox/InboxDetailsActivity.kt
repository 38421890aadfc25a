/*
 * Shows one notice's title, time and content, passed in as extras under the route
 * /app/msg_details. Fields marked Autowired start as empty strings, and @JvmField exposes them as
 * plain fields, as ARouter's Autowired injection needs. A step button appears only when a url was
 * passed, and tapping it routes to that url.
 */
package com.lanlaren.app.ui.inbox

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityInboxDetailsBinding
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.DataReportUtils

import kotlin.jvm.JvmField

@Route(path = "/app/msg_details")
class InboxDetailsActivity : BasePresenterActivity<InboxDetailsPresenter>(), InboxDetailsView {
    lateinit var viewBinding: ActivityInboxDetailsBinding

    /**
     * The layout comes from view binding in onCreate, so no layout id is supplied.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    @JvmField
    @Autowired(name = "title")
    var title: String? = ""

    @JvmField
    @Autowired(name = "time")
    var time: String? = ""

    @JvmField
    @Autowired(name = "content")
    var messageContent: String? = ""

    @JvmField
    @Autowired(name = "url")
    var url: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityInboxDetailsBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        DataReportUtils.getInstance()
            .trackScreen(this, InboxDetailsActivity::class.java.simpleName, "消息详情页")
    }

    private fun initViews() {
        viewBinding.backBtnLayoutDetails.btnLeft.setOnClickListener(this)
        viewBinding.messageTitle.text = title
        viewBinding.messageTime.text = time
        viewBinding.messageContent.text = messageContent
        // A missing or empty url hides the step button, so it never routes to nothing.
        if (TextUtils.isEmpty(url)) {
            viewBinding.messageStep.visibility = View.GONE
        } else {
            viewBinding.messageStep.visibility = View.VISIBLE
        }
        viewBinding.messageStep.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The double-click guard covers both the back button and the step button.
        if (!BankUtil.isDoubleClick()) {
            when (v?.id) {
                R.id.btn_left -> finish()
                R.id.message_step -> if (!TextUtils.isEmpty(url)) {
                    RouterUtils.routeUrl(url!!, this)
                }
                else -> {
                }
            }
        }
    }
}
