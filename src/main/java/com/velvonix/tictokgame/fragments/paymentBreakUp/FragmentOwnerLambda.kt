/*
 * Function object that returns the same Fragment on every call, matching the shape of
 * ViewModelStoreLambda's producer.
 */
package com.velvonix.tictokgame.fragments.paymentBreakUp

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
