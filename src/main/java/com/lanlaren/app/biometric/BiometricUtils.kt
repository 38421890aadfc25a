/*
 * Keeps per-user fingerprint-login state in one encrypted preferences file and decides where the
 * app goes at startup. Every read and write goes through openPrefs, which opens
 * EncryptedSharedPreferences named biometric_p with a MasterKeys key. If opening fails, openPrefs
 * deletes the file and creates it again, which loses every stored value. Keys are a fixed prefix
 * followed by the UserCenter uid, so each user has a separate saved name, password, cipher name,
 * IV and flags. routeOnAppStart and the welcome checks combine these values with
 * BiometricProvider's status, where 0 means usable and 11 means nothing enrolled.
 */
package com.lanlaren.app.biometric

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.lanlaren.app.MyApplication
import com.lanlaren.app.WelcomeActivity
import com.lanlaren.app.dc.UserCenter
import com.lanlaren.app.dc.UserCenterFactory
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.Utility
import java.io.File

/**
 * desc   :   用于指纹登录相关业务
 */
@RequiresApi(Build.VERSION_CODES.M)
object BiometricUtils {
    var password:String? = ""
    var username:String? = ""
    var cipherUsername:String? = ""
    var cipherIv:String? = ""

    /**
     *每个 userid 指纹数据单独，包括开启状态
     */
    fun saveUsernamePassword(context: Context,center: UserCenter?,userName:String?,password:String?){
        // The two values go through separate edits, each applied asynchronously. A null center
        // makes the key suffix "null", so every call without a user shares one slot. Example: uid
        // 42 stores under FINGER_USERNAME42 and FINGER_PWD42.
        BiometricUtils.openPrefs(context).edit().
        putString("FINGER_USERNAME"+center?.uid,userName).apply();
        BiometricUtils.openPrefs(context).edit().
        putString("FINGER_PWD"+center?.uid,password).apply();
    }

    fun saveCipherCredentials(context: Context,center: UserCenter?,username:String?,iv:ByteArray?){
        BiometricUtils.openPrefs(context).edit().
        putString("FINGER_CHIPER_USERNAME"+center?.uid,username).apply();
        // The IV is stored as Base64 with NO_WRAP, and readCipherIv decodes it with the same flag
        // back to the original bytes.
        val base64String = android.util.Base64.encodeToString(iv, android.util.Base64.NO_WRAP)
        Utility.i("BiometricUtils"," saveSecureInfo base64String："+base64String)
        BiometricUtils.openPrefs(context).edit()
            .putString("FINGER_CHIPER_USERNAME_IV"+center?.uid,base64String).apply();
    }

    fun readPassword(context: Context,center: UserCenter?):String?{
        // Returns an empty string, not null, when nothing is stored for this user.
        return openPrefs(context).getString("FINGER_PWD"+center?.uid,"")
    }

    fun readUsername(context: Context,center: UserCenter?):String?{
        return openPrefs(context).getString("FINGER_USERNAME"+center?.uid,"")
    }

    fun readCipherUsername(context: Context,center: UserCenter?):String?{
        return BiometricUtils.openPrefs(context).getString("FINGER_CHIPER_USERNAME"+center?.uid,"")
    }

    fun readCipherIv(context: Context,center: UserCenter?):ByteArray?{
        val base64String =  BiometricUtils.openPrefs(context).getString("FINGER_CHIPER_USERNAME_IV"+center?.uid,"")
        // A missing value and an empty value both mean no IV, so callers get null rather than an
        // empty array.
        if(base64String.isNullOrEmpty()){
            Utility.i("BiometricUtils","getBiometricChiperIV: No IV found, returning null")
            return null
        }else {
            Utility.i("BiometricUtils"," getBiometricChiperIV base64String："+base64String)
            val decode = android.util.Base64.decode(base64String, android.util.Base64.NO_WRAP)
            return decode
        }
    }

    /**
     * Always returns true after asking RouterUtils to open the biometric page with 0 and pageFrom.
     */
    fun showWelcome(context:Context,pageFrom:String?):Boolean{
        Utility.i("BiometricUtils","welcome=====show")
        RouterUtils.openBiometricNew(context, 0,pageFrom)
        return true
    }

    /**
     * A logged-in user goes to the all-done page only when biometrics report 0 and a username is
     * saved for them; otherwise they go to the password page. A user who is not logged in goes to
     * login, and any exception sends them to the tab screen.
     */
    fun routeOnAppStart(activity: Context,pageFrom:String?) {
        val myApplication = MyApplication.instance()
        val userCenter = UserCenterFactory.getInstance(myApplication)
        if(userCenter.isLoggedIn()){
            try {
                val biometricProvider = BiometricProvider(activity, true)
                val canAuth = biometricProvider.canAuthenticate()
                if(canAuth== 0){
                    val userName = readUsername(MyApplication.instance(),userCenter)
                    if(!TextUtils.isEmpty(userName)){
                        Utility.i("BiometricUtils","onAppStart===== ")
                        RouterUtils.openBiometricAllDone(activity, 3,pageFrom)
                    }else{
                        RouterUtils.openBiometricBanoPwd(activity,3,pageFrom)
                    }
                } else{
                    RouterUtils.openBiometricBanoPwd(activity,3,pageFrom)
                }
            }catch ( e: java.lang.Exception){
                RouterUtils.openTabWithLogin(pageFrom,false)
            }
        } else{
            RouterUtils.openLogin( 0,activity)
        }
        // Sent on every path, including after a caught exception, so receivers of FINISH_ACTION
        // hear about it once a route has been chosen.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent(WelcomeActivity.FINISH_ACTION))
    }

