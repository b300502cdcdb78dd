/*
 * Producer function that returns the Fragment it was built with on every call.
 */
package com.cydeno.fantasyleague.contestDetails

import androidx.fragment.app.Fragment

class ContestDetailsFragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
