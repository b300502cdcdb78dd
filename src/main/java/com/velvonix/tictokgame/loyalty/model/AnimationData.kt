package com.velvonix.tictokgame.loyalty.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The club details' pending animation. The screens only carry it (the details hand it to the
 * carousel) and clear it, in memory and in the cached details, once it has been shown; no screen
 * reads its fields. identifier names the animation the server sent.
 */
@Serializable
@Parcelize
data class AnimationData(
    val identifier: String? = null,
) : Parcelable
