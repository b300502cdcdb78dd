/*
 * Returns the same wrapped fragment on every call, as a no-argument function.
 */
package com.cydeno.bridaVik.payins.addCash

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }

}
