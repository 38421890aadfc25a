/*
 * Inflates the notifications layout as this fragment's view, passing the container only for layout
 * parameters and not attaching it.
 */
package com.lanlaren.app.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanlaren.app.R

class NotificationsFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notifications, group, false)
    }
}
