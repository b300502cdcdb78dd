/*
 * Holds final references to the top bar's image buttons, its peak-hour views and its gradient
 * title. The constructor fills them once from views that BuddyTopBarBindingImpl passes in. The two
 * must keep the same parameter order, because the types repeat and a swapped pair would still
 * compile.
 */
package com.cydeno.gameBuddy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;

public abstract class BuddyTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMinimize;

  @NonNull
  public final View peakHourBackground;

  @NonNull
  public final Group peakHourGroup;

  @NonNull
  public final ImageView peakHourIcon;

  @NonNull
  public final TextView tvPeakHour;

  @NonNull
  public final GradientTextView tvTitle;

  /**
   * Several ImageView parameters sit side by side, so passing them in the wrong order compiles but
   * assigns the wrong view to a field.
   */
  public BuddyTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivIcon, ImageView ivMinimize, View peakHourBackground,
      Group peakHourGroup, ImageView peakHourIcon, TextView tvPeakHour, GradientTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivMinimize = ivMinimize;
    this.peakHourBackground = peakHourBackground;
    this.peakHourGroup = peakHourGroup;
    this.peakHourIcon = peakHourIcon;
    this.tvPeakHour = tvPeakHour;
    this.tvTitle = tvTitle;
  }
}
