/*
 * Abstract base that holds the divider and points text views of a points item layout and passes
 * the binding component, root and local field count on to ViewDataBinding.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RkItemPointsLayoutBinding extends ViewDataBinding {
  // views
  @NonNull
  public final View dividerView;
  @NonNull
  public final TextView pointsText;

  public RkItemPointsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, TextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.pointsText = pointsText;
  }

}
