/*
 * Holds a card campaign's screen data, decoded from JSON with kotlinx.serialization and passed
 * between Android components as a Parcelable.
 */
package com.velvonix.tictokgame.cardCampaign.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only bannerUrl has a default, so decoding fails when any other key is missing; two properties
 * read the JSON keys howToPlay and isTransferDisabled.
 */
@Parcelize
@Serializable
data class AllCardsData(

    @SerialName("bannerUrl")
    val bannerUrl: String? = null,

    @SerialName("howToPlay")
    val howToPlayData: HowToPlayData,

    val newCardList : List<CampaignCards>,

    val cardList : List<CampaignCards>,

    val flagUrl : String,

    val countryMobileCode : String,

    val iso2Code : String,

    val title : String,

    val subTitle : String,

    @SerialName("isTransferDisabled")
    val transferDisabled : Boolean,

    ) : Parcelable
