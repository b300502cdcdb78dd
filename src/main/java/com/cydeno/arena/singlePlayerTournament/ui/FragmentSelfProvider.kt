/*
 * A function object that returns the same fragment on every call.
 */
package com.cydeno.arena.singlePlayerTournament.ui

import androidx.fragment.app.Fragment

internal class FragmentSelfProvider( private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
