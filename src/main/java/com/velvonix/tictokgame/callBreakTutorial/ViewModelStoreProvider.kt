/*
 * Function object returning the activity's ViewModelStore, read at each call rather than when
 * constructed.
 */
package com.velvonix.tictokgame.callBreakTutorial

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
