/*
 * Function object that always returns the fragment given at construction.
 */
package com.cydeno.fantasyleague.chooseCaptain

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
