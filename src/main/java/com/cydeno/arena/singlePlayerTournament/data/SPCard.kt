/*
 * Describes one single-player tournament card as a kotlinx-serializable data class that extends
 * ArenaCardItem. The constructor holds the card's state, and every base-class property except
 * amountInfo is read from one of those constructor fields.
 */
package com.cydeno.arena.singlePlayerTournament.data

import com.velvonix.tictokgame.data.model.ZoPassPurchaseInfo
import com.cydeno.arena.data.ReminderInfo
import com.cydeno.arena.data.Winners
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, prizeList and zoPassPurchaseInfo can be missing from input because
 * they have defaults, while the other properties must be present. The nullable ones can still be
 * null.
 */
@Serializable
data class SPCard(
    val tournamentId: String,
    val tournamentFormat: Int,
    val cardHeaderInfo: CardHeaderInfo?,
    val tournamentInfo: TournamentInfo?,
    val entryInfo: EntryInfo?,
    val status: Int,
    val assets: AssetsInfo,
    val timerInfo: TimerInfo,
    val isRegistered: Boolean,
    val participants: Participants,
    val currentRoundInfo: CurrentRoundInfo?,
    override val amountInfo: AmountInfo,
    val prizePoolInfo: PrizePoolInfo,
    val winningsInfo: WinningInfo?,
    val entryAmountInfo: EntryAmountInfo?,
    val resultInfoBottom: ResultInfoBottom?,
    val firstPrizeInfo: FirstPrizeInfo,
    val gameId: Int,
    val reminderInfo: ReminderInfo?,
    val isHotTournament: Boolean,
    val button: SPTCardButton,
    val type: Int,
    val prizeList: List<Winners>? = null,
    val zoPassPurchaseInfo: ZoPassPurchaseInfo? = null,
): ArenaCardItem() {
   /**
    * These getter-only overrides have no backing fields, so they are not serialized. Each one
    * reads its constructor field again on every access.
    */
   override val title: String
         get() = tournamentId
    override val position: Int
         get() = type
    override val currentEntries: Int
          get() = tournamentFormat
    override val maxEntries: Int
          get() = gameId
    override val isSponsored: Boolean
    get() = isRegistered
    override val isFree: Boolean
    get() = isHotTournament


}
