/*
 * Runs a strong-biometric prompt on Android Q and later that unlocks a Cipher built from a
 * keystore key, so the caller can use it once authenticated. Callers set createKey and iv first.
 * authenticate then builds the Cipher through BiometricM, wraps it in a CryptoObject and shows the
 * prompt, reporting the unlocked Cipher to onSuccess or an integer code and message to onError.
 * canAuthenticate maps BiometricManager's status to the small codes the biometric package compares
 * against, such as 0 for usable and 11 for nothing enrolled. A permanently invalidated key is
 * deleted and reported as code 15.
 */
package com.lanlaren.app.biometric

import android.content.Context
import android.os.Build
import android.os.CancellationSignal
import android.security.keystore.KeyPermanentlyInvalidatedException
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.lanlaren.app.R
import com.lanlaren.app.util.Utility
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

@RequiresApi(Build.VERSION_CODES.Q)
class BiometricQ(activity: Context):BiometricInterface {
    private val keyManager:BiometricM = BiometricM(activity)
    val context: Context = activity
    /**
     * Whether createCipher asks BiometricM for a new key under keyAlias; it starts as true and
     * changes only through setCreateKey.
     */
    var createKey: Boolean = true
        private set
    /**
     * Alias used both for building the cipher and for the deleteKey call made when the key is
     * invalidated.
     */
    val keyAlias:String = "BANO_Q"

    override fun canAuthenticate(): Int {
        // Starts at 1 so that an exception from BiometricManager, which is caught below, reports
        // the same result as any unlisted status.
        var error2:Int = 1
        try {
            val  biometricManager =  BiometricManager.from(context);
           var  error_code =  biometricManager.canAuthenticate( BiometricManager.Authenticators.BIOMETRIC_STRONG)
            //no error we can use BiometricPrompt
            error2 =   when(error_code)  {
                // Example: a device with hardware and an enrolled strong biometric gets
                // BIOMETRIC_SUCCESS and returns 0, while hardware with nothing enrolled returns
                // 11, the value hasNoEnrolledBiometrics looks for.
                BiometricManager.BIOMETRIC_SUCCESS ->    0;
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ->  3;
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED-> 11;
                else -> 1
            }
        } catch (e: Exception) {
            //ignored maybe have not 'BiometricPrompt'
        }
        return error2;
    }

    /**
     * IV passed unchanged to createCipher on the next authenticate call; null is forwarded as
     * null.
     */
    var iv:ByteArray? = null
        private set

    override fun setIv(iv: ByteArray?) {
        this.iv = iv
    }

    override fun setCreateKey(createKey: Boolean) {
        this.createKey = createKey
    }

    val title: String = context.getString(R.string.finger_dialog_title)
    val subtitle = ""
    val description: String = context.getString(R.string.finger_dialog_content)
    val negativeText: String = context.getString(R.string.button_text_cancel)

    override fun authenticate(
        onSuccess: (Cipher) -> Unit,
        onError: (errorCode:Int,errString:String) -> Unit,
        context: FragmentActivity
    ) {
        // A key invalidated by newly enrolled biometrics ends the attempt with code 15 after the
        // key is deleted; any other failure yields null and falls into the code 16 branch below.
        val loadedCipher = try {
            createCipher(createKey, keyAlias, iv)
        } catch (e: KeyPermanentlyInvalidatedException) {
            Utility.i("Biometric","Key invalid, new fingerprints detected.")
            deleteKey(keyAlias)
            onError(15, this.context.getString(R.string.finger_set_tip6))
            return
        }catch ( e: Throwable ){
            Utility.i("BiometricUtils","Cipher init failed: ${e.message}")
            null
        }

        if (loadedCipher == null) {
            //init cipher failure! exceptionhandler has been handled
            Utility.i("BiometricUtils666","loadCipher == null ")
               onError( 16, this.context.getString(R.string.finger_failed) )
            return
        }
        // Cancelling this signal reports code 5 with the cancel text through onError.
        val cancellationSignal = CancellationSignal().apply {
            setOnCancelListener {   onError(5, this@BiometricQ.context.getString(R.string.finger_cancle)) }
        }

        val authenticationCallback = object: BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                Utility.i("BiometricUtils", " Q onAuthenticationError errorCode:" + errorCode + " errString:" + errString)
                onError(errorCode,errString.toString())
            }
            // Runs for each biometric that is read but not recognised while the prompt stays open,
            // so one prompt can deliver code 16 to onError several times.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Utility.i("BiometricUtils", " Q onAuthenticationFailed ")
                onError( 16, this@BiometricQ.context.getString(R.string.finger_failed) )
            }
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)

                // The Cipher comes back from the authentication result rather than from
                // loadedCipher; a result without a CryptoObject is reported as code 16.
                val cipher = result.cryptoObject?.cipher
                if (cipher != null) {
                    onSuccess(cipher)
                } else {
                    onError(16,"CryptoObject is null")
                }
            }
        }

        // Allowing only BIOMETRIC_STRONG means the builder needs a negative button text, which
        // negativeText provides.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setDescription(description)
            .setAllowedAuthenticators( BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .setNegativeButtonText(negativeText)
            .build()

        // Callbacks run on the activity's main executor, so onSuccess and onError are called on
        // the main thread.
        val biometricPrompt = BiometricPrompt(context, ContextCompat.getMainExecutor(context), authenticationCallback)
        try {
            // An exception thrown while starting the prompt is reported as code 16 with its
            // message, or with an empty string if it has none.
            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(loadedCipher))
        } catch (e: Exception) {
            onError( 16,e.message?:"")
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
        NoSuchPaddingException::class
    )
    /**
     * Delegates to BiometricM; thrown exceptions reach authenticate, which turns them into code 15
     * or 16.
     */
    fun createCipher(needCreateKey: Boolean, keyAlias: String, iv: ByteArray?): Cipher {
        return keyManager.createCipher(needCreateKey, keyAlias, iv)
    }

    /**
     * authenticate calls this with keyAlias when the key has been permanently invalidated.
     */
    override fun deleteKey(alias: String) {
        keyManager.deleteKey(alias)
    }
}
