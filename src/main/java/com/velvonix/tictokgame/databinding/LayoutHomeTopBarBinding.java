/*
 * Holds a final reference to each view in a top bar layout: wallet, profile, VIP points,
 * notification badge, daily check-in and a spinner with its timer. LayoutHomeTopBarBindingImpl
 * fills every field once, through this constructor, from slots of the array that view mapping
 * produces, and no field changes afterwards. Callers reach the views through these fields instead
 * of looking them up. The class binds no variables of its own, and any per-pass work lives in the
 * subclass's executeBindings.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutHomeTopBarBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView badgeNotificationCount;

  @NonNull
  public final ConstraintLayout centerView;

  @NonNull
  public final LottieAnimationView dailyCheckIn;

  @NonNull
  public final Group grpNotification;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView notificationBellIcon;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final LottieAnimationView spinnerIcon;

  @NonNull
  public final AppCompatImageView spinnerIconGlow;

  /**
   * The Impl takes this from slot 1, which has no id entry in its map, and its executeBindings
   * sets the image.
   */
  @NonNull
  public final ImageView spinnerLock;

  @NonNull
  public final GradientTextView spinnerTimer;

  @NonNull
  public final FrameLayout spinnerTimerContainer;

  @NonNull
  public final GradientTextView spinnerTimerNew;

  /**
   * Wraps the ViewStub found at slot 13 rather than holding the stub itself. The Impl checks
   * getBinding() on this proxy for null before running the stub layout's bindings.
   */
  @NonNull
  public final ViewStubProxy themeProfile;

  /**
   * The root view; the Impl passes bindings[0] here, the layout's top element.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ImageView vcenterView;

  @NonNull
  public final AppCompatImageView vipPlusIcon;

  @NonNull
  public final CydenoTextView vipPoints;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View vipPointsBg;

  @NonNull
  public final ConstraintLayout vipPointsView;

  @NonNull
  public final CydenoTextView walletAmount;

  @NonNull
  public final ImageView walletImageView;

  /**
   * Each view argument is stored as given. The Impl casts each one from a fixed slot, so a change
   * to the parameter order must be matched in its super call.
   */
  public LayoutHomeTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView badgeNotificationCount, ConstraintLayout centerView,
      LottieAnimationView dailyCheckIn, Group grpNotification, ImageView ivDiamond,
      ImageView notificationBellIcon, ImageView profile, ImageView profilePic,
      LottieAnimationView spinnerIcon, AppCompatImageView spinnerIconGlow, ImageView spinnerLock,
      GradientTextView spinnerTimer, FrameLayout spinnerTimerContainer,
      GradientTextView spinnerTimerNew, ViewStubProxy themeProfile, ConstraintLayout topBar,
      ImageView vcenterView, AppCompatImageView vipPlusIcon, CydenoTextView vipPoints, View vipPointsBg,
      ConstraintLayout vipPointsView, CydenoTextView walletAmount, ImageView walletImageView) {
    // The Impl passes 0 as the local field count, so no observable fields are tracked for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeNotificationCount = badgeNotificationCount;
    this.centerView = centerView;
    this.dailyCheckIn = dailyCheckIn;
    this.grpNotification = grpNotification;
    this.ivDiamond = ivDiamond;
    this.notificationBellIcon = notificationBellIcon;
    this.profile = profile;
    this.profilePic = profilePic;
    this.spinnerIcon = spinnerIcon;
    this.spinnerIconGlow = spinnerIconGlow;
    this.spinnerLock = spinnerLock;
    this.spinnerTimer = spinnerTimer;
    this.spinnerTimerContainer = spinnerTimerContainer;
    this.spinnerTimerNew = spinnerTimerNew;
    this.themeProfile = themeProfile;
    this.topBar = topBar;
    this.vcenterView = vcenterView;
    this.vipPlusIcon = vipPlusIcon;
    this.vipPoints = vipPoints;
    this.vipPointsBg = vipPointsBg;
    this.vipPointsView = vipPointsView;
    this.walletAmount = walletAmount;
    this.walletImageView = walletImageView;
  }
}
