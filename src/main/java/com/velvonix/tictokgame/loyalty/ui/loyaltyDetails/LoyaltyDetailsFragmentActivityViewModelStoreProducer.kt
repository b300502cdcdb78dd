/*
 * Returns the host activity's ViewModelStore so view models are shared with the activity;
 * requireActivity throws when the fragment is unattached.
 */
package com.velvonix.tictokgame.loyalty.ui.loyaltyDetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class LoyaltyDetailsFragmentActivityViewModelStoreProducer(private val myFragment: Fragment): Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore {
        return myFragment.requireActivity().viewModelStore
    }

}
