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
    val bundle: String,
    /** The reward screen's header image and the folder its downloaded assets sit in (GamifiedWinLoseAnimation). */
    val headerImage: String? = null,
    val assetFolder: String? = null,
) : Parcelable
