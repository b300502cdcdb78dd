/*
 * Exposes the views of the check-in progress bar layout, including four nested chest bindings, and
 * inflates R.layout.check_in_progress_bar into a binding. The chest fields are whole
 * CheckInProgressChestWithLabelBinding objects rather than views, so callers reach each chest's
 * image, label and tick through them. Inflation goes through the three-argument inflate, which
 * adds the default component, and then the four-argument form, which hands the layout to
 * ViewDataBinding. The concrete binding's constructor stores every reference once.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.checkinFeature.customDrawables.ProgressPointerView;
import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class CheckInProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glTooltipStart;

  @NonNull
  public final AppCompatImageView ivFocusLight;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final CydenoTextView tooltip;

  @NonNull
  public final StrokeTextView tvFocusedRewardAmount;

  /**
   * chest1 to chest4 arrive in the order the concrete binding takes them from its include slots 2
   * to 5.
   */
  @NonNull
  public final CheckInProgressChestWithLabelBinding chest1;

  @NonNull
  public final CheckInProgressChestWithLabelBinding chest2;

  @NonNull
  public final CheckInProgressChestWithLabelBinding chest3;

  @NonNull
  public final CheckInProgressChestWithLabelBinding chest4;

  @NonNull
  public final View vInactiveStateBgView;

  @NonNull
  public final ProgressPointerView vPointer;

  @NonNull
  public final View vProgressBackground;

  @NonNull
  public final View vProgressForeground;

  /**
   * Thirteen references arrive here in field order; the chests are passed as bindings already
   * built for their included layouts.
   */
  public CheckInProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glTooltipStart, AppCompatImageView ivFocusLight, FrameLayout progressBarContainer,
      CydenoTextView tooltip, StrokeTextView tvFocusedRewardAmount,
      CheckInProgressChestWithLabelBinding chest1,
      CheckInProgressChestWithLabelBinding chest2,
      CheckInProgressChestWithLabelBinding chest3,
      CheckInProgressChestWithLabelBinding chest4, View vInactiveStateBgView,
      ProgressPointerView vPointer, View vProgressBackground, View vProgressForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glTooltipStart = glTooltipStart;
    this.ivFocusLight = ivFocusLight;
    this.progressBarContainer = progressBarContainer;
    this.tooltip = tooltip;
    this.tvFocusedRewardAmount = tvFocusedRewardAmount;
    this.chest1 = chest1;
    this.chest2 = chest2;
    this.chest3 = chest3;
    this.chest4 = chest4;
    this.vInactiveStateBgView = vInactiveStateBgView;
    this.vPointer = vPointer;
    this.vProgressBackground = vProgressBackground;
    this.vProgressForeground = vProgressForeground;
  }

  @NonNull
  public static CheckInProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; the three-argument overload supplies DataBindingUtil's default.
   */
  @Deprecated
  @NonNull
  public static CheckInProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.check_in_progress_bar, root, attachToRoot, component);
  }
}
