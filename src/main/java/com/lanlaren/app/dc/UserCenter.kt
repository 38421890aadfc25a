/*
 * Keeps the signed-in user's session on the device in two stores. Small values such as tokens, the
 * uid and flags go in the preferences returned by
 * SharedPreferenceUtils.getUserPreferences(context), and model objects go in Java-serialized files
 * in the app's private storage. Each file-backed save method overwrites one fixed file with one
 * object, and the matching getter reads it back through readFile and a cast, turning any failure
 * into null. The exchange and stock account keys have the uid appended, so they resolve as
 * intended only after saveLoginProfile has stored the uid. logout resets a fixed set of preference
 * values and overwrites several files with an empty String, so their getters then return null.
 */
package com.lanlaren.app.dc

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.lanlaren.app.base.BaseConfig
import com.lanlaren.app.base.Constants
import com.lanlaren.app.db.data.Country
import com.lanlaren.app.model.RegisterBean
import com.lanlaren.app.model.UserInfoData
import com.lanlaren.app.model.account.AccountBean
import com.lanlaren.app.model.account.AccountCredit
import com.lanlaren.app.model.account.AccountListData
import com.lanlaren.app.model.account.AccountTotalBean
import com.lanlaren.app.model.account.AgreementData
import com.lanlaren.app.model.account.ConfigData
import com.lanlaren.app.model.account.ConfigLine
import com.lanlaren.app.model.exchange.ExchangeTradingCurrencies
import com.lanlaren.app.model.home.FeedBean
import com.lanlaren.app.model.nimucard.BillData2
import com.lanlaren.app.model.openaccount.OpenAccountBean
import com.lanlaren.app.model.transfer.TransferCurrency
import com.lanlaren.app.ui.biometric.SecurityUtils
import com.lanlaren.app.util.IntercomUtils
import com.lanlaren.app.util.SharedPreferenceUtils
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OptionalDataException
import java.io.StreamCorruptedException

/**
 * Preference keys shared by the getters, setters and logout below. STOCK_ACCOUNT, USER_EXCHANGE
 * and TOTAL_ACCOUNT are used as prefixes with getUid() appended, so each uid gets its own entry:
 * for uid "42" the exchange key is "exchange42".
 */
private const val ACCESS_TOKEN = "access_token"
private const val REFRESH_TOKEN = "refresh_token"
private const val TOKEN_TYPE = "token_type"
private const val USER_AVATAR = "avatar"
private const val USER_LANG = "lang"
private const val USER_LANGUAGE = "user_language"
private const val USER_EXCHANGE = "exchange"
private const val STOCK_ACCOUNT = "stock_account"
private const val TOTAL_ACCOUNT = "total_account"
private const val INVITE_CODE = "invite_code"
private const val INVITE_STATUS = "invite_status"
private const val INVITE_SKIP = "invite_skip"
private const val REG_FLAG = "reg_flag"
private const val OPEN_ACCOUNT_STEP = "open_account_step"
private const val OPEN_ACCOUNT_ADDITIONAL_STATUS = "open_account_additional_status"
private const val OPEN_ACCOUNT_ADDITIONAL_LEVEL = "open_account_additional_level"
private const val COVER_ME_HREF = "cover_me_href"
private const val REQUEST_CONTACK = "request_contack"

/**
 * Holds no cached values in fields: every getter goes back to the preferences or to the file on
 * each call, so a file save is seen by the next read.
 */
class UserCenter(var context: Context) {

    /**
     * More preference keys, declared on the instance but used exactly like the top-level
     * constants.
     */
    private val MONEY_HIDE = "money_hide"
    private val OPEN_ACCOUNT_STATUS = "open_account_status"
    private val UPLOAD_FRIEND_TIME = "upload_friend_time"
    private val JUMP_ACCOUNT_OPENING = "jump_account_opening"

    companion object

    /**
     * Key of the user id that getUid() reads, and that is appended to the per-user keys.
     */
    private val UID = "uid"



    /**
     * setUploadFriendTime writes this value and logout resets it to -1, so -1 means no time is
     * stored.
     */
    fun getUploadFriendTime():Long{
        return try {
            SharedPreferenceUtils.getUserPreferences(context).getLong(UPLOAD_FRIEND_TIME, -1L)
        }catch (e:ClassCastException){
            // Reached when the value was stored by another put type.
            // The result is then 1, not the -1 default used when the key is absent.
            1L
        }
    }


