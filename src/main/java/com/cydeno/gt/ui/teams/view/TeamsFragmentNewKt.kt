package com.cydeno.gt.ui.teams.view

import android.os.Bundle

/**
 * Create a new instance of [TeamsFragmentNew] class and attach arguments to it.
 * @param id Tournament ID
 */
fun newInstance(id: Int, fromPastTour: Boolean, transitionName: String?): TeamsFragmentNew {
    val fragment = TeamsFragmentNew()

    // transitionName may be null. putString stores null under that key.
    val args = Bundle().apply {
        putInt("tournamentId", id)
        putBoolean("fromPastTour", fromPastTour)
        putString("transitionName", transitionName)
    }
    fragment.arguments = args

    return fragment
}
