/*
 * Gives activities a lazy view binding delegate: the first read of the property inflates the
 * binding with the activity's layout inflater and, unless attachToView is false, sets its root as
 * the content view.
 */
package com.lanlaren.app.kotlinextends

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

/**
 * 提供一个特殊的委托方法，给 activity 使用。
 * @param attachToView  是否附着到root view，即是否需要调用 [ComponentActivity.setContentView]
 * @param inflate 传入用于实例化 binding 的方法引用
 */
fun <VB : ViewBinding> ComponentActivity.viewBinding(inflate: (LayoutInflater) -> VB,
                                                     attachToView: Boolean = true): Lazy<VB> = lazy {
    inflateBinding(inflate, this, attachToView)
}

// 用 inflate 创建 binding，需要时将其附着到 contentView 上
@PublishedApi
@Suppress("NOTHING_TO_INLINE")
internal inline fun <VB : ViewBinding> inflateBinding(crossinline inflate: (LayoutInflater) -> VB,
                                                      activity: ComponentActivity,
                                                      attachToView: Boolean): VB {
    val inflater = activity.layoutInflater
    val binding = inflate(inflater)
    // This runs on the first read of the lazy property, not when the activity is created, so the
    // layout appears only once the binding has been read.
    if (attachToView) activity.setContentView(binding.root)
    return binding
}
