/*
 * Supplier that always returns the fragment it was built with.
 */
package com.cydeno.gameBuddy

import androidx.fragment.app.Fragment

internal class BuddyFragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
