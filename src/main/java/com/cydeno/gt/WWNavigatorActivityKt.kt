/*
 * Launches WWNavigatorActivity with the extras it reads in onCreate: tournamentId,
 * start_selection_animation, fromPastTour and, in some variants, is_show_animation. The two
 * Context extension functions only pass their arguments to startTournament.
 */
package com.cydeno.gt

import android.app.Activity
import android.content.Context
import android.content.Intent

fun startTournament(context: Context, tournamentId: Int, startSelectionAnimation: Boolean, fromPastTour: Boolean = false, isShowAnimation: Boolean? = false) {
    val intent = Intent(context, WWNavigatorActivity::class.java)
    intent.putExtra("tournamentId", tournamentId)
    intent.putExtra("start_selection_animation", startSelectionAnimation)
    intent.putExtra("fromPastTour", fromPastTour)
    intent.putExtra("is_show_animation", isShowAnimation)
    context.startActivity(intent)
}

/**
 * Puts no is_show_animation extra, so the activity reads that flag as false.
 */
fun startTournamentFromActivity(activity: Activity, tournamentId: Int, startSelectionAnimation: Boolean, fromPastTour: Boolean = false) {
    val intent = Intent(activity, WWNavigatorActivity::class.java)
    intent.putExtra("tournamentId", tournamentId)
    intent.putExtra("start_selection_animation", startSelectionAnimation)
    intent.putExtra("fromPastTour", fromPastTour)
    activity.startActivity(intent)
}

/** Receiver form of startTournament, for callers holding a Context. */
@JvmName("startTournamentOn")
fun Context.startTournament(tournamentId: Int, startSelectionAnimation: Boolean, fromPastTour: Boolean = false, isShowAnimation: Boolean? = false) =
    startTournament(this, tournamentId, startSelectionAnimation, fromPastTour, isShowAnimation)

/** Opens a past team tournament in WWNavigatorActivity, with the same extras as startTournament. */
fun Context.openPastTeamTournament(tournamentId: Int, startSelectionAnimation: Boolean, fromPastTour: Boolean, isShowAnimation: Boolean?) =
    startTournament(this, tournamentId, startSelectionAnimation, fromPastTour, isShowAnimation)
