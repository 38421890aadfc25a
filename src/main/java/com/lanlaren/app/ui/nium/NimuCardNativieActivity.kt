/*
 * Hosts a NimuCardNativeFragment inside a page with a back button, registered with ARouter under
 * its route path. onCreate inflates the view binding, wires the back button, attaches a fresh
 * fragment with a synchronous commit, and then sets the shared SECOND_NIMUCARD_PAGE_LIVE flag,
 * which onDestroy clears.
 */
package com.lanlaren.app.ui.nium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BaseActivity
import com.lanlaren.app.databinding.ActivityNimuCardNativieBinding
import com.lanlaren.app.util.BankUtil

@Route(path = "/app/nuimcard_native")
class NimuCardNativieActivity : BaseActivity() {

    /**
     * The flag is one Boolean shared by every instance, not a count, so it follows whichever
     * onCreate or onDestroy ran last.
     */
    companion object {

        // True while this page is alive
        var SECOND_NIMUCARD_PAGE_LIVE = false
    }

    lateinit var viewBinding: ActivityNimuCardNativieBinding

    var fragment: NimuCardNativeFragment? = null

    /**
     * The layout is supplied through viewBinding in onCreate, not through this id.
     */
    override fun getLayoutId() = 0

    override fun onClick(view: View?) {
        super.onClick(view)
        // Taps that BankUtil.isDoubleClick() flags are ignored before the id check; only btn_left
        // is handled, and it closes the page.
        if (BankUtil.isDoubleClick())
            return
        val id = view?.id
        if (id == R.id.btn_left) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityNimuCardNativieBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        viewBinding.backBtnLayout.btnLeft.setOnClickListener(this)
        showNimuCardFragment()
        SECOND_NIMUCARD_PAGE_LIVE = true
    }

    private fun showNimuCardFragment() {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        // fragment is null on the first call, so remove is skipped; replace then swaps out
        // whatever sits in parent_layout.
        fragment?.run {
            ft.remove(this)
        }
        fragment = NimuCardNativeFragment.newInstance(false)
        ft.replace(R.id.parent_layout, fragment!!)
        ft.commit()
        // Runs the commit at once, so the fragment is attached before onCreate goes on to set the
        // live flag.
        fm.executePendingTransactions()
    }

    override fun onDestroy() {
        super.onDestroy()
        SECOND_NIMUCARD_PAGE_LIVE = false
    }
}
