/*
 * Refreshes one adapter row for an alarm permission event, using the event's tournament type as
 * the row position. A null type or adapter does nothing, and any other event subtype makes the
 * cast throw.
 */
package com.cydeno.arena.singlePlayerTournament.ui

import com.cydeno.arena.viewModels.ArenaPaymentViewModel

internal class ScrollToAlarmPosition(
    private val events: ArenaPaymentViewModel.ReminderEvents,
    private val fragment: ArenaSPTListingFragment
) : () -> Unit {
    override fun invoke() {
        scrollAdapterToAlarmPosition()
    }

    fun scrollAdapterToAlarmPosition() {
        val type = (events as ArenaPaymentViewModel.ReminderEvents.CheckAlarmPermission).tournamentType
        type?.toInt()?.let { position -> fragment.adapter?.notifyItemChanged(position) }
    }
}
