package com.lanlaren.app.kotlinextends

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * 提供给 Fragment 使用的 binding 委托，首次访问时创建 binding
 */
fun <VB : ViewBinding> Fragment.viewBinding(inflate: (LayoutInflater) -> VB) = FragmentInflateBindingDelegate(inflate)
