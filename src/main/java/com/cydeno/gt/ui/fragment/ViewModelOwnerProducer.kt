/*
 * Zero-argument function that returns the same fragment it was built with on every call.
 */
package com.cydeno.gt.ui.fragment

import androidx.fragment.app.Fragment

private class ViewModelOwnerProducer(private val fragment : Fragment) : Function0<Fragment> {
    override fun invoke() : Fragment {
        return fragment
    }
}
