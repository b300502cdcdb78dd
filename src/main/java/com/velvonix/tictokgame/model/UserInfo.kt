/*
 * Four required strings for icon, text and colors, serializable via kotlinx and parcelable between
 * Android components.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class UserInfo(
    val icon: String,
    val text: String,
    val bgColor: String,
    val strokeColor: String
) : Parcelable
