/*
 * Supplies the hosting activity's ViewModelStore, so ViewModels kept there outlive the fragment
 * and last as long as that store.
 */
package com.velvonix.tictokgame.gamifiedChallenge.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore

}
