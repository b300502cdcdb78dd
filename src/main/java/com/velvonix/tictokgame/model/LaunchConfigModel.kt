package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * IS_SPECIAL_USER is the only key without a default, so kotlinx serialization fails when it is
 * missing. Any other absent key takes its default, such as showLanguageChange becoming true.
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
    val dailyTimeLimit: Int? = null
) : Parcelable
