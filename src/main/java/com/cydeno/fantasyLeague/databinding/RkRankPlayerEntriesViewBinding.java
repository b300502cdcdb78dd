/*
 * Declares the views of a rank entries row as public final fields that callers reach by name. The
 * subclass constructor fills all of them once.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.customDrawable.PlusMinusInputView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class RkRankPlayerEntriesViewBinding extends ViewDataBinding {
  @NonNull
  public final View spacerView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CydenoButton button;

  @NonNull
  public final CydenoTextView colors;

  @NonNull
  public final View divider;

  @NonNull
  public final PlusMinusInputView inputView;

  @NonNull
  public final CydenoTextView title;

  @NonNull
  public final GradientTextView value;

  @NonNull
  public final CydenoTextView winPercentage;

  @NonNull
  public final CydenoTextView winPercentageValue;

  /**
   * Parameter order differs from field order, so the subclass must pass its views in exactly this
   * sequence: spacer, barrier, colors, button, title, value, divider, the two win percentage
   * views, then the input view. Swapping two views of the same type would compile but bind the
   * wrong view.
   */
  public RkRankPlayerEntriesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View spacerView, Barrier barrier, CydenoTextView colors, CydenoButton button,
      CydenoTextView title, GradientTextView value, View divider, CydenoTextView winPercentage,
      CydenoTextView winPercentageValue, PlusMinusInputView inputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacerView = spacerView;
    this.barrier = barrier;
    this.colors = colors;
    this.button = button;
    this.title = title;
    this.value = value;
    this.divider = divider;
    this.winPercentage = winPercentage;
    this.winPercentageValue = winPercentageValue;
    this.inputView = inputView;
  }
}
