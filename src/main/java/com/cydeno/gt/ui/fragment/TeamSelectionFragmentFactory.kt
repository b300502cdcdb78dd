/*
 * Builds a TeamSelectionFragment with the tournament id stored under the "tournamentId" argument
 * key.
 */
package com.cydeno.gt.ui.fragment

import android.os.Bundle

fun newInstance(tournamentId:Int): TeamSelectionFragment {
    val fragment=TeamSelectionFragment()
    val args = Bundle()
    args.putInt("tournamentId", tournamentId)
    fragment.arguments = args
    return fragment
}
