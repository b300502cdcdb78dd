/*
 * Wraps a fragment as a function that returns that same instance.
 */
package com.velvonix.tictokgame.wof.views

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
