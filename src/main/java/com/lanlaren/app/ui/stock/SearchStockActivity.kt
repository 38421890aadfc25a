/*
 * Shows a stock search screen: each edit to the search field is debounced, then either sent to
 * SearchStockPresenter.searchStock or, when blank, cancels the search and empties the list.
 * Answers come back through showSearchResult, which builds the adapter on the first result and
 * swaps its items afterwards. Tapping a row reports the query and the stock name to the presenter.
 */
package com.lanlaren.app.ui.stock

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.TouchDelegate
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivitySearchStockBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.stock.StockItem
import com.lanlaren.app.model.stock.StockSearchList
import com.lanlaren.app.util.CollectionUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/app/stock_search")
class SearchStockActivity : BasePresenterActivity<SearchStockPresenter>(), ISearchStockView {

    private val binding : ActivitySearchStockBinding by viewBinding(ActivitySearchStockBinding::inflate)
    /**
     * Null until the first result arrives, which is why the clearing branch checks it before
     * touching the list.
     */
    var adapter: StockSearchAdapter? = null
    /**
     * Kept so each edit can cancel the previous pending search; because it runs in lifecycleScope,
     * it is also cancelled when the activity is destroyed.
     */
    private var searchJob: Job? = null

    private fun initView() {
        // Deferred with post so the close button's hit rect is taken after layout rather than as
        // an empty rect during onCreate.
        binding.mainLayout.post{ expandClickArea() }
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Debounce: only search 500 ms after the last edit
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    // Keys typed 200 ms apart each cancel the previous job during its delay, so
                    // only one request goes out, 500 ms after the last key.
                    delay(500)
                    val s = editable?.trim()
                    // Blank or whitespace-only input ends any search in flight, clears the list
                    // and sends no request.
                    if (!TextUtils.isEmpty(s)) {
                        presenter.searchStock(s.toString())
                    } else {
                        presenter.cancelSearch()
                        if (adapter != null) {
                            adapter?.items = ArrayList()
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })
        showKeyboard()
    }

    private fun expandClickArea() {
        //扩展点击区域
        val backBounds = Rect()
        binding.close.setOnClickListener { v: View ->
            finishOnClick(
                v
            )
        }
        binding.close.getHitRect(backBounds)
        // Pixels added on each side: a hit rect of (10,10)-(50,50) grows to (-40,-40)-(100,100).
        val padding = 50
        backBounds.left -= padding
        backBounds.top -= padding
        backBounds.right += padding
        backBounds.bottom += padding
        // Touches inside the grown rect on mainLayout are passed to close and so finish the
        // screen; this replaces any delegate mainLayout already had.
        val touchDelegate = TouchDelegate(backBounds, binding.close)
        binding.mainLayout.touchDelegate = touchDelegate
    }


    private fun finishOnClick(v: View) {
        finish()
    }

    private fun showKeyboard() {
        binding.searchEdit.isFocusableInTouchMode = true
        // Focus comes first because showSoftInput acts on the view that holds input focus.
        binding.searchEdit.requestFocus()
        val inputManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(binding.searchEdit, 1)
    }

    override fun getLayoutId(): Int =
        0

    /**
     * A null response, null data or an empty list all yield an empty list, which clears the old
     * rows.
     */
    override fun showSearchResult(stockSearchList: StockSearchList?) {
        var mList = ArrayList<StockItem>()
        if (!CollectionUtils.isNullOrEmpty(stockSearchList?.data?.list)) {
            mList = stockSearchList?.data?.list!!
        }

        // List setup runs once, on the first result; later results only replace the items and
        // redraw every row.
        if (adapter == null) {
            binding.listView.layoutManager = LinearLayoutManager(this)
            binding.listView.itemAnimator = DefaultItemAnimator()
            adapter = StockSearchAdapter(mList)
            adapter!!.itemClickListener = (object : StockSearchAdapter.OnItemClickLitener {
                override fun onStockSelected(stockId: String?, stockName: String?) {
                    // Joins the field's current text and the stock name, so 'app' and 'Apple' give
                    // 'app|||Apple'.
                    presenter.requestByTwoParams("bano_meigu_click_sousuojieguo",binding.searchEdit.text.toString() + "|||" + stockName)
                }
            })
            binding.listView.adapter = adapter
        } else {
            adapter?.items = mList
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both window calls come before setContentView, because a window feature cannot be
        // requested once content has been added.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

}
