/*
 * Function object returning the activity's view model store, read from the activity on every call.
 */
package com.cydeno.priviZa

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class DefaultViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
