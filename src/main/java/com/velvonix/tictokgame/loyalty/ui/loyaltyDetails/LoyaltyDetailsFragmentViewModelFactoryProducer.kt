/*
 * Returns the host activity's default ViewModelProvider.Factory, to pair with an activity-scoped
 * store; requireActivity throws if the fragment has no activity.
 */
package com.velvonix.tictokgame.loyalty.ui.loyaltyDetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class LoyaltyDetailsFragmentViewModelFactoryProducer(private val fragment: Fragment): Function0<ViewModelProvider.Factory>{
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
