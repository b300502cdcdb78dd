/*
 * Supplies the activity's default view model factory on each invocation, for use by lazy view
 * model lookups.
 */
package com.velvonix.tictokgame.signupAnimation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
