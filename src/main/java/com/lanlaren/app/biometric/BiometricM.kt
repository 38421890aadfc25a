/*
 * Shows a fingerprint prompt in a custom dialog and, through FingerprintManagerCompat, unlocks an
 * AES/CBC cipher whose Android keystore key requires user authentication. Callers set cryptoData
 * and keyInvalidation first, because authenticate builds the cipher from them: no data gives an
 * encrypting cipher, and data is used as the IV for decrypting. authenticate hands the unlocked
 * cipher to onSuccess or reports codes and messages to onError. A shared finished flag is captured
 * by the cancel button, the cancellation listener and the error callback, so only the first of
 * those three delivers its terminal error.
 */
package com.lanlaren.app.biometric

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import androidx.fragment.app.FragmentActivity

import com.lanlaren.app.R
import com.lanlaren.app.util.Utility
import com.lanlaren.app.widget.CustomDialog2

import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

@RequiresApi(Build.VERSION_CODES.M)
class BiometricM(val activity: Context) : BiometricInterface {
    /**
     * Lazy, so the manager is looked up only when a check or prompt first needs it.
     */
    val fingerprintManager by lazy {
        FingerprintManagerCompat.from(activity)
    }
    override val keyName: String
    /**
     * Starts true, so unless a caller sets it to false, each authenticate call generates a fresh
     * key under keyName and replaces the old one.
     */
    override var keyInvalidation: Boolean
        private set
    private var dialogTitle: String
    private var dialogDescription: String
    private var dialogContent: String
    private var cancelText: String

    /**
     * Passed to createCipher as the IV: null means encrypt, non-null means decrypt.
     */
    override var cryptoData: ByteArray? = null
        private set
    /**
     * Holds the dialog currently shown, so a new authenticate call and the callbacks can dismiss
     * it.
     */
    private var dialog: CustomDialog2? = null

    init {
        keyName = "BANO_M"
        keyInvalidation = true

        dialogTitle = activity.getString(R.string.finger_dialog_title)
        dialogDescription = ""
        dialogContent = activity.getString(R.string.finger_dialog_content)

        cancelText = activity.getString(R.string.button_text_cancel)
    }

    /**
     * Checks hardware, then a secure lock screen, then enrolled fingerprints, and returns the code
     * of the first check that fails, or 0 when all pass. For example, a device with a sensor but
     * no screen lock gives 14 even if no fingerprints are enrolled.
     */
    override fun canAuthenticate(): Int {
        val keyguardManager =
            activity.getSystemService(
                KeyguardManager::class.java
            )

        if (!fingerprintManager.isHardwareDetected()) {
            return 1
        }

        if (!keyguardManager!!.isKeyguardSecure) {
            return 14
        }

        if (!fingerprintManager.hasEnrolledFingerprints()) {
            return 11
        }

        return 0
    }

    override fun setCryptoData(bytes: ByteArray?) {
        cryptoData = bytes
    }

    override fun setKeyInvalidation(invalidation: Boolean) {
        keyInvalidation = invalidation
    }

