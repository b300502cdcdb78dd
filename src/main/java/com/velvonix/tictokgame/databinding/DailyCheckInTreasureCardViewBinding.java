/*
 * Declares typed fields for the views of the treasure reward card layout and the inflate entry
 * points that build it. A subclass passes each view to the constructor, which stores it in a final
 * field. Both inflate methods end in the base class with this card's layout resource, and the
 * object returned is whatever binding the base class creates for that layout.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class DailyCheckInTreasureCardViewBinding extends ViewDataBinding {
  /**
   * All fields are final and non-null, so a subclass must supply every view at construction.
   */
  @NonNull
  public final View background3DView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View backgroundViewInactive;

  @NonNull
  public final View centerBackgroundView;

  @NonNull
  public final ConstraintLayoutWithDisableSupport clParent;

  @NonNull
  public final AppCompatImageView ivClaimedTick;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivLockedChain;

  @NonNull
  public final LottieAnimationView ivReward;

  @NonNull
  public final CydenoTextView tvClaimedLabel;

  @NonNull
  public final GradientTextView tvDayLabel;

  @NonNull
  public final GradientTextView tvReward;

  @NonNull
  public final GradientTextView tvSubReward;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The view parameters run
   * in field declaration order, and a subclass must pass its slots in that order.
   */
  public DailyCheckInTreasureCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background3DView, View backgroundView,
      View backgroundViewInactive, View centerBackgroundView,
      ConstraintLayoutWithDisableSupport clParent, AppCompatImageView ivClaimedTick,
      AppCompatImageView ivInfo, AppCompatImageView ivLock, AppCompatImageView ivLockedChain,
      LottieAnimationView ivReward, CydenoTextView tvClaimedLabel, GradientTextView tvDayLabel,
      GradientTextView tvReward, GradientTextView tvSubReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background3DView = background3DView;
    this.backgroundView = backgroundView;
    this.backgroundViewInactive = backgroundViewInactive;
    this.centerBackgroundView = centerBackgroundView;
    this.clParent = clParent;
    this.ivClaimedTick = ivClaimedTick;
    this.ivInfo = ivInfo;
    this.ivLock = ivLock;
    this.ivLockedChain = ivLockedChain;
    this.ivReward = ivReward;
    this.tvClaimedLabel = tvClaimedLabel;
    this.tvDayLabel = tvDayLabel;
    this.tvReward = tvReward;
    this.tvSubReward = tvSubReward;
  }

  @NonNull
  public static DailyCheckInTreasureCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyCheckInTreasureCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view is not added to root, but root can still provide layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.daily_check_in_treasure_card_view, root, attachToRoot, component);
  }
}
