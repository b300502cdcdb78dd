/*
 * Reads the activity's ViewModelStore only when invoked, so this provider can exist before the
 * activity is attached.
 */
package com.cydeno.authentication.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SplashScreenViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
