/*
 * A function object that always returns the fragment it was built with.
 */
package com.cydeno.gt.ui.teams.view

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
