/*
 * RecyclerView holder whose item view is the kept binding's root.
 */
package com.lanlaren.app.kotlinextends

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<VB : ViewBinding>(val binding: VB) :
    RecyclerView.ViewHolder(binding.root)
