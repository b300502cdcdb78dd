package com.cydeno.authentication.auth

import androidx.activity.OnBackPressedCallback

/**
 * Starts disabled (false), so back presses are swallowed only once isEnabled is set true.
 */
private class BackPressedCallback : OnBackPressedCallback(false) {
  override fun handleOnBackPressed() {
    // Do nothing - this prevents the default back behavior
  }
}
