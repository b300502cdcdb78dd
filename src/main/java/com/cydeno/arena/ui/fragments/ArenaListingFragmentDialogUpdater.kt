/*
 * Wraps a reminder event as a no-argument function that redraws one row of the listing's home
 * adapter.
 */
package com.cydeno.arena.ui.fragments

import com.cydeno.arena.viewModels.ArenaPaymentViewModel

internal class ArenaListingFragmentDialogUpdater(
    private val events: ArenaPaymentViewModel.ReminderEvents,
    private val fragment: ArenaListingFragment,
) : (() -> Unit) {

    fun updateAdapterItemForDialog() = with(events) {
        (events as ArenaPaymentViewModel.ReminderEvents.HandleDialogButton).tournamentType?.let {
            val homeAdapter = ArenaListingFragment.getHomeAdapter(fragment)
            homeAdapter.notifyItemChanged(it)
        }
    }

    override fun invoke() {
        updateAdapterItemForDialog()
    }

}
