/*
 * Bundles an ActivityManager and a StatFs so memory and filesystem queries can share one holder.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.app.ActivityManager;
import android.os.StatFs;

/**
 * @suppress
 */
public final class MemoryStorageInfo {
  public final ActivityManager activityManager;
  public final StatFs statFs;

  public MemoryStorageInfo(ActivityManager activityManager, StatFs statFs) {
    this.activityManager = activityManager;
    this.statFs = statFs;
  }
}
