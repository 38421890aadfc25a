/*
 * Lists the configured network lines and measures a ping for each one. Lines come from userCenter
 * when cached; otherwise they come from the presenter's loadConfig, whose result is saved back and
 * then shown. showLines copies each line into a ConfigLineTest in pings, and LinesAdapter holds
 * that same list. Ping times the presenter writes into those entries appear after a refresh. Ping
 * callbacks arrive off the main thread, so the refresh goes through runOnUiThread.
 */
package com.lanlaren.app.ui.test

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityLineBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.account.ConfigBean
import com.lanlaren.app.model.account.ConfigData
import com.lanlaren.app.model.account.ConfigLine
import com.lanlaren.app.model.account.ConfigLineTest
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils

@Route(path = "/app/line")
class LineActivity : BasePresenterActivity<LineActivityPresenter?>(), LineActivityView {
    private val pings: ArrayList<ConfigLineTest> = ArrayList<ConfigLineTest>()
    private val bindingLazy = viewBinding(ActivityLineBinding::inflate)
    private val binding: ActivityLineBinding
        get() {
            return bindingLazy.value
        }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onPingUpdated() {
        runOnUiThread(Runnable { this.notifyAdapter() })
    }


    fun notifyAdapter() {
        // The adapter is set only in showLines, so a ping update that arrives before any lines are
        // shown is ignored.
        if (binding.recipientRecyclerView.getAdapter() != null) {
            binding.recipientRecyclerView.getAdapter()!!.notifyDataSetChanged()
        }
    }

    override fun onConfigLoaded(bean: ConfigBean?) {
        if (bean != null) {
            val config: ConfigData? = bean.data
            if (config != null) {
                userCenter?.saveConfig(config)
                // The whole config and its lines are both cached, so the next visit to this screen
                // skips loadConfig.
                userCenter?.saveConfigLines(config.lines)
                val lines: ArrayList<ConfigLine>? = config.lines
                if (!CollectionUtils.isNullOrEmpty(lines)) {
                    showLines(lines!!)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Taps that BankUtil reports as repeated are dropped before any action runs.
        if (BankUtil.isDoubleClick()) {
            return
        }
        val id: Int? = v?.id
        if (id == R.id.btn_back) {
            finish()
        } else if (id == R.id.test_ping) {
            pingAll()
        }
    }

    override fun onCreate(arg0: Bundle?) {
        super.onCreate(arg0)
        binding.btnBack.setOnClickListener(this)
        binding.testPing.setOnClickListener(this)
        val lines: ArrayList<ConfigLine>? = userCenter?.getConfigLines()
        if (CollectionUtils.isNullOrEmpty(lines)) {
            presenter!!.loadConfig()
        } else {
            showLines(lines!!)
        }
    }

    private fun showLines(lines: ArrayList<ConfigLine>) {
        pings.clear()
        for (line in lines) {
            // The fourth value starts as a placeholder. pingAll, called at the end of this method,
            // overwrites it before any request is sent.
            pings.add(ConfigLineTest(line.name, line.domain, line.ping, "---"))
        }

        val l: RecyclerView.LayoutManager = LinearLayoutManager(this)
        binding.recipientRecyclerView.setLayoutManager(l)
        val adapter: LinesAdapter = LinesAdapter(pings)
        binding.recipientRecyclerView.setAdapter(adapter)
        pingAll()
    }

    fun pingAll() {
        for (ping in pings) {
            // Each entry is reset before its request so that an old timing is not shown while the
            // new one is pending. Results arrive later through onPingUpdated.
            ping.pingData = "-- "
            presenter!!.testPing(ping)
        }
        binding.recipientRecyclerView.getAdapter()?.notifyDataSetChanged()
    }
}
