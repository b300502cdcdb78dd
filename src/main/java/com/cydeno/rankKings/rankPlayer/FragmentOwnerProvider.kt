/*
 * Wraps a fixed Fragment as a no-argument function returning it.
 */
package com.cydeno.rankKings.rankPlayer

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
