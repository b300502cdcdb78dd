/*
 * Returns the activity's own ViewModelStore on each call, scoping ViewModels to that activity.
 */
package com.cydeno.arena.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ArenaDetailsViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
