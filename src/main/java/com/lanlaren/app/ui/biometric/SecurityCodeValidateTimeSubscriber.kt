/*
 * Subscribes to a BaseResult request with no view attached and discards every result it receives.
 */
package com.lanlaren.app.ui.biometric

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.model.BaseResult

class SecurityCodeValidateTimeSubscriber protected constructor() :
    CommonSubscriber<BaseResult?>(null) {
    override fun onNext(baseResult: BaseResult?) {
        // Results are ignored
    }
}
