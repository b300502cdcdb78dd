/*
 * Wraps one Fragment as a no-argument function that returns that same instance on every call.
 */
package com.cydeno.deviceauthenication.devicebinding

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
