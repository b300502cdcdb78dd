package com.cydeno.baazi.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the activity's default ViewModelProvider.Factory as a Function0.
 */
class DefaultViewModelFactoryProvider (private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    /**
     * Read on every invoke rather than captured, so the activity's current factory is returned.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
