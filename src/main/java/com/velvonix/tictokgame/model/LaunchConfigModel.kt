/*
 * Holds a launch configuration that kotlinx.serialization reads from upper-case JSON keys and that
 * Android components pass to each other as a Parcelable. The two loyalty-level getters are
 * read-only views of fromTierId and toTierId, so changing those vars also changes what the getters
 * return.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except isSpecialUser has a default, so decoding fails when IS_SPECIAL_USER is
 * absent, while any other key may be missing. The loyalty getters are declared in the body, so
 * neither serialization nor Parcelize writes them.
 */
@Serializable
@Parcelize
class LaunchConfigModel(
    @SerialName("FROM_TIER_ID")
    var fromTierId: Int? = null,

    @SerialName("TO_TIER_ID")
    var toTierId: Int? = null,

    @SerialName("IS_REFRESH_LEVEL")
    var isRefreshLevel: Boolean = false,

    @SerialName("SERVER_DATETIME")
    var serverDateTime: Long = 0,

    @SerialName("REG_DATE")
    var regDate: Long? = 0,

    @SerialName("CLUB_TIER_ID")
    val clubTierId: Int? = null,

    @SerialName("IS_SPECIAL_USER")
    var isSpecialUser: Boolean,

    @SerialName("HAS_USER_ADDED_CASH")
    var hasUserAddedCash: Boolean = false,

    @SerialName("HAS_USER_REFFERED")
    var hasUserReferred: Boolean = false,

    @SerialName("SHOW_LANGUAGE_CHANGE")
    var showLanguageChange: Boolean = true,

    @SerialName("DAILY_TIME_LIMIT")
    val dailyTimeLimit: Int? = null,

    @SerialName("CONFIG_VERSION")
    val configVersion: Int = 0,

    /** The user's analytics properties (name to value). */
    @SerialName("USER_PROPERTIES")
    val userProperties: Map<String, String>? = null,

    @SerialName("USER_TYPE")
    val userType: String? = null,

    @SerialName("USER_TAGS")
    val userTags: List<String>? = null,

    /** When the user registered (ms). */
    @SerialName("REGISTRATION_TIME")
    val registrationTime: Long? = null
) : Parcelable {
    /** The loyalty level the user moved from (fromTierId). */
    val previousLoyaltyLevel: Int? get() = fromTierId

    /** The loyalty level the user moved to (toTierId). */
    val currentLoyaltyLevel: Int? get() = toTierId
}
