package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.velvonix.tictokgame.core.GradientTextView;

/**
 * Views of rk_prizes_card that the code reads, each by its id.
 */
public abstract class RkPrizesCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final ImageView prizeItemGem;

  @NonNull
  public final ImageView bottomDrawable;

  @NonNull
  public final ImageView defaultPrizeAmountBg;

  @NonNull
  public final ImageView winnerPrizeAmountBg;

  @NonNull
  public final GradientTextView prizeAmountText;

  @NonNull
  public final GradientTextView defaultPrizeAmountText;

  protected RkPrizesCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, CydenoTextView titleText, ImageView prizeItemGem, ImageView bottomDrawable, ImageView defaultPrizeAmountBg, ImageView winnerPrizeAmountBg, GradientTextView prizeAmountText, GradientTextView defaultPrizeAmountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.prizeItemGem = prizeItemGem;
    this.bottomDrawable = bottomDrawable;
    this.defaultPrizeAmountBg = defaultPrizeAmountBg;
    this.winnerPrizeAmountBg = winnerPrizeAmountBg;
    this.prizeAmountText = prizeAmountText;
    this.defaultPrizeAmountText = defaultPrizeAmountText;
  }

  @NonNull
  public static RkPrizesCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RkPrizesCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RkPrizesCardBinding>inflateInternal(inflater, com.cydeno.fantasyLeague.R.layout.rk_prizes_card, root, attachToRoot, component);
  }

  @NonNull
  public static RkPrizesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RkPrizesCardBinding bind(@NonNull View view) {
    return (RkPrizesCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.fantasyLeague.R.layout.rk_prizes_card);
  }
}
