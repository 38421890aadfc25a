/*
 * Holds a fixed placeholder text in a private MutableLiveData and exposes it read-only as LiveData
 * for a home screen to observe.
 */
package com.lanlaren.app.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text
}
