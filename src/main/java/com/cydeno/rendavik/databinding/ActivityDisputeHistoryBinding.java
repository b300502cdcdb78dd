/*
 * Wraps a FrameLayout root for ViewBinding: getRoot returns the public, non-final root field,
 * which the caller assigns.
 */
package com.cydeno.rendavik.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDisputeHistoryBinding implements ViewBinding {
  @NonNull
  public FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
