/*
 * Identifies a finished round's user, game and boot; @Parcelize lets it travel inside a forwarded
 * UpdateTriggerPoint call.
 */
package com.cydeno.autoRefund

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class GameRoundEndMetaData(
    val userId : String, val gameId : Int, val bootId : String?): Parcelable
