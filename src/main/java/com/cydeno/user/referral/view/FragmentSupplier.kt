/*
 * Wraps a fixed fragment as a no-argument function that always returns it.
 */
package com.cydeno.user.referral.view

import androidx.fragment.app.Fragment

internal class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
