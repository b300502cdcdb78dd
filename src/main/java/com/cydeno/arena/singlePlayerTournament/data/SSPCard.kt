/*
 * Holds one tournament card's data as a serializable value and presents it as an ArenaCardItem,
 * answering the inherited properties from its own constructor fields.
 */
package com.cydeno.arena.singlePlayerTournament.data

import com.velvonix.tictokgame.data.model.ZoPassPurchaseInfo
import com.cydeno.arena.data.Winners
import kotlinx.serialization.Serializable

/**
 * Only prizeList and zoPassPurchaseInfo have defaults, so input may omit them; every other
 * constructor property must be present in the decoded data.
 */
@Serializable
data class SSPCard(
    val tournamentId:String,
    val tournamentFormat:Int,
    val tournamentInfo:TournamentInfo?,
    val status:Int,
    val assets: AssetsInfo,
    val isRegistered: Boolean,
    val participants: SSPParticipants,
    override val amountInfo: AmountInfo,
    val prizePoolInfo: PrizePoolInfo,
    val winningsInfo: WinningInfo?,
    val entryAmountInfo: EntryAmountInfo?,
    val firstPrizeInfo: FirstPrizeInfo,
    val gameId: Int,
    val isHotTournament: Boolean,
    val button: SPTCardButton,
    val type: Int,
    val timerInfo:TimerInfo,
    val prizeList:List<Winners>?= null,
    val zoPassPurchaseInfo: ZoPassPurchaseInfo? = null

):ArenaCardItem(){
    /**
     * These overrides are getters without backing fields, so they are not serialized and always
     * reflect the current constructor values.
     */
    override val maxEntries: Int
       get() = gameId

    override val currentEntries: Int
        get() = tournamentFormat

    override val title: String
        get() = tournamentId

    override val position: Int
        get() = type

    override val isFree: Boolean
        get() = isHotTournament

    override val isSponsored: Boolean
        get() = isRegistered



}
