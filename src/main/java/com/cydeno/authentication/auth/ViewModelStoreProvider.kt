/*
 * Exposes an activity's ViewModelStore as a no-argument function, reading the property on every
 * call.
 */
package com.cydeno.authentication.auth

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(private val activity: ComponentActivity) :
  () -> ViewModelStore {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
