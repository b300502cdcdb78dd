/*
 * Mutable bean of device, app and session details for risk checks, serialized by Gson under the
 * property names. Every field is a nullable String except isRooted, a plain Boolean that defaults
 * to false.
 */
package com.solnofen.customuisdk.common.model

import com.google.gson.annotations.SerializedName

class RiskExtendedInfo {
    var businessFlow: String? = null
    var appVersion: String? = null
    var platform: String? = null
    var requestType: String? = null
    var channelId: String? = null
    var gender: String? = null
    var language: String? = null
    var operationType: String? = null
    var userLBSLatitude: String? = null
    var userLBSLongitude: String? = null
    var deviceModel: String? = null
    var isRooted = false
    var timeZone: String? = null
    var osType: String? = null
    var deviceManufacturer: String? = null
    var deviceId: String? = null
    var screenResolution: String? = null
    var versionCode: String? = null
    var routerMac: String? = null
    var osVersion: String? = null
    var deviceType: String? = null
    var hybridPlatform: String? = null

    /**
     * Pins the JSON key explicitly, so it stays the same even if the property is renamed.
     */
    @SerializedName("deviceIMEI")
    var deviceIMEI: String? = null
    var terminalType: String? = null
}
