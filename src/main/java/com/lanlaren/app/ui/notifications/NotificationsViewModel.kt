/*
 * Holds a fixed notifications text in a private MutableLiveData and exposes it read-only as a
 * LiveData that observers can watch.
 */
package com.lanlaren.app.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NotificationsViewModel : ViewModel() {

    private val mutableText = MutableLiveData<String>().apply {
        value = "This is notifications Fragment"
    }
    val text: LiveData<String> = mutableText
}
