/*
 * Holds the platform SensorManager passed in so sensor queries can reach it.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.hardware.SensorManager;

/**
 * @suppress
 */
public final class SensorInfo {
  public final SensorManager sensorManager;

  public SensorInfo(SensorManager sensorManager) {
    this.sensorManager = sensorManager;
  }
}
