/*
 * Abstract holder for the views of the join-button layout that ContestDetailsFragmentBindingImpl
 * includes: a button and a ConstraintLayout. The constructor takes only these two views and reuses
 * one of them for a third field.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;

public abstract class ContestDetailsJoinButtonBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton contestDetailsBottomButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contestDetailsBottomBackground;

  public ContestDetailsJoinButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoButton contestDetailsBottomButton, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contestDetailsBottomButton = contestDetailsBottomButton;
    this.rootLayout = rootLayout;
    // contestDetailsBottomBackground gets the same object as rootLayout, so the two fields name
    // one ConstraintLayout.
    this.contestDetailsBottomBackground = rootLayout;
  }
}
