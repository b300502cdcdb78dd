package com.cydeno.arena.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**[PastTournament] holds the data of a past tournament card.
 * @property tournamentId The identifier of the tournament.
 * @property assets The assets of the card.
 * @property startTimerInfo Timer information of the tournament, serialized as "startTimeInfo".
 * @property rankInfo Rank information.
 * @property winInfo Win information.
 * @see CardAssets
 * @see PastTimerInfo
 * @see RankInfo
 * @see WinInfo
 */
@Serializable
@Parcelize
data class PastTournament(
    val tournamentId: String,
    val assets: CardAssets,
    @SerialName("startTimeInfo")val startTimerInfo: PastTimerInfo,
    val rankInfo: RankInfo,
    val winInfo: WinInfo
) : Parcelable
