/*
 * ProbeValue whose getValue returns the same list reference given to the constructor.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

/**
 * @suppress
 */
public final class ListResult extends ProbeValue {
  public final List items;

  public ListResult(List list) {
    this.items = list;
  }

  @Override
  public final Object getValue() {
    return items;
  }
}
