/*
 * Holds references to every view of a profile streak card: CydenoTextView labels and values, a
 * progress bar, an icon, a plain top view and two constraint Groups. No data variables are
 * declared; the constructor passes the component, root and field count to ViewDataBinding and
 * stores each view exactly as given.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemLayoutNewProfileStreaksBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView daysRemaining;

  @NonNull
  public final CydenoTextView entryAmountText;

  @NonNull
  public final CydenoTextView entryAmountValue;

  /**
   * A constraint Group sets visibility for all the views it references, so showing or hiding
   * inProgress or upcomming changes each of their member views together.
   */
  @NonNull
  public final Group inProgress;

  @NonNull
  public final ProgressBar levelProgressBar;

  @NonNull
  public final CydenoTextView priceBtn;

  @NonNull
  public final CydenoTextView prizePoolText;

  @NonNull
  public final CydenoTextView prizePoolValue;

  @NonNull
  public final CydenoTextView streakDuration;

  @NonNull
  public final ImageView streakIcon;

  @NonNull
  public final View topView;

  @NonNull
  public final CydenoTextView tvDays;

  @NonNull
  public final CydenoTextView tvMission;

  @NonNull
  public final CydenoTextView tvTaskDuration;

  @NonNull
  public final Group upcomming;

  @NonNull
  public final CydenoTextView winningPoolValue;

  @NonNull
  public final CydenoTextView yourWinningPoolText;

  /**
   * Parameters follow alphabetical field order rather than layout order, so a subclass passing its
   * slots must line each slot up with the right parameter and type.
   */
  public ItemLayoutNewProfileStreaksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView daysRemaining, CydenoTextView entryAmountText,
      CydenoTextView entryAmountValue, Group inProgress, ProgressBar levelProgressBar,
      CydenoTextView priceBtn, CydenoTextView prizePoolText, CydenoTextView prizePoolValue,
      CydenoTextView streakDuration, ImageView streakIcon, View topView, CydenoTextView tvDays,
      CydenoTextView tvMission, CydenoTextView tvTaskDuration, Group upcomming,
      CydenoTextView winningPoolValue, CydenoTextView yourWinningPoolText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysRemaining = daysRemaining;
    this.entryAmountText = entryAmountText;
    this.entryAmountValue = entryAmountValue;
    this.inProgress = inProgress;
    this.levelProgressBar = levelProgressBar;
    this.priceBtn = priceBtn;
    this.prizePoolText = prizePoolText;
    this.prizePoolValue = prizePoolValue;
    this.streakDuration = streakDuration;
    this.streakIcon = streakIcon;
    this.topView = topView;
    this.tvDays = tvDays;
    this.tvMission = tvMission;
    this.tvTaskDuration = tvTaskDuration;
    this.upcomming = upcomming;
    this.winningPoolValue = winningPoolValue;
    this.yourWinningPoolText = yourWinningPoolText;
  }
}
