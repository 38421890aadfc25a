/*
 * Takes a token from the "TOKEN" extra, launches IxrerexActivity with it, and turns the returned
 * IxrerexResult into a result for its own caller. On success, the non-null fields of an ID
 * credential are written into a JSONObject and returned as the "data_json" string with result code
 * 2002. On error, "data_json" holds the text "null". The companion TOKEN_CACHE, shared by all
 * instances, keeps the same token from launching the flow twice and is cleared only on error. The
 * activity always finishes once the launched flow returns.
 */
package com.renretia.jumiomobile

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.ixrerex.defaultui.IxrerexActivity
import com.ixrerex.sdk.IxrerexSDK
import com.ixrerex.sdk.result.IxrerexIDResult
import com.ixrerex.sdk.result.IxrerexResult
import org.json.JSONObject

/**
 * Launches the Ixrerex UI with the "TOKEN" extra and returns the ID fields as JSON in "data_json"
 * with result code 2002.
 */
class Ixrerex2Activity : FragmentActivity() {
    companion object {
        /**
         * Shared across instances in the process and holds the last token launched. It is empty
         * when nothing has been launched or the last attempt ended in error.
         */
        var TOKEN_CACHE: String? = ""
    }

    private var token: String? = ""

    /**
     * Registered as a field initializer, so registration happens before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // 处理返回的结果
            val ixrerexResult: IxrerexResult? = if (Build.VERSION.SDK_INT >= 33) {
                result.data?.getSerializableExtra(
                    "com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT", IxrerexResult::class.java
                )
            } else {
                result.data?.getSerializableExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT") as IxrerexResult?
            }
            // A null result, or one with neither success nor error, sets no result and finishes
            // below.
            if (ixrerexResult != null && ixrerexResult.isSuccess) {
                // Only credentials whose result is an IxrerexIDResult produce output; other
                // credential types are skipped.
                ixrerexResult.credentialInfos?.forEach { credentialInfo ->
                    if (ixrerexResult.getResult(credentialInfo) is IxrerexIDResult) {
                        val idResult = ixrerexResult.getIDResult(credentialInfo)
                        val jsonObject = JSONObject()
                        idResult?.idType?.let {
                            jsonObject.remove("idType")
                            jsonObject.put("idType", idResult?.idType)
                        }
                        idResult?.gender?.let {
                            jsonObject.remove("gender")
                            jsonObject.put("gender", idResult?.gender)
                        }
                        idResult?.issuingDate?.let {
                            jsonObject.remove("issuingDate")
                            jsonObject.put("issuingDate", idResult?.issuingDate)
                        }
                        idResult?.expiryDate?.let {
                            jsonObject.remove("expiryDate")
                            jsonObject.put("expiryDate", idResult?.expiryDate)
                        }
                        idResult?.dateOfBirth?.let {
                            jsonObject.remove("dateOfBirth")
                            jsonObject.put("dateOfBirth", idResult?.dateOfBirth)
                        }
                        idResult?.firstName?.let {
                            // A first or last name of "N/A" is returned as an empty string, so the
                            // caller gets the key with no name instead of the placeholder.
                            if (it == "N/A") {
                                jsonObject.remove("firstName")
                                jsonObject.put("firstName", "")
                            } else {
                                jsonObject.put("firstName", idResult?.firstName)
                            }
                        }
                        idResult?.lastName?.let {
                            if (it == "N/A") {
                                jsonObject.remove("lastName")
                                jsonObject.put("lastName", "")
                            } else {
                                jsonObject.put("lastName", idResult?.lastName)
                            }
                        }
                        // From here on, a field that is null leaves its key out of the JSON
                        // entirely.
                        idResult?.issuingCountry?.let {
                            jsonObject.put("issuingCountry", idResult?.issuingCountry)
                        }
                        idResult?.documentNumber?.let {
                            jsonObject.put("documentNumber", idResult?.documentNumber)
                        }
                        idResult?.personalNumber?.let {
                            jsonObject.put("personalNumber", idResult?.personalNumber)
                        }
                        idResult?.country?.let {
                            jsonObject.put("country", idResult?.country)
                        }
                        idResult?.nationality?.let {
                            jsonObject.put("nationality", idResult?.nationality)
                        }
                        idResult?.address?.let {
                            jsonObject.put("address", idResult?.address)
                        }
                        idResult?.city?.let {
                            jsonObject.put("city", idResult?.city)
                        }
                        idResult?.subdivision?.let {
                            jsonObject.put("subdivision", idResult?.subdivision)
                        }
                        idResult?.postalCode?.let {
                            jsonObject.put("postalCode", idResult?.postalCode)
                        }
                        val resultIntent = Intent()
                        resultIntent.putExtra("data_json", jsonObject.toString())
                        setResult(2002, resultIntent)
                        finish()
                    }
                }
            } else if (ixrerexResult != null && ixrerexResult.error != null) {
                // Clearing the cache lets the same token start Ixrerex again.
                TOKEN_CACHE = ""
                val resultIntent = Intent()
                // This sends the string "null", not a missing extra, so the caller always reads a
                // string from "data_json".
                resultIntent.putExtra("data_json", "null")
                setResult(2002, resultIntent)
                finish()
            }
            // Covers a null result, a success with no ID credential, and a result with neither
            // success nor error. In these cases no result was set, so the caller receives the
            // default RESULT_CANCELED.
            if (!isFinishing) {
                finish()
            }
        }

    /**
     * The flow launches only when the cache is empty or holds a different token. For example, with
     * cache "abc" and token "abc", nothing is launched and this activity stays open on its layout.
     */
    private fun startIxrerex() {
        if (
            TextUtils.isEmpty(TOKEN_CACHE) || !token.equals(TOKEN_CACHE)
        ) {  // 与缓存的 token 相同时不再启动,起到防重复启动的作用
            // The unsupported-platform and rooted checks only show a toast; the flow is launched
            // either way.
            if (!IxrerexSDK.isSupportedPlatform(this)) {
                Toast.makeText(this, "Device not supported", Toast.LENGTH_SHORT).show()
            }

            if (IxrerexSDK.isRooted(this)) {
                // 警告用户他的设备已被 root
                Toast.makeText(this, "Device is rooted", Toast.LENGTH_SHORT).show()
            }
            // The cache is set before launching, so another instance started with the same token
            // does not launch the flow again.
            TOKEN_CACHE = token
            val intent = Intent(this, IxrerexActivity::class.java).apply {
                putExtra(
                    "com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN", token
                )
                // The datacenter is always passed as the fixed value "SG".
                putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_DATACENTER", "SG")
            }
            resultLauncher.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is added, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_ixrerex2)
        token = intent?.getStringExtra("TOKEN")
        // A missing or empty TOKEN finishes without setting a result, so the caller gets
        // RESULT_CANCELED.
        if (TextUtils.isEmpty(token)) {
            finish()
            return
        }
        startIxrerex()
    }

    /**
     * Only calls the superclass; the static TOKEN_CACHE is left as it is.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
