/*
 * Base binding type for the search icon layout. It holds the root frame layout and the image view
 * inside it as final fields, set by the constructor from the concrete subclass.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSearchIconBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout liveOpsSearchFl;
  @NonNull
  public final AppCompatImageView liveOpsSearchIv;

  public LayoutSearchIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout liveOpsSearchFl, AppCompatImageView liveOpsSearchIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveOpsSearchFl = liveOpsSearchFl;
    this.liveOpsSearchIv = liveOpsSearchIv;
  }
}
