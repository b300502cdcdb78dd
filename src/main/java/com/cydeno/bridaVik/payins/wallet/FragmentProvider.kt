/*
 * Supplies the same captured Fragment instance on every invocation.
 */
package com.cydeno.bridaVik.payins.wallet

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
