/*
 * Parcelable holding a flag image URL, a country code and a mobile prefix as plain strings.
 */
package com.velvonix.tictokgame.cardCampaign.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardTransferMobileInfoModel(
    val flagUrl: String,
    val countryCode: String,
    val mobilePrefix: String
) : Parcelable
