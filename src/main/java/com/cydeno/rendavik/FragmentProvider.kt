/*
 * Wraps one fixed Fragment as a function that always returns it.
 */
package com.cydeno.rendavik

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
