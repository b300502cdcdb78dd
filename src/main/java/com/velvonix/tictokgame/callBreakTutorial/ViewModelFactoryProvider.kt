/*
 * Function object returning the activity's default ViewModel factory, read at each invocation
 * rather than at construction.
 */
package com.velvonix.tictokgame.callBreakTutorial

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
