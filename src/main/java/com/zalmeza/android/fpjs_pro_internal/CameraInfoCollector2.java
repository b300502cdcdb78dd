/*
 * Enumerates the device's cameras through the legacy Camera API and returns one CameraEntry per
 * camera index, holding the index, a facing label and the orientation, all as strings.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.hardware.Camera;

import java.util.LinkedList;

/**
 * @suppress
 */
public final class CameraInfoCollector2 {

  public static final LinkedList collectCameras(CameraInfoCollector2 collector) {
    int cameraCount = Camera.getNumberOfCameras();
    LinkedList cameras = new LinkedList<>();

    for (int i = 0; i < cameraCount; i++) {
      Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
      Camera.getCameraInfo(i, cameraInfo);
      // Facing stays empty for any value other than back or front, such as an external camera.
      String facing = "";
      switch (cameraInfo.facing) {
          case Camera.CameraInfo.CAMERA_FACING_BACK:
              facing = "back";
              break;
          case Camera.CameraInfo.CAMERA_FACING_FRONT:
              facing = "front";
              break;
      }
      cameras.add(new CameraEntry(String.valueOf(i), facing, String.valueOf(cameraInfo.orientation)));
    }
    return cameras;
  }
}
