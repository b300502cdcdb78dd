/*
 * BaseRequest carrying a list payload, keyed by FifteenthTask's key, plus a response handler.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.ArrayList;

/**
 * @suppress
 */
public final class ListRequest2 extends BaseRequest {
  public ListRequest2(ArrayList payload, ResponseHandler handler) {
    super(FifteenthTask.INSTANCE.key(), payload, handler);
  }
}
