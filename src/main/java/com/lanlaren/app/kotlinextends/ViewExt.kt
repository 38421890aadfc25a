/*
 * Caches a view binding on its view under the tag key Int.MIN_VALUE, so bindView calls bind only
 * when the tag holds no binding.
 */
package com.lanlaren.app.kotlinextends

import android.view.View
import androidx.viewbinding.ViewBinding

fun <VB : ViewBinding> View.bindView(bind: (View) -> VB): VB {
    var binding = bindingTag as? VB
    if (binding == null) {
        // 标签中没有缓存的 binding 时，用 bind 创建并保存到标签中
        binding = bind(this)
        bindingTag = binding
    }
    return binding
}

// binding 缓存在视图的标签中
var View.bindingTag: Any?
    get() = getTag(Int.MIN_VALUE)
    set(value) {
        setTag(Int.MIN_VALUE, value)
    }
