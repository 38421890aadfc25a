package com.lanlaren.app.biometric

import androidx.fragment.app.FragmentActivity
import javax.crypto.Cipher

/**
 * One way of authenticating with a fingerprint or other biometric, which unlocks a keystore
 * cipher. Members that only some implementations use default to doing nothing.
 */
interface BiometricInterface {

    val keyName: String
        get() = ""

    val keyInvalidation: Boolean
        get() = true

    val cryptoData: ByteArray?
        get() = null

    /** 0 when authentication can run now; otherwise the reason it cannot. */
    fun canAuthenticate(): Int

    /** BiometricQ takes the same two values as setIv and setCreateKey. */
    fun setCryptoData(bytes: ByteArray?) = setIv(bytes)

    fun setKeyInvalidation(invalidation: Boolean) = setCreateKey(invalidation)

    fun setIv(iv: ByteArray?) {}

    fun setCreateKey(createKey: Boolean) {}

    fun deleteKey(keyAlias: String) {}

    fun authenticate(
        onSuccess: (cipher: Cipher) -> Unit,
        onError: (errorCode: Int, errorMsg: String) -> Unit,
        context: FragmentActivity
    )
}
