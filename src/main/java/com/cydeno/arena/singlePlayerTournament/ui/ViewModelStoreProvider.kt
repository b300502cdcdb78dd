/*
 * Supplier returning the activity's ViewModelStore on each call, so ViewModels share the
 * activity's scope.
 */
package com.cydeno.arena.singlePlayerTournament.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
