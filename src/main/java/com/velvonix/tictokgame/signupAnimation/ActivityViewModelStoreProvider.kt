/*
 * Supplies the activity's view model store, read afresh on each invocation.
 */
package com.velvonix.tictokgame.signupAnimation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore by {
    activity.viewModelStore
}
