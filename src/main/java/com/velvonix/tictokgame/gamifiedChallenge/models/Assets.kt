package com.velvonix.tictokgame.gamifiedChallenge.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * bundle has no default, so decoding fails when it is absent.
 */
@Parcelize
@Serializable
data class Assets(
    val header: String? = null,
    val bundle: String
) : Parcelable
