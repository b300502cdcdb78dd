/*
 * Supplies the host activity's default ViewModel factory so that a fragment can create view models
 * at activity scope.
 */
package com.velvonix.tictokgame.loyalty.ui.redeem

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class RedeemFragmentActivityViewModelFactory(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
