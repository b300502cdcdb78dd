/*
 * Queries a content provider exported by another installed app, sending a JSON request as the
 * selection string, to fetch an auth code, validate a saved auth code and look up saved payment
 * instruments; it also reads two last-used payment values from shared preferences. Each provider
 * call first passes an installation and version gate that compares the app's version string with
 * fixed minimums through PaymentUtility. Results and failures are reported through the optional
 * event logger from DependencyProvider. The mobile-match check works differently: it reports early
 * outcomes to a listener as integer codes, and otherwise stores that listener in the shared
 * internal field and starts ResultActivity.
 */
package com.solnofen.customuisdk.dataSource

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils

import androidx.annotation.Keep

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solnofen.customuisdk.app.CheckLoggedInUserMatchListener
import com.solnofen.customuisdk.base.DependencyProvider
import com.solnofen.customuisdk.common.utils.SharedPreferenceUtil
import com.solnofen.customuisdk.dataSource.utils.PaymentUtility
import com.solnofen.customuisdk.dataSource.utils.ResultActivity

import org.json.JSONObject

@Keep
object SolnoFenUtilRepository {
    private val TAG = "FetchAuthToken"
    /**
     * Provider URI queried by fetchAuthCode, both on the first attempt and on the retry.
     */
    private val AUTH_TOKEN_URI =
        "content://net.one97.paytm.trustlogin.TrustInfo/user/token"
    private val VALID_AUTH_TOKEN_URI =
        "content://net.one97.paytm.trustlogin.TrustInfo/user/validAuthCode"
    private val SAVED_INSTRUMENTS_URI =
        "content://net.one97.paytm.trustlogin.TrustInfo/user/instruments"
    /**
     * Column read for the auth code in each row of the auth-token query.
     */
    private val CURSOR_AUTH_TOKEN = "auth_code"
    /**
     * Column holding JSON text whose "data" key carries the actual result for the validation and
     * saved-instrument queries.
     */
    private val CURSOR_CUSTOM_DATA = "custom_data"

    private val JSON_MOBILE = "mobile"
    private val JSON_CLIENT_ID = "client_id"
    private val FETCH_AUTH_TOKEN = "fetch_auth_token"
    private val JSON_PACKAGE = "package"
    private val JSON_APP_NAME = "app_name"

    /**
     * Shared by every caller of this object, and overwritten on each call to
     * checkIfLoggedInUserMobNoMatched that gets past its early checks.
     */
    internal var checkLoggedInUserMatchListener: CheckLoggedInUserMatchListener? = null

