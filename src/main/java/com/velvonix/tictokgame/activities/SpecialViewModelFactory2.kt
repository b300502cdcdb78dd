/*
 * Supplies the activity's default view model provider factory, read from the activity on every
 * invocation.
 */
package com.velvonix.tictokgame.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SpecialViewModelFactory2(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
