/*
 * Refreshes one adapter row for a dialog button event, using the event's tournament type as the
 * row position. A null type or adapter does nothing, and any other event subtype makes the cast
 * throw.
 */
package com.cydeno.arena.singlePlayerTournament.ui

import com.cydeno.arena.viewModels.ArenaPaymentViewModel

internal class ScrollToDialogPosition(
    private val events: ArenaPaymentViewModel.ReminderEvents,
    private val fragment: ArenaSPTListingFragment
) : () -> Unit {
    override fun invoke() {
        scrollAdapterToDialogPosition()
    }

    fun scrollAdapterToDialogPosition() {
        val type = (events as ArenaPaymentViewModel.ReminderEvents.HandleDialogButton).tournamentType
        type?.toInt()?.let { position -> fragment.adapter?.notifyItemChanged(position) }
    }
}
