/*
 * Carries a language id with optional JSON animation data, usable both as serialized data and as
 * an Android Parcelable.
 */
package com.cydeno.authentication.auth.remote.model

import android.os.Parcelable

import com.velvonix.tictokgame.utils.CustomKotlinxJsonObjectParceler

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The data property is read and written under the JSON key signupAnimationData, and the custom
 * parceler writes the nullable JsonObject into a Parcel.
 */
@Serializable
@Parcelize
@TypeParceler<JsonObject?, CustomKotlinxJsonObjectParceler>()
data class PreSignupAnimation(
    val languageId: String,
    @SerialName("signupAnimationData")
    val data: JsonObject?,
) : Parcelable
