package com.lanlaren.app.kotlinextends

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * VB names the generated binding class this holder is declared for.
 */
class BindingViewHolder<VB : ViewBinding> protected constructor() :
    RecyclerView.ViewHolder(null)
