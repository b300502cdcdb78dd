/*
 * Returns the fragment given at construction, the same instance on every call.
 */
package com.cydeno.arena.ui.fragments

import androidx.fragment.app.Fragment

class ArenaListingFragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
