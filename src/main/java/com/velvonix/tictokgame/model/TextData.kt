/*
 * Holds one required string plus optional nested objects, string lists and text fields,
 * serializable with kotlinx.serialization and passable between Android components as a Parcelable.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only signupBonus is required; every other property defaults to null, so input that omits them
 * still decodes.
 */
@Parcelize
@Serializable
data class TextData(
    val signupBonus: String,
    val skipLoginInfo: SkipLoginInfo? = null,
    val trustMarkers: List<TrustMarkersItem>? = null,
    val getStartedCheckBoxData: List<CheckBox>? = null,
    val signupCheckBoxData: List<CheckBox>? = null,
    val getStartedChangeLanguageIcon: String? = null,
    val getStartedChangeLanguageText: String? = null,
) : Parcelable
