/*
 * A function object that always returns the fragment it was built with.
 */
package com.cydeno.fantasyleague.teams

import androidx.fragment.app.Fragment

class TeamsFragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
