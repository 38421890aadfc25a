/*
 * Keeps a password string in LiveData that lives as long as the ViewModel.
 */
package com.lanlaren.app.ui.nium

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ApplyPasswordViewModel: ViewModel() {
    var passwordData: MutableLiveData<String> = MutableLiveData()
}
