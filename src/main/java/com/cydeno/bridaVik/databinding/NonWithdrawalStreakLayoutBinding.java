package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.common.NonWithdrawalStreakDays;

/**
 * Holds the views of the streak card. streakDays is a NonWithdrawalStreakDays view in this layout.
 */
public abstract class NonWithdrawalStreakLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView amountText;

  @NonNull
  public final ImageView amountBackground;

  @NonNull
  public final GradientTextView gradientTitle;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final CydenoTextView detailsText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final CydenoTextView streakInfoText;

  @NonNull
  public final ImageView streakBackground;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NonWithdrawalStreakDays streakDays;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * The subclass passes views by array position in this exact order. Several parameters share a
   * type, so a reorder would compile but swap the views.
   */
  public NonWithdrawalStreakLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientTextView gradientTitle, CydenoTextView amountText,
      CydenoTextView titleText, ConstraintLayout rootLayout, NonWithdrawalStreakDays streakDays,
      ImageView amountBackground, ImageView streakBackground, CydenoTextView streakInfoText,
      ImageView diamondIcon, ImageView infoIcon, View dividerView, CydenoTextView detailsText,
      CydenoTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientTitle = gradientTitle;
    this.amountText = amountText;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.streakDays = streakDays;
    this.amountBackground = amountBackground;
    this.streakBackground = streakBackground;
    this.streakInfoText = streakInfoText;
    this.diamondIcon = diamondIcon;
    this.infoIcon = infoIcon;
    this.dividerView = dividerView;
    this.detailsText = detailsText;
    this.footerText = footerText;
  }
}
