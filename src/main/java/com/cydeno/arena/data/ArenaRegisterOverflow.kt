/*
 * Holds one tournament message's content as a value that can be both parcelled and serialized.
 */
package com.cydeno.arena.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field except the two Int ones defaults to null, so it may be omitted.
 */
@Parcelize
@Serializable
data class ArenaRegisterOverflow(
    val tournamentId: Int,
    val messageType: Int,
    val gameIcon: String? = null,
    val headerText: String? = null,
    val bodyText: String? = null,
    val buttonText1: String? = null,
    val buttonText2: String? = null,
    val popUpDisappearTime: Long? = null,

    ) :
    Parcelable