    override fun authenticate(
        onSuccess: (cipher: Cipher) -> Unit,
        onError: (errorCode: Int, errorMsg: String) -> Unit,
        context: FragmentActivity
    ) {
        // A fresh signal is made on each call. Cancelling it stops the scan and, through the
        // listener, reports a cancel with code 5 unless an earlier path already ended this
        // attempt.
        val cancellationSignal = CancellationSignal()
        var finished = false
        cancellationSignal.setOnCancelListener {
            if (!finished) {
                finished = true
                notifyCancelled(onError)
            }
        }
        // Dismisses any dialog left by an earlier call before a new one is built.
        dialog?.dismiss()
        dialog = null
        val view =
            LayoutInflater.from(context).inflate(R.layout.biometri_dialog_m, null)

        // Reports code 5 with an empty message and marks the attempt finished before cancelling
        // the signal, so the listener's own cancel report is skipped.
        view.findViewById<TextView>(R.id.cancle_btn)!!.setOnClickListener {
            dialog?.dismiss()
            if (!finished) {
                finished = true
                onError.invoke(5, "")
            }
            cancellationSignal.cancel()
        }

        var cipher: Cipher? = null
        try {
            cipher = createCipher(keyInvalidation, keyName, cryptoData)
        }catch (e: KeyPermanentlyInvalidatedException){
            Utility.i("Biometric","Key invalid, new fingerprints detected.")
            deleteKey(keyName)
            onError.invoke(15,activity.getString(R.string.finger_set_tip6))
            return
        }catch (e: Throwable){
            // any other failure leaves the cipher null and is reported below
        }

        // Any other failure to create the cipher ends here with code 16, before a scan starts.
        if (cipher == null) {
            onError.invoke(16,activity.getString(R.string.finger_failed))
            return
        }

        val cryptoObject: FingerprintManagerCompat.CryptoObject = FingerprintManagerCompat.CryptoObject(cipher)

        // Scans with flags 0 and a null handler. The cipher goes in a crypto object, which the
        // system unlocks when a finger matches.
        fingerprintManager.authenticate(cryptoObject, 0, cancellationSignal, object :
            FingerprintManagerCompat.AuthenticationCallback() {
            override fun onAuthenticationError(
                errMsgId: Int,
                errString: CharSequence
            ) {
                dialog?.dismiss()
                // An error with empty text is not reported here. The cancel below then finds
                // finished unset, and the listener reports it as code 5.
                if (!finished && !TextUtils.isEmpty(errString)) {
                    finished = true
                    onError.invoke(errMsgId, errString.toString())
                }
                cancellationSignal.cancel()
            }

            // A non-matching finger reports code 16 but leaves the scan and the dialog running, so
            // the user can try again.
            override fun onAuthenticationFailed() {
                onError.invoke(16,activity.getString(R.string.finger_failed))
            }

            override fun onAuthenticationHelp(
                helpMsgId: Int,
                helpString: CharSequence
            ) {
                // Shows the help text in the dialog's finger_help view and also passes it to
                // onError with its help id.
                if (!TextUtils.isEmpty(helpString)) {
                    view.findViewById<TextView>(R.id.finger_help)?.text = helpString.toString()
                    onError.invoke(helpMsgId, helpString.toString())
                }
            }

            override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
                try {
                    // Any failure to get the cipher is reported as code 16, and the dialog closes
                    // in either case.
                    val crypto: FingerprintManagerCompat.CryptoObject = result.cryptoObject!!
                    val cipher = crypto.cipher ?: throw  RuntimeException("cipher is null!")
                    onSuccess.invoke(cipher)
                }catch (e: Throwable){
                    onError.invoke(16,activity.getString(R.string.finger_failed))
                }finally {
                    dialog?.dismiss()
                }
            }
        }, null)

        // The dialog is built after the scan starts and is kept open when the user touches outside
        // it.
        dialog = CustomDialog2.Builder(context)
            .setCustomView(view)
            .create()
        dialog?.setCanceledOnTouchOutside(false)

        // Shown only when the context is an Activity that is not finishing; otherwise the scan
        // still runs, but no dialog appears.
        if (activity is Activity && !activity.isFinishing) {
            dialog?.show()
        }

    }

    /**
     * Makes an AES/CBC cipher on the keystore key [keyAlias], which only a biometric
     * authentication unlocks. [needCreateKey] replaces the key with a new one (a missing key is
     * always created). Without [iv] the cipher encrypts; with it, it decrypts what was encrypted
     * under that IV.
     */
    fun createCipher(needCreateKey: Boolean, keyAlias: String, iv: ByteArray?): Cipher {
        // load(null) must run before the Android keystore can be queried.
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        if (needCreateKey || !keyStore.containsAlias(keyAlias)) {
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
            keyGenerator.init(
                KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setUserAuthenticationRequired(true)
                    .build()
            )
            keyGenerator.generateKey()
        }
        // The key is read back from the store each time, so after a replacement the alias yields
        // the newly generated key.
        val key = keyStore.getKey(keyAlias, null) as SecretKey
        val cipher = Cipher.getInstance(
            KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7
        )
        // In encrypt mode the keystore chooses the IV. Callers read it from cipher.iv and must
        // keep it to pass back later as cryptoData.
        if (iv == null) {
            cipher.init(Cipher.ENCRYPT_MODE, key)
        } else {
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
        }
        return cipher
    }

    /**
     * After deletion, the next createCipher generates a new key whatever needCreateKey is.
     */
    override fun deleteKey(keyAlias: String) {
        KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }.deleteEntry(keyAlias)
    }

    private fun notifyCancelled(onError: (errorCode: Int, errorMsg: String) -> Unit) {
        onError.invoke(5,activity.getString(R.string.finger_cancle))
    }

    private companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }
}
