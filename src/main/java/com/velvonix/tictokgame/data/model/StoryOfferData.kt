/*
 * Carries one offer story item's content, mapped from JSON keys by Gson and parcelable for passing
 * between Android components.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Built without a type, it takes the OFFER action type's value for the property BaseStoryMetaData
 * declares.
 */
@Serializable
@Parcelize
data class StoryOfferData(
    @SerializedName("icon") val icon : String ? = null,
    @SerializedName("offer") val offer: String,
    @SerializedName("offerTitle") val offerTitle: String,
    @SerializedName("desc") val desc : String?= null,
    @SerializedName("cta") val cta : StoriesCta,
    @SerializedName("background") val background : String,
    @SerializedName("bgGradient") val bgGradient : ArrayList<String>,
    @SerializedName("type") override val type: String = StoryActionType.OFFER.type
    ) : BaseStoryMetaData() {

    }
