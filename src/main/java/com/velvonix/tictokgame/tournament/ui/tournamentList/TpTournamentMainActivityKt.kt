/*
 * Launches TpTournamentMainActivity with the ids stored under "game_id" and "tournament_id", the
 * keys its readIntentExtras reads back.
 */
package com.velvonix.tictokgame.tournament.ui.tournamentList

import android.content.Context
import android.content.Intent

fun startTournamentMainActivity(context: Context, gameId: String?, tournamentId: String?) {
    val intent = Intent(context, TpTournamentMainActivity::class.java)
    intent.putExtra("game_id", gameId)
    intent.putExtra("tournament_id", tournamentId)
    context.startActivity(intent)
}
