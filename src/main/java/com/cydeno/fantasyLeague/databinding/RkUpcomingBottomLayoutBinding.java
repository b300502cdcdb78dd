package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.customDrawable.PlusMinusInputView;
import com.cydeno.uitoolkit.ui.CydenoButton;

/**
 * Holds the buyMoreButton and the plus-minus input of a layout. Both are set once in the constructor and
 * are never null.
 */
public abstract class RkUpcomingBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton buyMoreButton;

  @NonNull
  public final PlusMinusInputView plusMinusInputView;

  public RkUpcomingBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoButton buyMoreButton, PlusMinusInputView plusMinusInputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyMoreButton = buyMoreButton;
    this.plusMinusInputView = plusMinusInputView;
  }
}
