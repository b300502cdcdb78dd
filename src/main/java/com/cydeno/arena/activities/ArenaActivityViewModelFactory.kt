/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked.
 */
package com.cydeno.arena.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ArenaActivityViewModelFactory : () -> ViewModelProvider.Factory {
    /**
     * Must be assigned before invoke runs; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: ComponentActivity
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
