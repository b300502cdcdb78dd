/*
 * Producer that always returns the fragment it was built with.
 */
package com.cydeno.bridaVik.payouts

import androidx.fragment.app.Fragment

class WithdrawModesBottomSheetFragmentProvider(
    val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
