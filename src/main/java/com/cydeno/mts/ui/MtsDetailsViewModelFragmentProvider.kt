/*
 * Returns the fragment it was built with on every invocation.
 */
package com.cydeno.mts.ui

import androidx.fragment.app.Fragment

internal class MtsDetailsViewModelFragmentProvider(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
