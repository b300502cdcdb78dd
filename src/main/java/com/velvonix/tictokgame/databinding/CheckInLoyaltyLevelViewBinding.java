/*
 * Holds the single level text view of the check-in loyalty level layout as a final field, set once
 * by the concrete binding's constructor with the view found in that layout.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;

public abstract class CheckInLoyaltyLevelViewBinding extends ViewDataBinding {
  @NonNull
  public final GradientTextView tvYourLevel;

  public CheckInLoyaltyLevelViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientTextView tvYourLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvYourLevel = tvYourLevel;
  }
}
