package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;

/**
 * Button group, action button and divider of the bottom button layout. It holds only view
 * references.
 */
public abstract class RkBottomButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Group bottomButtonGroup;

  @NonNull
  public final CydenoButton matchContestButtonBg;

  @NonNull
  public final View divider;

  public RkBottomButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group bottomButtonGroup, CydenoButton matchContestButtonBg, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonGroup = bottomButtonGroup;
    this.matchContestButtonBg = matchContestButtonBg;
    this.divider = divider;
  }
}
