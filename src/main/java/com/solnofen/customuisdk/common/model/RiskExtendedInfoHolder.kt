/*
 * Builds risk payloads that describe the device and app. commonInfoForRisk fills a new
 * RiskExtendedInfo on each read from location, build values, the cached root flag, the Wi-Fi BSSID
 * and the timezone. info adds fixed payment fields, and pipedRiskParams flattens the result into
 * key:value text through a JSON round trip. The context reference is captured when the object
 * first initializes, so a null appContext at that moment leaves every context lookup null.
 */
package com.solnofen.customuisdk.common.model

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solnofen.customuisdk.base.DependencyProvider
import com.solnofen.customuisdk.common.utils.CommonUtility
import com.solnofen.customuisdk.common.utils.GetLocation
import java.lang.ref.WeakReference
import java.util.Date
import java.util.TimeZone

object RiskExtendedInfoHolder {
    val context = WeakReference(DependencyProvider.appContext)

    val commonInfoForRisk: RiskExtendedInfo
        get() {
            val riskInfo = RiskExtendedInfo()
            val getLocation = GetLocation.getManger()
            val l = getLocation.getLocation(context.get())
            val lat = CommonUtility.getLatitude(l)
            val lon = CommonUtility.getLongitude(l)
            // Empty or missing coordinates become null, so Gson omits them and they never reach
            // the piped string.
            riskInfo.userLBSLatitude = if (TextUtils.isEmpty(lat)) null else lat
            riskInfo.userLBSLongitude = if (TextUtils.isEmpty(lon)) null else lon
            riskInfo.appVersion = CommonUtility.getVersionName(context.get())
            riskInfo.language = CommonUtility.getLanguage(context.get())
            riskInfo.deviceModel = Build.MODEL
            // Reads false until RiskInfoCache's background check has finished.
            riskInfo.isRooted = RiskInfoCache.isRoot
            riskInfo.timeZone = timezone
            riskInfo.osType = "Android"
            riskInfo.deviceManufacturer = Build.MANUFACTURER
            riskInfo.deviceId = CommonUtility.getAndroidId(context.get())
            riskInfo.screenResolution = CommonUtility.getScreenResolution(context.get())
            riskInfo.versionCode = CommonUtility.getVersionCode(context.get())
            riskInfo.routerMac = routerMac
            riskInfo.osVersion = CommonUtility.getOSReleaseVersion()
            riskInfo.deviceType = if (CommonUtility.isTablet(context.get())) "Tablet" else "Mobile"
            riskInfo.hybridPlatform = CommonUtility.getCallingBridge()
            return riskInfo
        }

    /**
     * Gives the BSSID of the current Wi-Fi connection, or null when there is no context, Wi-Fi
     * service or connection info.
     */
    private val routerMac: String?
        get() {
            var routerMac: String? = null
            val wifiMan = context.get()?.applicationContext?.getSystemService(
                Context.WIFI_SERVICE
            ) as? WifiManager
            val wifiInfo = wifiMan?.connectionInfo
            if (wifiInfo != null) routerMac = wifiInfo.bssid
            return routerMac
        }

    private val timezone: String
        get() {
            val tz = TimeZone.getDefault()
            // The short name follows whether daylight time is in effect now, so one zone can yield
            // two names over a year.
            val tzString = tz.getDisplayName(tz.inDaylightTime(Date()), TimeZone.SHORT)
            return tzString
        }

    /**
     * Each read builds a new object, so changing the result does not affect later reads.
     */
    val info: RiskExtendedInfo
        get() {
            val riskExtendedInfo = commonInfoForRisk
            riskExtendedInfo.operationType = "PAYMENT"
            riskExtendedInfo.platform = "APP"
            riskExtendedInfo.channelId = "WAP"
            riskExtendedInfo.businessFlow = "CUSTOM_SDK"
            return riskExtendedInfo
        }

    /**
     * Every pair ends in a pipe, e.g. osType:Android| so the text always has a trailing pipe. An
     * exception keeps only what was appended so far, possibly an empty string.
     */
    val pipedRiskParams: String
        get() {
            val info = info
            val sb = StringBuilder()
            try {
                val map = serializeToMap(info)
                for ((key, value) in map) {
                    if (value != null) {
                        sb.append(key + ":" + value + "|")
                    }
                }
            } catch (ignored: Exception) {
            }
            return sb.toString()
        }

    /**
     * Copies an object into type O through JSON; reified O lets the TypeToken keep its generic
     * arguments.
     */
    inline fun <I, reified O> convert(o: I): O {
        return Gson()
            .fromJson(
                Gson()
                    .toJson(o), object : TypeToken<O>() {}.type
            )
    }

    /**
     * Map keys are the JSON property names, and non-string values come back as Gson's parsed
     * types.
     */
    fun <T> serializeToMap(a: T): Map<String, Any> {
        return Gson()
            .fromJson(
                Gson()
                    .toJson(a), object : TypeToken<Map<String, Any>>() {}.type
            )
    }
}
