/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked.
 */
package com.cydeno.arena.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ArenaDetailsViewModelFactory(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
