/*
 * Supplies the activity's view model store, read from the activity on every invocation.
 */
package com.velvonix.tictokgame.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SpecialViewModelStore1(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
