/*
 * Supplies the activity's ViewModelStore as a function, for lazy ViewModel lookup.
 */
package com.cydeno.baazi.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
