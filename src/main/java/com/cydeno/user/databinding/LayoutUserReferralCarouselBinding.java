/*
 * Holds a non-null handle on the referral carousel's RecyclerView, the layout's only exposed view;
 * the constructor just stores it.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutUserReferralCarouselBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView carouselList;

  public LayoutUserReferralCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView carouselList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselList = carouselList;
  }
}
