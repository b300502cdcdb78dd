/*
 * Callbacks a listing card uses to report user actions to its host: info, link and card taps,
 * reminder taps, purchase requests, and completed-out-of-total progress for an access id.
 */
package com.cydeno.arena.singlePlayerTournament.ui

import com.velvonix.tictokgame.data.model.ZoPassPurchaseInfo
import com.cydeno.arena.data.ReminderModel
import com.cydeno.arena.singlePlayerTournament.data.ArenaCardItem
import com.cydeno.arena.singlePlayerTournament.data.StandardInfo

interface HomeCardInteractionListener {
    fun onStandardInfoClicked(item: StandardInfo)
    fun onLinkClicked(link: String?)
    fun onCardClicked(card: ArenaCardItem)
    fun onReminderClicked(reminderModel: ReminderModel)
    fun onPurchaseRequested(tournamentId: String, info: ZoPassPurchaseInfo)
    fun onProgressUpdated(accessId: String, completed: Int, total: Int)
}
