/*
 * Declares typed references for the streak card: five text views, a gradient title, four images, a
 * divider, the NonWithdrawalStreakDays view and the ConstraintLayout root. The constructor only
 * stores the thirteen views it receives; the subclass decides which inflated view goes to each
 * parameter.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.common.NonWithdrawalStreakDays;

public abstract class NonWithdrawalStreakLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView streakAmount;

  @NonNull
  public final ImageView amountBackground;

  @NonNull
  public final GradientTextView gradientTitle;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final CydenoTextView streakCount;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final CydenoTextView streakSubtitle;

  @NonNull
  public final ImageView streakDaysBackground;

  @NonNull
  public final ConstraintLayout nonWithdrawalStreak;

  @NonNull
  public final NonWithdrawalStreakDays streakDays;

  @NonNull
  public final CydenoTextView streakTitle;

  /**
   * Parameters begin with gradientTitle and streakAmount and do not follow the field order.
   * Several share a type, so passing two of them in swapped positions would still compile but bind
   * the wrong view.
   */
  public NonWithdrawalStreakLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientTextView gradientTitle, CydenoTextView streakAmount,
      CydenoTextView streakTitle, ConstraintLayout nonWithdrawalStreak, NonWithdrawalStreakDays streakDays,
      ImageView amountBackground, ImageView streakDaysBackground, CydenoTextView streakSubtitle,
      ImageView diamondIcon, ImageView infoIcon, View dividerView, CydenoTextView streakCount,
      CydenoTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientTitle = gradientTitle;
    this.streakAmount = streakAmount;
    this.streakTitle = streakTitle;
    this.nonWithdrawalStreak = nonWithdrawalStreak;
    this.streakDays = streakDays;
    this.amountBackground = amountBackground;
    this.streakDaysBackground = streakDaysBackground;
    this.streakSubtitle = streakSubtitle;
    this.diamondIcon = diamondIcon;
    this.infoIcon = infoIcon;
    this.dividerView = dividerView;
    this.streakCount = streakCount;
    this.footerText = footerText;
  }
}
