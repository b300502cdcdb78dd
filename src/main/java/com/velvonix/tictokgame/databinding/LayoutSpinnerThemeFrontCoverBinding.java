/*
 * Exposes the layout's single AppCompatImageView as a final field. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding, then stores the view a
 * subclass found.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSpinnerThemeFrontCoverBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSpinnerTopFrontCover;

  public LayoutSpinnerThemeFrontCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivSpinnerTopFrontCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpinnerTopFrontCover = ivSpinnerTopFrontCover;
  }
}
