/*
 * Returns the same fragment it was given on every invoke.
 */
package com.cydeno.bridaVik.payins.payWall

import androidx.fragment.app.Fragment

class PaywallViewModelsDefault1(val fragment: Fragment):Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
