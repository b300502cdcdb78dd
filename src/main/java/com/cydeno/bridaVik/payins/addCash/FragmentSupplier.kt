/*
 * Wraps a fragment as a () -> Fragment that returns the same instance it was constructed with.
 */
package com.cydeno.bridaVik.payins.addCash

import androidx.fragment.app.Fragment

private class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
