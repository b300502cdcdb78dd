/*
 * Lazily returns the host activity's ViewModelStore so a fragment can share activity-scoped
 * ViewModels; it throws while the fragment is unattached.
 */
package com.velvonix.tictokgame.loyalty.ui.clubLevelAndBenefits

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