    fun hasNoEnrolledBiometrics(activity:Context):Boolean{
        var noEnrolled = false
        val biometricProvider = BiometricProvider(activity, true)
        val canAuth = biometricProvider.canAuthenticate()
        // Only code 11 counts; unavailable hardware or any other status returns false.
        if(canAuth== 11){
            noEnrolled = true
        }
        return noEnrolled
    }

    /**
     * Clears and deletes only the first file in the app's shared_prefs directory whose name
     * contains biometric_p, ignoring case; any exception is swallowed.
     */
    fun Context.clearBiometricPrefs() {
        try {
            val sharedPrefsPath = "${filesDir.parent}/shared_prefs/"
            val sharedPrefsDir = File(sharedPrefsPath)
            val childrenNames  = sharedPrefsDir.list()
            for (childName in childrenNames) {
                if(childName.contains("biometric_p",ignoreCase = true)){
                    // getSharedPreferences takes the name without the .xml suffix the file has on
                    // disk.
                    val s = childName.replace(".xml", "")
                    val specificSharedPrefs = getSharedPreferences(s, Context.MODE_PRIVATE)
                    // commit writes synchronously, unlike apply, so clearing finishes before the
                    // file is deleted.
                    specificSharedPrefs.edit().clear().commit()
                    File(sharedPrefsDir, childName).delete()//删除文件
                    break
                }
            }
        } catch ( e: Exception) {
        }
    }

    fun openPrefs(context: Context): SharedPreferences {
        // The master key alias is created in the Android Keystore on the first call and reused
        // after that.
        val generateOrGetKey: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        try {
            val open = getEncryptedSharedPreferences(generateOrGetKey, context)
            return open
        } catch (e:java.lang.Exception){
            //加密数据无法读取时清除文件后重新创建
            context.clearBiometricPrefs()
            // The retry runs after clearing the file; if it fails again, the exception goes to the
            // caller.
            val getEncryptedSharedPreferences = getEncryptedSharedPreferences(generateOrGetKey, context)
            return getEncryptedSharedPreferences
        }
    }

    private fun getEncryptedSharedPreferences(
        generateOrGetKey: String,
        context: Context
    ): SharedPreferences {
        // Preference names are encrypted deterministically with AES256-SIV so lookups by key still
        // work, while values use AES256-GCM.
        val sharedPreference = EncryptedSharedPreferences.create(
            "biometric_p",
            generateOrGetKey,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        return sharedPreference
    }

    //生物识别 总开关
    fun disableFingerprint(context: Context,center: UserCenter?) {
        // Per-user switch; isFingerprintEnabled reads false when it has never been set.
        BiometricUtils.openPrefs(context).edit().putBoolean("FINGER_RADIO"+center?.uid, false).apply()
    }

    //生物识别 总开关
    fun enableFingerprint(context: Context,center: UserCenter?) {
        BiometricUtils.openPrefs(context).edit().putBoolean("FINGER_RADIO"+center?.uid, true).apply()
    }

    //生物识别 总开关
    fun isFingerprintEnabled(context: Context,center: UserCenter?): Boolean {
        return BiometricUtils.openPrefs(context).getBoolean("FINGER_RADIO"+center?.uid, false)
    }

    //生物识别 welcome 开关
    fun isWelcomeShown(context: Context,center: UserCenter?): Boolean {
        return BiometricUtils.openPrefs(context).getBoolean("FINGER_WELCOME"+center?.uid, false)
    }
    //生物识别 welcome 开关
    fun clearWelcomeShown(context: Context,center: UserCenter?) {
        BiometricUtils.openPrefs(context).edit().putBoolean("FINGER_WELCOME"+center?.uid, false).apply()
    }
    //生物识别 welcome 开关
    fun markWelcomeShown(context: Context,center: UserCenter?) {
        // Once this flag is true, isWelcomeNeeded stops asking for the welcome page for this user.
        BiometricUtils.openPrefs(context).edit().putBoolean("FINGER_WELCOME"+center?.uid, true).apply()
    }

    /**
     * Stored under its own per-user key, separate from the FINGER_RADIO switch.
     */
    fun markFingerprintPreviouslySet(context: Context,center: UserCenter?) {
        //特定用户的指纹提示
        BiometricUtils.openPrefs(context).edit().putBoolean("FINGER_RADIO_had_pre"+center?.uid, true).apply()
    }

    //是否需要展示指纹 welcome 页
    fun isWelcomeNeeded(activity: FragmentActivity, center: UserCenter?): Boolean {
        // Example: status 0, no saved username and the welcome flag still false returns true; any
        // other combination returns false.
        val biometricProvider = BiometricProvider(activity, true)
        val can = biometricProvider.canAuthenticate()
            if(can == 0){
                val usernameRead = readUsername(activity,center)
                if(TextUtils.isEmpty(usernameRead)){
                    val welcomeShown = isWelcomeShown(activity,center)
                    if(!welcomeShown){ //关闭过这个弹框的话，后续应该不弹框
                            return true
                    }
                }
            }
        return false
    }
}
