/*
 * Holds one MutableLiveData of BaseResult that observers of this ViewModel share.
 */
package com.lanlaren.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanlaren.app.model.BaseResult

class MainViewModel : ViewModel(){
    var baseResultLiveData = MutableLiveData<BaseResult>()
}