    @get:JvmName("avatarProperty")
    val avatar: String get() = getAvatar()

    /**
     * Gives "" when nothing is stored. setAvatar(null) or a login profile without an avatar
     * removes the key, because putString with null acts as remove, so those cases also read as "".
     */
    fun getAvatar():String{
        return SharedPreferenceUtils.getUserPreferences(context)
        .getString(USER_AVATAR, "").toString()
    }

    @get:JvmName("userConfigProperty")
    val userConfig: ConfigData? get() = getUserConfig()

    /**
     * When no file exists, readFile returns null and the cast to the non-null ConfigData throws. A
     * file holding some other object, such as the empty String the clear methods write, also makes
     * the cast throw. The catch turns both cases into null.
     */
    fun getUserConfig(): ConfigData? {
        return try {
            val s: ConfigData = readFile("configOUser.out") as ConfigData
            s
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Reads the per-user key. Before any uid is stored, getUid() is "", so the key is just
     * "exchange" and a value saved later under a real uid is not found through it.
     */
    val exchange: String get() {
        return SharedPreferenceUtils.getUserPreferences(context)
            .getString(USER_EXCHANGE+getUid(), "").toString()
    }

    @get:JvmName("userInfoProperty")
    val userInfo: UserInfoData? get() = getUserInfo()

    /**
     * logout overwrites user_info.out with an empty String, so after a logout this returns null
     * until saveUserInfo runs again.
     */
    fun getUserInfo(): UserInfoData? {
        return try {
            val s: UserInfoData = readFile("user_info.out") as UserInfoData
            s
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * The value is stored as text by saveOpenAccountStatus. logout stores "" here, and "".toInt()
     * throws NumberFormatException, so the result is 0, the same as for a missing key.
     */
    fun getOpenAccountAdditionalStatus():Int{
        return  try {
            SharedPreferenceUtils.getUserPreferences(context)
                .getString(OPEN_ACCOUNT_ADDITIONAL_STATUS, "0").toString().toInt()
        }catch (e:Exception){
            0
        }
    }

    /**
     * The stored open-account step as a number; a step that is not a number (or none) gives 0.
     */
    fun getOpenAccountStep(): Int {
        return try {
            SharedPreferenceUtils.getUserPreferences(context)
                .getString(OPEN_ACCOUNT_STEP, "0").toString().toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * -1 is both the default for a missing key and the value logout writes, so -1 means no
     * open-account status is known.
     */
    fun getOpenAccountStatus():Int{
        return SharedPreferenceUtils.getUserPreferences(context).getInt(OPEN_ACCOUNT_STATUS, -1)
    }

    /**
     * Per-user key, written by setStockAccount under the same prefix plus uid.
     */
    val stockAccount: String get() {
        return SharedPreferenceUtils.getUserPreferences(context).getString(STOCK_ACCOUNT+getUid(), "").toString()
    }


    @get:JvmName("isLoggedInProperty")
    val isLoggedIn: Boolean get() = isLoggedIn()

    /**
     * True only when a non-empty access token is stored. saveTokens and saveLoginProfile set the
     * token, and logout writes "", which makes this false.
     */
    fun isLoggedIn():Boolean{
        return !TextUtils.isEmpty(SharedPreferenceUtils.getUserPreferences(context).getString(ACCESS_TOKEN, ""))
    }
    /**
     * All preference resets go through one editor and are committed by the single apply().
     * TOTAL_ACCOUNT+getUid() is evaluated while the chain is built, before apply(), so it still
     * uses the uid that is being cleared. The per-user exchange and stock account keys,
     * COVER_ME_HREF and REQUEST_CONTACK are not in this list.
     */
    fun logout(){
        SharedPreferenceUtils.getUserPreferences(context).edit()
            .putString(ACCESS_TOKEN, "")
            .putString(REFRESH_TOKEN, "")
            .putString(TOKEN_TYPE, "")
            .putString(UID, "")
            .putString(USER_AVATAR, "")
            .putString(USER_LANG, "")
            .putString(INVITE_CODE, "")
            .putString(INVITE_STATUS, "")
            .putBoolean(JUMP_ACCOUNT_OPENING, false)
            .putInt(OPEN_ACCOUNT_STATUS, -1)
            .putString(OPEN_ACCOUNT_STEP, "")
            .putString(USER_LANGUAGE, "")
            .putString(OPEN_ACCOUNT_ADDITIONAL_STATUS, "")
            .putInt(OPEN_ACCOUNT_ADDITIONAL_LEVEL, -1)
            .putLong(UPLOAD_FRIEND_TIME, -1L)
            .putBoolean(INVITE_SKIP, false)
            .putBoolean(MONEY_HIDE, false)
            .putBoolean(REG_FLAG, false)
            .putString(TOTAL_ACCOUNT+getUid(),"")
            .apply()
       // Each cache file below is handled the same way: it is reopened in MODE_PRIVATE, which
       // replaces its contents, and a single empty String is written to it. Each file has its own
       // try, so a failure on one file still lets the rest be blanked. Files not named here, such
       // as configO.out or banoStockAccounts.out, keep their contents.
       try {
            val fos = context.openFileOutput("banoAccounts.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            var user: String? = ""
            oos.writeObject(user)
            fos.close()
            oos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        try {
            val fos = context.openFileOutput("allbanoAccounts.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            var user: String? = ""
            oos.writeObject(user)
            fos.close()
            oos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            val fos = context.openFileOutput("banoTotalAccounts.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            var user: String? = ""
            oos.writeObject(user)
            fos.close()
            oos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            val fos = context.openFileOutput("banoAccountsTime.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            var user: String? = ""
            oos.writeObject(user)
            fos.close()
            oos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            val fos = context.openFileOutput("user_info.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            var user: String? = ""
            oos.writeObject(user)
            fos.close()
            oos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            val fos = context.openFileOutput("homeAccountButtons.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            var user: String? = ""
            oos.writeObject(user)
            fos.close()
            oos.close()
        } catch (e: java.io.FileNotFoundException) {
            e.printStackTrace()
        } catch (e: java.io.IOException) {
            e.printStackTrace()
        }
        try {
            val fos = context.openFileOutput("homeRouter.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            var user: String? = ""
            oos.writeObject(user)
            fos.close()
            oos.close()
        } catch (e: java.io.FileNotFoundException) {
            e.printStackTrace()
        } catch (e: java.io.IOException) {
            e.printStackTrace()
        }
        // Blanks transfer_currencys.out in the same way. The IntercomUtils call comes after all
        // local state has been reset.
        clearTransferCurrencies()
        IntercomUtils.logout()
    }

    /**
     * Returns the first object serialized in the named private file, of whatever type it is, so
     * callers must cast it. A missing file, an unreadable stream or an unknown class all give
     * null. The empty String written by the clear methods is returned as a String, which then
     * fails the callers' typed casts.
     */
    fun readFile(fileName: String?): Any? {
        var `object`: Any? = null
        try {
            val fis: FileInputStream = context.openFileInput(fileName)
            val ois = ObjectInputStream(fis)
            `object` = ois.readObject()
            fis.close()
            ois.close()
        } catch (e: StreamCorruptedException) {
            e.printStackTrace()
        } catch (e: OptionalDataException) {
            e.printStackTrace()
        } catch (e: FileNotFoundException) {
            // nothing cached yet
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return `object`
    }


    /**
     * getBillData reads this file back. Passing null writes a null reference, which makes
     * getBillData's cast fail, so it returns null.
     */
    fun saveBillData(data: BillData2?) {
        try {
            val fos = context.openFileOutput("banoAccountsTime.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            oos.writeObject(data)
            oos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * getAccountList reads this file; logout overwrites it with an empty String.
     */
    fun saveAccountList(accounts: AccountListData?){
        try {
            val fos = context.openFileOutput("allbanoAccounts.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            oos.writeObject(accounts)
            oos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }



    /**
     * getAccounts casts the stored object to ArrayList. The list passed here must therefore be a
     * java.util.ArrayList at run time, or it reads back as null. A single-element listOf(x), for
     * example, is another List class.
     */
    fun saveAccounts(accounts: List<AccountBean?>?) {
        try {
            val fos = context.openFileOutput("banoAccounts.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            oos.writeObject(accounts)
            oos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * getCreditAccounts applies the same ArrayList cast to what is stored here.
     */
    fun saveCreditAccounts(accounts: List<AccountCredit?>?){
        try {
            val fos = context.openFileOutput("banoCreditAccounts.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            oos.writeObject(accounts)
            oos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }



    /**
     * getStockAccounts reads this file with the same ArrayList cast as getAccounts.
     */
    fun saveStockAccounts(accounts: List<AccountBean?>?){
        try {
            val fos = context.openFileOutput("banoStockAccounts.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            oos.writeObject(accounts)
            oos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Stored in a file, apart from the uid-suffixed TOTAL_ACCOUNT preference that logout resets;
     * getTotalAccounts reads this file.
     */
    fun saveTotalAccounts(accounts: AccountTotalBean?){
        try {
            val fos = context.openFileOutput("banoTotalAccounts.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            oos.writeObject(accounts)
            oos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * getAgreementData reads this file back.
     */
    fun saveAgreementData(data: AgreementData?) {
        try {
            val fos = context.openFileOutput("agreement_data.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            oos.writeObject(data)
            oos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * The timeout goes to SecurityUtils before the file is opened, so it is applied even when the
     * write then fails. configO.out is a separate file from configOUser.out, which saveUserConfig
     * uses.
     */
    fun saveConfig(accounts: ConfigData){
        try {
            SecurityUtils.setBackgroundTimeoutSeconds(accounts.security_time)
            val fos = context.openFileOutput("configO.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            oos.writeObject(accounts)
            oos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * clearDefaultCountry blanks this file and getDefaultCountry reads it.
     */
    fun saveDefaultCountry(accounts: Country){
        try {
            val fos = context.openFileOutput("default_country.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            oos.writeObject(accounts)
            oos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Read back by the exchangeTradingCurrencies property.
     */
    fun saveExchangeTradingCurrencies(currencies: ExchangeTradingCurrencies?) {
        try {
            val fos = context.openFileOutput("exchangeTradingCurrencies.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            oos.writeObject(currencies)
            oos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * logout overwrites this same file with an empty String.
     */
    fun saveHomeFeed(bean: FeedBean?){
        try {
            val fos = context.openFileOutput("homeAccountButtons.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            oos.writeObject(bean)
            oos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun setInviteCode(invite_code: String) {
        SharedPreferenceUtils.getUserPreferences(context).edit()
            .putString(INVITE_CODE, invite_code)
            .apply()
    }

    /**
     * setInviteApproved writes "1" to the same key.
     */
    fun setInviteStatus(invite_status: String) {
        SharedPreferenceUtils.getUserPreferences(context).edit()
            .putString(INVITE_STATUS, invite_status)
            .apply()
    }

    /**
     * Read by isJumpAccountOpening; logout resets it to false.
     */
    fun setJumpAccountOpening(z: Boolean){
        SharedPreferenceUtils.getUserPreferences(context).edit()
            .putBoolean(JUMP_ACCOUNT_OPENING, z)
            .apply()
    }


    /**
     * Overwrites the file instead of deleting it. getConfig then finds a String, its cast fails,
     * and it returns null.
     */
    fun clearConfig(){
        try {
            val fos = context.openFileOutput("configO.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            oos.writeObject("")
            oos.close()
        } catch (e: java.io.FileNotFoundException) {
            e.printStackTrace()
        } catch (e: java.io.IOException) {
            e.printStackTrace()
        }
    }
    /**
     * getConfigLines reads this back with an ArrayList cast; the parameter type here already
     * satisfies that cast.
     */
    fun saveConfigLines(lines: ArrayList<ConfigLine>){
        try {
            val fos = context.openFileOutput("b_lines.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            oos.writeObject(lines)
            oos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    fun clearDefaultCountry(){
        try {
            val fos = context.openFileOutput("default_country.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            oos.writeObject("")
            oos.close()
        } catch (e: java.io.FileNotFoundException) {
            e.printStackTrace()
        } catch (e: java.io.IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing for a null bean or null data. Each token field is written only when it is
     * non-empty, each with its own apply(), so an empty refresh_token keeps the refresh token
     * stored before. The uid and profile values are not touched.
     */
    fun saveTokens(bean: RegisterBean?) {
        if (bean == null || bean.data == null){
                 return;
        }
        val sharedPreferences:SharedPreferences = SharedPreferenceUtils.getUserPreferences(context)
        if (!TextUtils.isEmpty(bean.data.access_token)) {
            sharedPreferences.edit().putString(ACCESS_TOKEN, bean.data.access_token).apply()
        }
        if (!TextUtils.isEmpty(bean.data.refresh_token)) {
            sharedPreferences.edit().putString(REFRESH_TOKEN, bean.data.refresh_token).apply()
        }
        if (!TextUtils.isEmpty(bean.data.token_type)) {
            sharedPreferences.edit().putString(TOKEN_TYPE, bean.data.token_type).apply()
        }
    }

    /**
     * Same empty-String overwrite as clearConfig, for b_lines.out.
     */
    fun clearConfigLines(){
        try {
            val fos = context.openFileOutput("b_lines.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            oos.writeObject("")
            oos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    @get:JvmName("transferCurrenciesProperty")
    val transferCurrencies: ArrayList<TransferCurrency>? get() = getTransferCurrencies()

    /**
     * The cast checks only that the object is an ArrayList. Its elements are not checked against
     * TransferCurrency until they are used. After clearTransferCurrencies the file holds a String,
     * so the cast throws and this returns null.
     */
    fun getTransferCurrencies(): ArrayList<TransferCurrency>? {
        try {
            val s = readFile("transfer_currencys.out") as ArrayList<TransferCurrency>
            return s
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun saveTransferCurrencies(currencys: ArrayList<TransferCurrency>) {
        try {
            val fos = context.openFileOutput("transfer_currencys.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            oos.writeObject(currencys)
            oos.close()
        } catch (e: java.io.FileNotFoundException) {
            e.printStackTrace()
        } catch (e: java.io.IOException) {
            e.printStackTrace()
        }
    }
    /**
     * logout calls this method, so transfer currencies never outlive a session.
     */
    fun clearTransferCurrencies(){
        try {
            val fos = context.openFileOutput("transfer_currencys.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            oos.writeObject("")
            oos.close()
        } catch (e: java.io.FileNotFoundException) {
            e.printStackTrace()
        } catch (e: java.io.IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike saveTokens, this writes every field unconditionally in one editor. A null value
     * removes its key. When profile is null, invite_status.toString() stores the text "null",
     * because Kotlin renders a null receiver that way.
     */
    fun saveLoginProfile(registerBean: RegisterBean) {
        val data = registerBean.data
        if (data != null) {
            SharedPreferenceUtils.getUserPreferences(context).edit()
                .putString(ACCESS_TOKEN, data.access_token)
                .putString(REFRESH_TOKEN, data.refresh_token)
                .putString(TOKEN_TYPE, data.token_type)
                .putString(UID, data.profile?.id)
                .putString(USER_LANG, data.profile?.lang)
                .putString(USER_LANGUAGE, data.profile?.user_language)
                .putString(USER_AVATAR, data.profile?.avatar)
                .putString(INVITE_CODE, data.profile?.invite_code)
                .putString(INVITE_STATUS, data.profile?.invite_status.toString())
                .putBoolean(INVITE_SKIP, data.invite_skip)
                .putBoolean(REG_FLAG, data.reg_flag)
                .apply()
        }
        // Runs whether or not data was null, after the preference changes have been applied.
        Constants.userId = BaseConfig.getUserAgent(
            context
        )
    }

    /**
     * Gives "" when no token is stored, which is what isLoggedIn treats as logged out.
     */
    fun getAccessToken():String {
        return SharedPreferenceUtils.getUserPreferences(context)
            .getString(ACCESS_TOKEN, "").toString()
    }

    /**
     * Unlike saveConfig, this does not pass security_time to SecurityUtils.
     */
    fun saveUserConfig(accounts: ConfigData){
        try {
            val fos = context.openFileOutput("configOUser.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            oos.writeObject(accounts)
            oos.close()
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }

    /**
     * Shares banoAccountsTime.out with saveBillData. logout blanks this file, so this then returns
     * null.
     */
    fun getBillData(): BillData2? {
        try {
            val s: BillData2 =readFile("banoAccountsTime.out") as BillData2
            return s
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * getUserInfo reads this file back.
     */
    fun saveUserInfo(accounts: UserInfoData){
        try {
            val fos = context.openFileOutput("user_info.out", Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            oos.writeObject(accounts)
            oos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Gives null when the file is missing, holds the empty String from logout, or holds any other
     * type.
     */
    fun getAccountList(): AccountListData?{
        return try {
            readFile("allbanoAccounts.out") as AccountListData
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * All four fields go in one apply(). The step and additional status are stored as text and
     * parsed with toInt by their getters, so "3" reads back as 3 and a non-numeric value reads
     * back as 0.
     */
    fun saveOpenAccountStatus(openAccountBean:OpenAccountBean){
        val sharedPreferences = SharedPreferenceUtils.getUserPreferences(context)
        sharedPreferences.edit().putInt(OPEN_ACCOUNT_STATUS, openAccountBean.status)
            .putString(OPEN_ACCOUNT_STEP, openAccountBean.step)
            .putString(OPEN_ACCOUNT_ADDITIONAL_STATUS, openAccountBean.additional_status)
            .putInt(OPEN_ACCOUNT_ADDITIONAL_LEVEL, openAccountBean.additional_level)
            .apply()


    }

    @get:JvmName("accountsProperty")
    val accounts: ArrayList<AccountBean>? get() = getAccounts()

     /**
      * Unchecked cast, like getTransferCurrencies, so a wrong element type shows up only when an
      * element is used.
      */
     fun getAccounts(): ArrayList<AccountBean>? {
        return try {
            val s: ArrayList<AccountBean> = readFile("banoAccounts.out") as ArrayList<AccountBean>
            s
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * getCoverMeHref reads this value. Passing null removes the key, so the getter then returns
     * "".
     */
    fun setCoverMeHref(href: String?) {
        SharedPreferenceUtils.getUserPreferences(context).edit().putString(COVER_ME_HREF, href).apply()
    }

    /**
     * Reads what saveCreditAccounts stored. Any read or cast failure gives null.
     */
    fun getCreditAccounts(): ArrayList<AccountCredit>?{
        return try {
            val s: ArrayList<AccountCredit> = readFile("banoCreditAccounts.out") as ArrayList<AccountCredit>
            s
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Writes the same key as setInviteStatus, with the fixed value "1".
     */
    fun setInviteApproved(){
        SharedPreferenceUtils.getUserPreferences(context).edit().putString(INVITE_STATUS, "1").apply();

    }

    @get:JvmName("stockAccountsProperty")
    val stockAccounts: ArrayList<AccountBean>? get() = getStockAccounts()

     /**
      * Reads what saveStockAccounts stored; logout does not blank this file.
      */
     fun getStockAccounts(): ArrayList<AccountBean>? {
        return try {
            val s: ArrayList<AccountBean> = readFile("banoStockAccounts.out") as ArrayList<AccountBean>
            s
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * isRequestContact reads this flag; logout does not reset it.
     */
    fun setRequestContact(isRequestContact: Boolean) {
        SharedPreferenceUtils.getUserPreferences(context).edit()
            .putBoolean(REQUEST_CONTACK, isRequestContact)
            .apply()

    }

    @get:JvmName("totalAccountsProperty")
    val totalAccounts: AccountTotalBean? get() = getTotalAccounts()

    /**
     * Reads what saveTotalAccounts stored; after logout the file holds an empty String and this
     * returns null.
     */
    fun getTotalAccounts(): AccountTotalBean? {
        return try {
            val s: AccountTotalBean = readFile("banoTotalAccounts.out") as AccountTotalBean
            s
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Stored with putLong, so getUploadFriendTime's getLong does not reach its ClassCastException
     * branch for this value.
     */
    fun setUploadFriendTime(l: Long) {
        SharedPreferenceUtils.getUserPreferences(context).edit()
            .putLong(UPLOAD_FRIEND_TIME, l)
            .apply()

    }

    /**
     * Gives null until saveAgreementData has written a value.
     */
    fun getAgreementData(): AgreementData? {
        return try {
            val s: AgreementData = readFile("agreement_data.out") as AgreementData
            s
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Same key that saveLoginProfile fills from the profile and that logout blanks.
     */
    fun setAvatar(avatar: String?) {
        SharedPreferenceUtils.getUserPreferences(context).edit()
            .putString(USER_AVATAR, avatar)
            .apply()
    }

    @get:JvmName("configProperty")
    val config: ConfigData? get() = getConfig()

    /**
     * Reads configO.out, which saveConfig writes and clearConfig blanks.
     */
    fun getConfig():ConfigData? {
        return try {
            val s: ConfigData = readFile("configO.out") as ConfigData
            s
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @get:JvmName("authorizationProperty")
    val authorization: String get() = getAuthorization()

    /**
     * Joins the token type and the access token with one space: "Bearer" and "abc" give "Bearer
     * abc". With nothing stored, the result is a single space.
     */
    fun getAuthorization():String{
        return "${getTokenType()} ${getAccessToken()}"
    }




    /**
     * The uid must already be stored: before saveLoginProfile runs, the value lands under the bare
     * "exchange" key, and exchange will not find it once a uid exists.
     */
    fun setExchange(accounts: String) {
        SharedPreferenceUtils.getUserPreferences(context).edit().putString(
            USER_EXCHANGE+getUid(),accounts)
            .apply();
    }


    /**
     * Gives "" when nothing is stored, including after setCoverMeHref(null).
     */
    fun getCoverMeHref(): String? {
        return SharedPreferenceUtils.getUserPreferences(context)
            .getString(COVER_ME_HREF, "")
    }

    /**
     * Per-user key read by stockAccount, with the same uid-ordering rule as setExchange.
     */
    fun setStockAccount(stockAccount: String?) {
        SharedPreferenceUtils.getUserPreferences(context).edit()
            .putString(STOCK_ACCOUNT+getUid(), stockAccount)
            .apply()
    }

    /**
     * Gives null after clearDefaultCountry, because the file then holds a String.
     */
    fun getDefaultCountry():Country? {
        return try {
            val s: Country = readFile("default_country.out") as Country
            s
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Deserializes the file again on every access, so repeated reads return separate objects.
     */
    val exchangeTradingCurrencies: ExchangeTradingCurrencies? get() {
        return try {
            val s: ExchangeTradingCurrencies = readFile("exchangeTradingCurrencies.out") as ExchangeTradingCurrencies
            s
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    val inviteCode: String get() {
        return SharedPreferenceUtils.getUserPreferences(context)
            .getString(INVITE_CODE, "").toString()
    }

    /**
     * Only saveLoginProfile sets this flag; logout resets it to false.
     */
    val isInviteSkip: Boolean get() {
        return SharedPreferenceUtils.getUserPreferences(context).getBoolean(INVITE_SKIP, false)
    }

    fun isJumpAccountOpening():Boolean{
        return SharedPreferenceUtils.getUserPreferences(context).getBoolean(JUMP_ACCOUNT_OPENING, false)
    }




    /**
     * Gives null after clearConfigLines, because the String it writes fails the ArrayList cast.
     */
    fun getConfigLines(): ArrayList<ConfigLine>? {
        return try {
            val s: ArrayList<ConfigLine> = readFile("b_lines.out") as ArrayList<ConfigLine>
            s
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @get:JvmName("uidProperty")
    val uid: String get() = getUid()

    /**
     * Gives "" when no uid is stored. Every per-user key is built from this value, so it changes
     * which entry those reads and writes use.
     */
    fun getUid():String {
        return SharedPreferenceUtils.getUserPreferences(context)
            .getString(UID, "").toString()
    }

    /**
     * Gives "" when absent or after logout.
     */
    fun getRefreshToken():String {
        return SharedPreferenceUtils.getUserPreferences(context)
            .getString(REFRESH_TOKEN, "").toString()
    }

    /**
     * Set from the login response in saveLoginProfile and reset to false by logout.
     */
    fun isRegFlag(): Boolean {
        return SharedPreferenceUtils.getUserPreferences(context)
            .getBoolean(REG_FLAG, false)
    }

    fun isRequestContact(): Boolean {
        return SharedPreferenceUtils.getUserPreferences(context).getBoolean(REQUEST_CONTACK, false)
    }

    /**
     * The first part of getAuthorization; gives "" when nothing is stored.
     */
    fun getTokenType():String {
        return SharedPreferenceUtils.getUserPreferences(context)
            .getString(TOKEN_TYPE, "").toString()
    }





}
