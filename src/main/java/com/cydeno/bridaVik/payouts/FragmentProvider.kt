/*
 * Wraps a fixed Fragment as a function that always returns it.
 */
package com.cydeno.bridaVik.payouts

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment {
    return fragment
  }
}
