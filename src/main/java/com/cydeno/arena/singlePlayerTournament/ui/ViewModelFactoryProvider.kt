/*
 * Supplier returning the activity's default ViewModel factory, read from the activity on each
 * call.
 */
package com.cydeno.arena.singlePlayerTournament.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
