/*
 * Abstract base for read-only Fragment properties that yield a view binding; it declares no
 * members.
 */
package com.lanlaren.app.kotlinextends

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

abstract class FragmentBindingDelegate<VB : ViewBinding> :
        ReadOnlyProperty<Fragment, VB>