    /**
     * Returns null unless the consent-checkbox helper reports true, the app is installed and its
     * version is at least 8.10.8; mid is used only to initialise the event logger before the
     * outcome is logged.
     */
    fun fetchAuthCode(context: Context, clientId: String, mid: String): String? {
        var authCode: String? = null
        val customData = HashMap<String, String>()
        if (DependencyProvider.getUtilitiesHelper()?.isPaytmConsentCheckBoxChecked() == true) {
            if (!isPaytmAppInstalled(context)) {
                return authCode
            }
            val paytmAppVersion = PaymentUtility.getPaytmVersion(context)!!
            if (PaymentUtility.versionCompare(paytmAppVersion, "8.10.8") < 0) {
                return authCode
            }
            // The same request JSON is sent again by the retry query below.
            val jsonObject = JSONObject()
            jsonObject.put(JSON_CLIENT_ID, clientId)
            jsonObject.put("isTrusted", true)
            jsonObject.put("shouldMatchMobile", false)
            jsonObject.put(JSON_PACKAGE, "com.solnofen.customuisdk")
            var resultCursor = context.contentResolver.query(
                Uri.parse(AUTH_TOKEN_URI),
                null,
                jsonObject.toString(),
                null,
                null
            )
            if (resultCursor != null) {
                // use closes the cursor, and the loop overwrites authCode for each row, so when
                // several rows come back the last row's value is kept.
                resultCursor.use { cursor ->
                    // Get the results
                    if (!cursor.moveToFirst()) return@use
                    do {
                        val nameIndex =
                            cursor.getColumnIndex(CURSOR_AUTH_TOKEN)
                        authCode=cursor.getString(nameIndex)
                        StringBuilder().append("Found Authtoken credential as ")
                            .append(authCode)
                    } while (cursor.moveToNext())
                }
                resultCursor.close()
            }
            // Since && binds tighter than ||, the retry runs whenever the first query returned no
            // cursor, whatever the version, or when it found no code and the version is at least
            // 8.13.4; for example, version "8.12.0" with an empty cursor skips the retry.
            if (resultCursor == null || TextUtils.isEmpty(authCode) && PaymentUtility.versionCompare(
                    paytmAppVersion,
                    "8.13.4"
                ) >= 0
            ) {
                try {
                    // Open the Paytm app's transparent activity, then query the token again
                    val intent = Intent()
                    // Explicit component targeting an activity inside the other app's package; if
                    // resolveActivity finds no match, the launch and the second query are both
                    // skipped.
                    intent.component = ComponentName(
                        "net.one97.paytm",
                        "com.solnofen.customuisdk.InvokePaytmTransparentActivity"
                    )
                    val resolveInfo =
                        intent.resolveActivity(context.packageManager)
                    if (resolveInfo != null) {
                        context.startActivity(intent)
                        // This query runs right after startActivity returns, without waiting for
                        // the launched activity.
                        resultCursor = context.contentResolver.query(
                            Uri.parse(AUTH_TOKEN_URI),
                            null,
                            jsonObject.toString(),
                            null,
                            null
                        )
                        if (resultCursor != null) {
                            resultCursor.use { cursor ->
                                // Get the results
                                if (!cursor.moveToFirst()) return@use
                                do {
                                    val nameIndex = cursor
                                        .getColumnIndex(CURSOR_AUTH_TOKEN)
                                    authCode = cursor.getString(nameIndex)
                                    StringBuilder().append("Found Authtoken credential as ")
                                        .append(authCode)
                                } while (cursor.moveToNext())
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failure while launching or re-querying is sent as a crash log, and
                    // authCode keeps whatever the first query produced.
                    customData["paytmAppVersion"] = paytmAppVersion
                    DependencyProvider.getEventLogger()?.sendCrashLogs(
                        "com.solnofen.customuisdk.data",
                        "fetchAuthCode", e,
                        customData
                    )
                }
            }
            // Records whether a non-empty code arrived; the event is sent only when an event
            // logger exists.
            if(TextUtils.isEmpty(authCode))
                customData["authCodeReceived"]="No"
            else
                customData["authCodeReceived"]="Yes"
            if (DependencyProvider.getEventLogger() != null) {
                DependencyProvider.getEventLogger()?.init(null, mid)
                customData["paytmAppVersion"] = paytmAppVersion
                DependencyProvider.getEventLogger()?.sendLogs(
                    "CUI_SDK_PG",
                    "auth_code_fetched",
                    customData
                )
            }
            return authCode
        }

        return authCode
    }

    /**
     * Returns false when the app is missing, when either argument is empty or when the version is
     * below 8.13.2; returns null when the provider gives no cursor or no rows; otherwise returns
     * the boolean read from the last row.
     */
    fun isValidAuthCode(
        context: Context,
        clientId: String,
        authCode: String
    ): Boolean? {
        var isValid: Boolean? = null
        if (!isPaytmAppInstalled(context)) {
            return false
        }
        if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(authCode)) {
            val paytmVersion = getPaytmAppVersion(context)!!
            if (compareAppVersions(
                    paytmVersion,
                    "8.13.2"
                ) < 0
            ) {
                return false
            }
            val jsonObject = JSONObject()
            jsonObject.put(JSON_CLIENT_ID, clientId)
            jsonObject.put("isTrusted", true)
            jsonObject.put("shouldMatchMobile", false)
            // The previously obtained code that the provider is asked to validate.
            jsonObject.put("savedAuthCode", authCode)
            jsonObject.put(JSON_PACKAGE, "com.solnofen.customuisdk")
            val cursor: Cursor?
            cursor = context.contentResolver.query(
                Uri.parse(VALID_AUTH_TOKEN_URI), null,
                jsonObject.toString(), null, null
            )
            if(cursor!=null){
                cursor.use { cursor ->
                    // Get the results
                    if (!cursor.moveToFirst()) return@use
                    do {
                        val nameIndex =
                            cursor.getColumnIndex(CURSOR_CUSTOM_DATA)
                        val customDataResponse =
                            cursor.getString(nameIndex)
                        // A missing "data" key, a non-boolean value or unparseable text makes that
                        // row's result false instead of throwing.
                        try {
                            val customData = JSONObject(customDataResponse)
                            isValid = customData.getBoolean("data")
                        } catch (e: java.lang.Exception) {
                            isValid = false
                        }
                        StringBuilder().append("Saved authCode is valid:").append(
                            isValid
                            )
                    } while (cursor.moveToNext())
                }
            }
            return isValid
        }
        return false
    }

    fun getPaytmAppVersion(context: Context): String? {
        return PaymentUtility.getPaytmVersion(context)
    }

    /**
     * Callers in this object treat a negative result as meaning vers1 is older than vers2.
     */
    fun compareAppVersions(vers1: String, vers2: String): Int {
        return PaymentUtility.versionCompare(vers1, vers2)
    }

    /**
     * Returns an empty string when nothing has been stored under the key.
     */
    fun getLastNBSavedBank(): String? {
        return SharedPreferenceUtil.getInstance().getString(
            "last_netbanking_bank_used",
            ""
        )
    }

    fun getLastSavedVPA(): String? {
        return SharedPreferenceUtil.getInstance().getString(
            "last_vpa_upi_collect",
            ""
        )
    }

    /**
     * An installed copy older than 8.10.8 is treated the same as no installation; every call sends
     * one app-exists event, carrying the version only when the result is true.
     */
    fun isPaytmAppInstalled(context: Context): Boolean {
        val evenParams = HashMap<String, String>()
        if (PaymentUtility.isPaytmAppInstalled(context)) {
            val paytmAppVersion = PaymentUtility.getPaytmVersion(context)!!
            if (PaymentUtility.versionCompare(paytmAppVersion, "8.10.8") >= 0) {
                evenParams["exists"] = "true"
                evenParams["paytmAppVersion"] = paytmAppVersion
                DependencyProvider.getEventLogger()?.sendLogs(
                    "CUI_SDK_PG",
                    "Paytm_App_exists",
                    evenParams
                )
                return true
            }
        }

        evenParams["exists"] = "false"
        DependencyProvider.getEventLogger()?.sendLogs(
            "CUI_SDK_PG",
            "Paytm_App_exists",
            evenParams
        )
        return false
    }

    /**
     * The three flags choose which instrument types the provider is asked about; the result is the
     * map parsed from the response, or an empty map when there is no cursor, no rows or no row
     * that parsed.
     */
    fun userHasSavedInstruments(
        context: Context,
        mid: String,
        isWallet: Boolean,
        isCC_DC: Boolean,
        isVPA: Boolean
    ): HashMap<String, Boolean> {
        var data: HashMap<String,Boolean >?= null
        val jsonObject = JSONObject()
        jsonObject.put("mid", mid)
        jsonObject.put("isTrusted", true)
        jsonObject.put("shouldMatchMobile", false)
        jsonObject.put(JSON_PACKAGE, "com.solnofen.customuisdk")
        jsonObject.put("wallet", isWallet)
        jsonObject.put("saved_card", isCC_DC)
        jsonObject.put("saved_vpa", isVPA)
        val cursor = context.contentResolver.query(
            Uri.parse(SAVED_INSTRUMENTS_URI),
            null,
            jsonObject.toString(),
            null,
            null
        )
        if(cursor!=null)
        {
            cursor.use { cursor ->
                // Get the results
                if (!cursor.moveToFirst()) return@use
                do {
                    try {
                        val nameIndex =
                            cursor.getColumnIndex(CURSOR_CUSTOM_DATA)
                        val customDataResponse =
                            cursor.getString(nameIndex)
                        val customData = JSONObject(customDataResponse)
                        // Gson turns the string form of the "data" value into a name-to-boolean
                        // map, and each row that parses replaces the map from earlier rows.
                        data=Gson().fromJson(customData["data"].toString(),
                            object : TypeToken<HashMap<String, Boolean>>() {}.type
                        )

                    } catch (e: java.lang.Exception) {
                        val customData = java.util.HashMap<String, String>()
                        // The version can be null at this point, so "N/A" is logged instead.
                        val paytmAppVersion = PaymentUtility.getPaytmVersion(context)
                        if (paytmAppVersion == null)
                            customData["paytmAppVersion"] = "N/A"
                        else
                            customData["paytmAppVersion"] = paytmAppVersion
                        DependencyProvider.getEventLogger()?.sendCrashLogs(
                            "com.solnofen.customuisdk.data",
                            "userHasSavedInstruments", e, customData)
                        // After the first failing row, no further rows are read, and any map
                        // parsed from an earlier row is kept.
                        break
                    }
                } while (cursor.moveToNext())
            }
        }
        return data ?: HashMap<String, Boolean>()
    }


    /**
     * Reports 5 for an empty hash, 4 when the app is missing or too old, 6 when the version can't
     * be read and 3 when the version is below 9.3.0; the checks run in that order, so an empty
     * hash wins over every other case.
     */
    @Keep
    fun checkIfLoggedInUserMobNoMatched(context: Context, userMobileHash: String,
                                        checkLoggedInUserMatchListener: CheckLoggedInUserMatchListener
    ) {
        if(TextUtils.isEmpty(userMobileHash))
        {
            checkLoggedInUserMatchListener.getIfUserMatched(5)
            return
        }
        if(!isPaytmAppInstalled(context)){
            checkLoggedInUserMatchListener.getIfUserMatched(4)
            return
        }
        if(getPaytmAppVersion(context)==null)
        {
            checkLoggedInUserMatchListener.getIfUserMatched(6)
            return
        }
        if(compareAppVersions(getPaytmAppVersion(context)!!,"9.3.0") < 0) {
      checkLoggedInUserMatchListener.getIfUserMatched(3)
            return
        }
        // The listener is stored before the activity starts, and replaces any listener saved by an
        // earlier call.
        this.checkLoggedInUserMatchListener = checkLoggedInUserMatchListener
        // ResultActivity receives the match flag and the user's mobile hash as extras.
        val resultIntent = Intent(context, ResultActivity::class.java)
        resultIntent.putExtra("check_mobile_match", true)
        resultIntent.putExtra("USER_MOBILE_HASH",
       userMobileHash)
        context.startActivity(resultIntent)

    }

}
