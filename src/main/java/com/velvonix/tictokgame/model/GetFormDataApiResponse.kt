/*
 * Holds a form screen's decoded payload (text, components, buttons and extras), which can also
 * travel between Android components as a Parcelable.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without components and cta, since they lack defaults; the JSON key imgUrl fills
 * headerImgUrl, and an absent buttonArrangement falls back to the vertical type.
 */
@Parcelize
@Serializable
data class GetFormDataApiResponse(
    val title: String? = null,
    val description: String? = null,
    val tncInfo: TncInfo? = null,
    val components: ArrayList<FormComponents>,
    val buttonArrangement: Int = GenericFormButtonArrangement.VERTICAL.type,
    val cta: ArrayList<ButtonData>,
    @SerialName("imgUrl")
    val headerImgUrl: String? = null,
    val footerText: String? = null,
    val formScreenType: Int? = null,
    val phoneNumber: String? = null,
    val errorMessage: String? = null,
    val customerData: String? = null,
    val formHint: FormHint?=null,
    var additionalInfo: AdditionalInfo?= null
) : Parcelable
