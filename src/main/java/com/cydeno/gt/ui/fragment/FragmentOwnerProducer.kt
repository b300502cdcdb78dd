/*
 * Wraps a fixed Fragment as a no-argument function that returns it on each call.
 */
package com.cydeno.gt.ui.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
