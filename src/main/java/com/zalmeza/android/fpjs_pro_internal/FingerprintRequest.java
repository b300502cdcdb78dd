/*
 * BaseRequest built with PackageProbe's key plus the caller's url and response handler.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * @suppress
 */
public final class FingerprintRequest extends BaseRequest {
  public FingerprintRequest(String url, ResponseHandler handler) {
    super(PackageProbe.INSTANCE.key(), url, handler);
  }
}
