/*
 * Supplies the hosting activity's default ViewModel factory on each call, so ViewModels are
 * created the way the activity creates its own.
 */
package com.velvonix.tictokgame.gamifiedChallenge.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory

}
