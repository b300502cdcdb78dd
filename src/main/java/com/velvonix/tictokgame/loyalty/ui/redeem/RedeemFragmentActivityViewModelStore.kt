/*
 * Returns the host activity's ViewModelStore on each call, so that view models scoped this way
 * outlive the fragment and are shared with the activity.
 */
package com.velvonix.tictokgame.loyalty.ui.redeem

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class RedeemFragmentActivityViewModelStore(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
