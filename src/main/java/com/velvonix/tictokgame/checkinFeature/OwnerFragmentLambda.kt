/*
 * Returns the fragment captured at construction on every call, which serves as a () -> Fragment
 * owner producer.
 */
package com.velvonix.tictokgame.checkinFeature

import androidx.fragment.app.Fragment

class OwnerFragmentLambda(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
