/*
 * Returns the activity's own ViewModelStore on each call, so ViewModels obtained through it live
 * in that activity's scope.
 */
package com.cydeno.arena.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ArenaActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
