/*
 * Fragment property delegate that inflates a view binding on first read and inflates a new one
 * when the fragment's view lifecycle owner changes. Each new binding registers a destroy observer
 * on its owner. That observer posts to the main thread and clears the cache only if the owner is
 * still current, so a newer view's binding survives.
 */
package com.lanlaren.app.kotlinextends

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentInflateBindingDelegate<VB : ViewBinding>(
        private val inflate: (LayoutInflater) -> VB) :
        ReadOnlyProperty<Fragment, VB> {

    // ViewBinding
    private var binding: VB? = null

    // 当前 binding 所属的视图 LifecycleOwner
    private var bindingOwner: LifecycleOwner? = null

    // 主线程 Handler，视图销毁后用它清空 binding
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        val currentOwner = currentViewOwner(thisRef)
        // When the view owner cannot be read (currentOwner is null), an existing binding is still
        // returned, for example after the view is destroyed but before the posted clear has run.
        if (binding == null || (currentOwner != null && currentOwner !== bindingOwner)) {
            // Create ViewBinding object
            binding = try {
                // 返回ViewBinding
                inflate(thisRef.layoutInflater)
            } catch (e: IllegalStateException) {
                // The rethrown exception names the property but drops the original cause.
                throw IllegalStateException("The property of ${property.name} has been destroyed.")
            }
            thisRef.let {

                // 获取系统 Fragment viewLifeCycleOwner 方法
                val viewLifecycleOwner = it.viewLifecycleOwner
                bindingOwner = viewLifecycleOwner
                viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        handler.post {
                            if (bindingOwner === owner) {
                                binding = null
                                bindingOwner = null
                            }
                        }
                    }
                })
            }
        }

        return binding!!
    }

    private fun currentViewOwner(fragment: Fragment): LifecycleOwner? =
            try {
                fragment.viewLifecycleOwner
            } catch (e: IllegalStateException) {
                null
            }
}
