/*
 * Wraps a fragment as a function that returns that same instance on each call.
 */
package com.cydeno.zoTV.fragments

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
