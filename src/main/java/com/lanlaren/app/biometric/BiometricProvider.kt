/*
 * Picks one implementation at construction: BiometricQ on Android 10 and above when isFixed is
 * true, otherwise BiometricM. It forwards the capability check, both setters and authenticate to
 * that implementation unchanged. The choice lasts for the object's life, so switching needs a new
 * provider.
 */
package com.lanlaren.app.biometric

import android.content.Context
import android.os.Build

import androidx.fragment.app.FragmentActivity

import javax.crypto.Cipher

class BiometricProvider(val activity: Context,isFixed: Boolean) : BiometricInterface {

    /**
     * Below Android 10, BiometricM is used even when isFixed is true.
     */
    private val delegate: BiometricInterface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isFixed) {
        BiometricQ(activity)
    } else {
        BiometricM(activity)
    }

    override fun canAuthenticate(): Int = delegate.canAuthenticate()

    override fun setCryptoData(bytes: ByteArray?) {
        delegate.setCryptoData(bytes)
    }

    override fun setKeyInvalidation(invalidation: Boolean) {
        delegate.setKeyInvalidation(invalidation)
    }

    override fun authenticate(
            onSuccess: (cipher: Cipher) -> Unit,
            onError: (errorCode: Int, errorMsg: String) -> Unit,
            context: FragmentActivity) {
        delegate.authenticate(onSuccess, onError, context)
    }

}
