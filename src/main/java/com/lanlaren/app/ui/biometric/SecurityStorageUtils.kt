/*
 * Turns UTF-8 text into NO_WRAP Base64 ciphertext and back, using a Cipher the caller has already
 * initialised for the matching mode. decrypt prints the stack trace and returns an empty string on
 * any exception.
 */
package com.lanlaren.app.ui.biometric

import android.util.Base64
import javax.crypto.Cipher
import kotlin.text.Charsets

object SecurityStorageUtils {

    fun encrypt(plainText: String, cipher: Cipher): String {
        val encrypted = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    fun decrypt(encryptedText: String, cipher: Cipher): String {
        return try {
            val decoded = Base64.decode(encryptedText, Base64.NO_WRAP)
            String(cipher.doFinal(decoded), Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
