/*
 * Four skip-prompt strings: title, description, and primary and secondary CTA titles, serializable
 * and parcelable.
 */
package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SkipInfo(

    val title: String,

    val description: String,

    val primaryCtaTitle: String,

    val secondaryCtaTitle: String

):Parcelable
