/*
 * Holds typed references to the views of one daily check-in card: the stacked background views,
 * the clParent container, the status and reward image views, and the day and reward text views.
 * Fields are final and assigned once in the constructor, which the concrete subclass calls with
 * views taken from fixed slots of the mapped bindings array. inflate() supplies DataBindingUtil's
 * default component and passes on to inflateWithComponent(), which builds the binding for
 * R.layout.daily_check_in_card_view.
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

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class DailyCheckInCardViewBinding extends ViewDataBinding {
  @NonNull
  public final View background3DView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View backgroundViewInactive;

  @NonNull
  public final View centerBackgroundView;

  /**
   * This is slot 0 in the subclass's bindings array, the root of the card layout, so the root
   * view's type has to match this one or the cast there fails.
   */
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
  public final AppCompatImageView ivReward;

  @NonNull
  public final CydenoTextView tvClaimedLabel;

  @NonNull
  public final GradientTextView tvDayLabel;

  @NonNull
  public final GradientTextView tvReward;

  @NonNull
  public final GradientTextView tvSubReward;

  public DailyCheckInCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background3DView, View backgroundView, View backgroundViewInactive,
      View centerBackgroundView, ConstraintLayoutWithDisableSupport clParent,
      AppCompatImageView ivClaimedTick, AppCompatImageView ivInfo, AppCompatImageView ivLock,
      AppCompatImageView ivLockedChain, AppCompatImageView ivReward,
      CydenoTextView tvClaimedLabel, GradientTextView tvDayLabel, GradientTextView tvReward,
      GradientTextView tvSubReward) {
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

  /**
   * Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
   */
  @NonNull
  public static DailyCheckInCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyCheckInCardViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only with a non-null root, and the result is cast to this abstract
    // type; a null component is passed to inflateInternal as is.
    return (DailyCheckInCardViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.daily_check_in_card_view, root, attachToRoot, component);
  }
}
