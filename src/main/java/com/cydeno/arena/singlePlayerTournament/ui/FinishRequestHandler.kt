/*
 * Callback that finishes the details activity only when passed true; false does nothing.
 */
package com.cydeno.arena.singlePlayerTournament.ui

class FinishRequestHandler(
    private val activity: ArenaSPTDetailsActivity
) : (Boolean) -> Unit {
    override fun invoke(shouldFinish: Boolean) {
        if (shouldFinish) {
            activity.finish()
        }
    }
}
