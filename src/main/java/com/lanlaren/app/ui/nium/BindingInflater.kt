/*
 * Wraps NimucardNativeLayoutBinding.inflate as a function object, so it can be passed wherever a
 * LayoutInflater-to-binding function is expected.
 */
package com.lanlaren.app.ui.nium

import android.view.LayoutInflater
import com.lanlaren.app.databinding.NimucardNativeLayoutBinding

// 内部用的binding导入类
internal object BindingInflater : (LayoutInflater) -> NimucardNativeLayoutBinding {
    override fun invoke(p1: LayoutInflater): NimucardNativeLayoutBinding {
        return NimucardNativeLayoutBinding.inflate(p1)
    }

}
