/*
 * Exposes an activity as a no-argument function that returns its default ViewModel factory, read
 * again on every invocation.
 */
package com.cydeno.authentication.auth

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Provides the activity's default ViewModel factory. */
private class DefaultFactoryProvider(private val activity: ComponentActivity) :
  () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
