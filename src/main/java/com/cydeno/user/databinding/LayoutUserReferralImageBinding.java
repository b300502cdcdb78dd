/*
 * Holds a non-null handle on the referral image layout's ImageView, its only exposed view; the
 * constructor just stores it.
 */
package com.cydeno.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutUserReferralImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topMediaImage;

  public LayoutUserReferralImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView topMediaImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topMediaImage = topMediaImage;
  }
}
