/*
 * Fallback BiometricInterface that never offers biometrics: canAuthenticate reports 1,
 * authenticate calls neither callback, and the setters only store their values.
 */
package com.lanlaren.app.biometric

import androidx.fragment.app.FragmentActivity
import javax.crypto.Cipher

class BiometricUn :BiometricInterface {

    private var createKey: Boolean = false
    private var iv: ByteArray? = null

    override fun canAuthenticate(): Int {
        //默认为不可用
        return 1
    }

    override fun deleteKey(keyAlias: String) {

    }

    override fun setIv(iv: ByteArray?) {
        this.iv = iv
    }

    override fun setCreateKey(createKey: Boolean) {
        this.createKey = createKey
    }

    /**
     * Returns at once without calling onSuccess or onError.
     */
    override fun authenticate(
        onSuccess:(Cipher) -> Unit,
        onError: (errorCode:Int,errString:String) -> Unit,
        context: FragmentActivity
    ) {
    }
}
