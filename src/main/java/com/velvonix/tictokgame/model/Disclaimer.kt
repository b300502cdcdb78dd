/*
 * Carries one disclaimer, with required text and an optional icon, for kotlinx serialization and
 * Parcelable passing.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Disclaimer(
    val icon: String?=null,
    val text : String,
) : Parcelable
