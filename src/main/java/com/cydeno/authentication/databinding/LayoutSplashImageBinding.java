/*
 * Abstract binding for the splash image layout, exposing a guideline and two image views that the
 * subclass supplies from mapped slots in constructor order.
 */
package com.cydeno.authentication.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSplashImageBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageView secondaryImage;

  public LayoutSplashImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView primaryImage, ImageView secondaryImage) {
    // The local field count comes from the subclass, which passes 0 because no observable fields
    // are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
  }
}
