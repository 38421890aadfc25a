/*
 * Adds a TabLayout listener that, for a tab with a custom view, gets a binding for that view
 * through bindView, which caches it in the view's tag. It passes the binding and the tab to the
 * matching selected, unselected or reselected callback.
 */
package com.lanlaren.app.kotlinextends

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout

/**
 * 监听使用自定义视图的 Tab 的选中状态，回调时传入由 [bind] 绑定到自定义视图上的 binding
 */
fun <VB : ViewBinding> TabLayout.doOnCustomTabSelected(
        bind: (View) -> VB,
        onSelected: ((VB, TabLayout.Tab) -> Unit)?,
        onUnselected: ((VB, TabLayout.Tab) -> Unit)?,
        onReselected: ((VB, TabLayout.Tab) -> Unit)?
) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab) {
            /* 当前选择的Tab被重新选择时调用此方法 */
            tab.customView?.bindView(bind)?.let {
                onReselected?.invoke(it, tab)
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            /* 注意申明泛化参数时，泛化类型决定会传递过来的视图参数类型 */
            tab.customView?.bindView(bind)?.let { onSelected?.invoke(it, tab) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            /* Tab从选中到未选中时调用 */
            tab.customView?.bindView(bind)?.let { onUnselected?.invoke(it, tab) }
        }
    })
}
