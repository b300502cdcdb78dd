/*
 * Stores the bottom button group, the button and the view behind it, handed in by a generated
 * subclass in constructor order.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;

/**
 * Button group, action button and matchContestButtonBg of the bottom button layout. It holds only view
 * references.
 */
public abstract class RkBottomButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Group bottomButtonGroup;

  @NonNull
  public final CydenoButton matchContestButton;

  @NonNull
  public final View matchContestButtonBg;

  /**
   * Only _bindingComponent, _root and _localFieldCount reach the superclass; the three views
   * become final fields set once here.
   */
  public RkBottomButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group bottomButtonGroup, CydenoButton matchContestButton, View matchContestButtonBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonGroup = bottomButtonGroup;
    this.matchContestButton = matchContestButton;
    this.matchContestButtonBg = matchContestButtonBg;
  }
}
