/*
 * Supplies ViewModel creation extras from the caller's lambda when one is given, and otherwise
 * from the activity's defaults.
 */
package com.cydeno.authentication.auth

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(
  private val creationExtrasProvider: (() -> CreationExtras)?,
  private val activity: ComponentActivity,
) : () -> CreationExtras {
  /**
   * The lambda runs again on every invoke.
   */
  override fun invoke(): CreationExtras =
    creationExtrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
}
