/*
 * Holds typed references to the views of an arena layout: one ItemGameTypeBinding, four
 * ItemLayoutZoPlayWwArenaSingleBinding instances for nested item layouts, the ConstraintLayout
 * used as the root container, two title TextViews and a banner ImageView. A subclass locates these
 * views and passes them in through the constructor. The constructor hands the binding component,
 * root and local field count to ViewDataBinding and then stores each reference in a final field.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutZoPlayWwArenaSingleBinding extends ViewDataBinding {
  @NonNull
  public final ItemGameTypeBinding bgViewClick;

  @NonNull
  public final ItemLayoutZoPlayWwArenaSingleBinding gameItem0;

  @NonNull
  public final ItemLayoutZoPlayWwArenaSingleBinding gameItem1;

  @NonNull
  public final ItemLayoutZoPlayWwArenaSingleBinding gameItem2;

  @NonNull
  public final ItemLayoutZoPlayWwArenaSingleBinding gameItem3;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView titleBig;

  @NonNull
  public final TextView titleSmall;

  @NonNull
  public final ImageView topBanner;

  /**
   * Each reference is assigned exactly once here, and the fields are final and marked non-null, so
   * a subclass must supply every view at construction.
   */
  public LayoutZoPlayWwArenaSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemGameTypeBinding bgViewClick,
      ItemLayoutZoPlayWwArenaSingleBinding gameItem0,
      ItemLayoutZoPlayWwArenaSingleBinding gameItem1,
      ItemLayoutZoPlayWwArenaSingleBinding gameItem2,
      ItemLayoutZoPlayWwArenaSingleBinding gameItem3, ConstraintLayout parentLayout,
      TextView titleBig, TextView titleSmall, ImageView topBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgViewClick = bgViewClick;
    this.gameItem0 = gameItem0;
    this.gameItem1 = gameItem1;
    this.gameItem2 = gameItem2;
    this.gameItem3 = gameItem3;
    this.parentLayout = parentLayout;
    this.titleBig = titleBig;
    this.titleSmall = titleSmall;
    this.topBanner = topBanner;
  }
}
