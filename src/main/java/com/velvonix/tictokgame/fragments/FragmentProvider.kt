/*
 * Wraps a fixed fragment as a function that returns it on every call.
 */
package com.velvonix.tictokgame.fragments

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
