/*
 * Holds a user's profile as decoded from a server JSON payload, readable through Gson
 * (SerializedName with alternates) or kotlinx.serialization (SerialName and JsonNames), and also
 * java.io.Serializable. Every property has an initializer, so the class has a no-argument
 * constructor and any key missing from the payload keeps its default. The three getters at the end
 * only alias stored fields, so no serializer reads or writes them.
 */
package com.velvonix.tictokgame.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.data.model.ProfileDisplayData
import com.velvonix.tictokgame.data.model.VipPointsData
import com.velvonix.tictokgame.data.model.WalletBreakUp
import com.velvonix.tictokgame.data.model.ZoPassInfo
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@KotlinXMigrationFeature(names = ["Home"])
@Serializable
class UserDetails : java.io.Serializable {
    /**
     * When kotlinx decodes, it accepts either NAME or name, but it writes the key name. Gson
     * writes NAME and also reads name.
     */
    @JsonNames("NAME", "name")
    @SerializedName(value = "NAME", alternate = ["name"])
    var name: String? = null
    /**
     * No SerialName is given, so kotlinx encodes this field as profileUrl while Gson writes
     * FB_IMAGE. Decoding accepts any of the listed keys.
     */
    @JsonNames("FB_IMAGE", "FB_IMG", "fb_img")
    @SerializedName(value = "FB_IMAGE", alternate = ["FB_IMG", "fb_img"])
    val profileUrl: String? = null
    @SerializedName(value = "CITY", alternate = ["city"])
    @JsonNames("CITY", "city")
    val city: String? = null
    @SerializedName("MOBILE")
    @SerialName("MOBILE")
    val mobileNumber: String? = null
    @SerializedName("EMAIL")
    @SerialName("EMAIL")
    var email: String? = null
    /**
     * This is nullable but defaults to 0, so a missing STATEID leaves 0 while an explicit JSON
     * null gives null.
     */
    @SerializedName("STATEID")
    @SerialName("STATEID")
    val stateId: Int? = 0
    @SerializedName("REFER_CODE")
    @SerialName("REFER_CODE")
    val referCode: String? = null
    @SerializedName("GEO_LOCATION_STATE_ID")
    @SerialName("GEO_LOCATION_STATE_ID")
    val geoLocationStateId: Int = 0
    @SerializedName("COUNTRYID")
    @SerialName("COUNTRYID")
    val countryId: Int = 0
    @SerializedName("IS_PRIVATE_PROFILE")
    @SerialName("IS_PRIVATE_PROFILE")
    val isPrivateProfile: Boolean? = false
    @SerializedName("PROFILE_ICON_TYPE")
    @SerialName("PROFILE_ICON_TYPE")
    val profileIconType: Int = 0
    /**
     * These fields carry only Gson names. kotlinx falls back to the property names, which spell
     * the same keys.
     */
    @SerializedName("vipPointsData")
    val vipPointsData: VipPointsData? = null
    @SerializedName("walletBreakUp")
    val walletBreakUp: WalletBreakUp? = null
    @SerializedName("zoPassInfo")
    val zoPassInfo: ZoPassInfo? = null
    @SerializedName("type")
    val type: Int? = null
    @SerializedName("profileDisplayData")
    val profileDisplayData: ProfileDisplayData? = null
    @SerializedName("DOB")
    @SerialName("DOB")
    val dateOfBirth: String? = null
    @SerializedName("LOYALTY_LEVEL")
    @SerialName("LOYALTY_LEVEL")
    val loyaltyLevel: Int = 0
    @SerializedName("LOYALTY_POINTS")
    @SerialName("LOYALTY_POINTS")
    val loyaltyPoints: Int? = null
    @SerializedName("isBlueTick")
    @SerialName("isBlueTick")
    val isBlueTickUser: Boolean? = null

    @SerializedName("currencyType")
    @SerialName("currencyType")
    val currencyType: Int? = null

    /** The VIP points (vipPointsData). */
    val vipPoints: VipPointsData? get() = vipPointsData

    /** The user's name (NAME). */
    val userName: String? get() = name

    /** The profile picture (FB_IMAGE). */
    val profileImage: String? get() = profileUrl
}
