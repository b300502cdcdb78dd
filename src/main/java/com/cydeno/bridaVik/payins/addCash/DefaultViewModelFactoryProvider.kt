/*
 * Lazily supplies the activity's default ViewModel factory, read again on each invoke.
 */
package com.cydeno.bridaVik.payins.addCash

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
