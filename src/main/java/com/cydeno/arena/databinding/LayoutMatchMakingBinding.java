/*
 * Holds the four views of the match making layout as final, non-null fields: the root
 * ConstraintLayout userContainer and three images. The constructor passes the component, root and
 * local field count to ViewDataBinding and then stores each view passed in by
 * LayoutMatchMakingBindingImpl.
 */
package com.cydeno.arena.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMatchMakingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final ImageView versusImage;

  @NonNull
  public final ConstraintLayout userContainer;

  @NonNull
  public final ImageView backgroundImage;

  public LayoutMatchMakingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout userContainer, ImageView circleImage, ImageView backgroundImage,
      ImageView versusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userContainer = userContainer;
    this.circleImage = circleImage;
    this.backgroundImage = backgroundImage;
    this.versusImage = versusImage;
  }
}
