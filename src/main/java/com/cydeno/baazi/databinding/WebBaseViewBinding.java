/*
 * Holds references to a root ConstraintLayout, two FragmentContainerViews and a divider for each;
 * WebBaseViewBindingImpl locates them and passes them to the constructor, which stores each in a
 * final field.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class WebBaseViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FragmentContainerView topFragmentContainer;

  @NonNull
  public final View topDivider;

  @NonNull
  public final FragmentContainerView bottomFragmentContainer;

  @NonNull
  public final View bottomDivider;

  public WebBaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FragmentContainerView topFragmentContainer, View topDivider,
      FragmentContainerView bottomFragmentContainer, View bottomDivider) {
    // The Impl passes 0 for _localFieldCount because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topFragmentContainer = topFragmentContainer;
    this.topDivider = topDivider;
    this.bottomFragmentContainer = bottomFragmentContainer;
    this.bottomDivider = bottomDivider;
  }
}
