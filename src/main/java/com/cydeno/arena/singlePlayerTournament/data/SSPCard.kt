package com.cydeno.arena.singlePlayerTournament.data

import com.velvonix.tictokgame.data.model.ZoPassPurchaseInfo
import com.cydeno.arena.data.Winners
import kotlinx.serialization.Serializable

/**
 * prizeList and zoPassPurchaseInfo have defaults, so serialized input may omit them and they
 * decode as null. Every other field has no default and must be present for decoding to succeed,
 * even the nullable ones.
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
    override fun getMaxEntries(): Int {
       return gameId
    }

    override fun getCurrentEntries(): Int {
        return tournamentFormat
    }

    override fun getTitle(): String {
        return tournamentId
    }

    override fun getPosition(): Int {
        return type
    }

    override fun isFree(): Boolean {
        return isHotTournament
    }

    override fun isSponsored(): Boolean {
        return isRegistered
    }



}
