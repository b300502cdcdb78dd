/*
 * Produces a device identifier by reading the device-unique-ID property from a MediaDrm session
 * for a fixed scheme UUID, then hashing those bytes with SHA-256 and formatting the digest through
 * ByteHexFormatter.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.media.MediaDrm;
import android.os.Build;

import java.security.MessageDigest;
import java.util.UUID;

import kotlin.collections.ArraysKt;

/**
 * @suppress
 */
public final class MediaDrmDeviceIdHasher {

  public static final String computeDeviceId(MediaDrmDeviceIdHasher hasher) {
    try {
      // Widevine DRM scheme UUID
      UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);
      MediaDrm md = new MediaDrm(uuid);
      byte[] id;
      try {
        id = md.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
      } finally {
        // Release sits in a finally block so the session is freed even when the property read
        // throws; both branches call the same method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          md.release();
        } else {
          md.release();
        }
      }

      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      digest.update(id);

      return ArraysKt.F0(digest.digest(), "", (CharSequence)null, (CharSequence)null,
          0, (CharSequence)null, ByteHexFormatter.INSTANCE, 30, (Object)null);
    } catch (Throwable thrown) {
      // Any error, such as MediaDrm rejecting the scheme, reaches the caller unchanged through
      // rethrow.
      throw rethrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
