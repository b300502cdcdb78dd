/*
 * Holds the platform InputManager passed in, giving other code one field to read it from.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.hardware.input.InputManager;

/**
 * @suppress
 */
public final class InputDeviceInfo {
  public final InputManager inputManager;

  public InputDeviceInfo(InputManager inputManager) {
    this.inputManager = inputManager;
  }
}
