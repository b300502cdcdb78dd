/*
 * Keeps typed references to the top bar layout's views, so callers reach the wallet, spinner,
 * notification, profile, loyalty and pass views as fields instead of looking them up by id. The
 * static inflate methods inflate R.layout.layout_top_bar through the data binding library, which
 * builds the concrete subclass. That subclass fills every field once, in its constructor. Because
 * the fields are final, one binding stays tied to one inflated view tree for its whole life, and
 * inflating again gives a new binding with new views.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

/**
 * The class is abstract because it only stores views. Dirty tracking and the work of applying
 * values to views belong to the subclass the library pairs with this layout.
 */
public abstract class LayoutTopBarBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView badgeNotificationCount;

  @NonNull
  public final LottieAnimationView dailyCheckIn;

  @NonNull
  public final AppCompatImageView ivZoPassTitle;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility changes the visibility
   * of every view the layout lists for it, so callers can show or hide that set with one call.
   */
  @NonNull
  public final Group loyaltyGroup;

  @NonNull
  public final ImageView loyaltyImage;

  @NonNull
  public final GradientTextView loyaltyText;

  @NonNull
  public final ImageView notificationBellIcon;

  @NonNull
  public final AppCompatImageView profile;

  @NonNull
  public final AppCompatImageView profilePic;

  /**
   * Typed as a Guideline, so it only positions other views through their constraints and is never
   * drawn.
   */
  @NonNull
  public final Guideline slantBarrier;

  @NonNull
  public final LottieAnimationView spinnerIcon;

  @NonNull
  public final AppCompatImageView spinnerIconGlow;

  @NonNull
  public final ImageView spinnerLock;

  @NonNull
  public final GradientTextView spinnerTimer;

  @NonNull
  public final FrameLayout spinnerTimerContainer;

  @NonNull
  public final GradientTextView spinnerTimerNew;

  @NonNull
  public final View topBarBackground;

  @NonNull
  public final View topGunShapeDrawable;

  @NonNull
  public final CydenoTextView tvZoPassStatus;

  @NonNull
  public final View vNudgeHandle;

  @NonNull
  public final ConstraintLayout vZoPassBg;

  @NonNull
  public final View vZoPassStatus;

  @NonNull
  public final View vZoPassStatusBg;

  @NonNull
  public final ImageView walletAddIcon;

  @NonNull
  public final CydenoTextView walletAmount;

  @NonNull
  public final View walletAmountBg;

  @NonNull
  public final ImageView walletBg;

  @NonNull
  public final ConstraintLayout walletContainer;

  @NonNull
  public final ImageView walletTypeIcon;

  /**
   * This is a second Group, which toggles its listed views together in the same way as
   * loyaltyGroup.
   */
  @NonNull
  public final Group zoPassGroup;

  /**
   * Arguments must arrive in the exact order the subclass passes them. Many share a type, such as
   * View, ImageView or AppCompatImageView, so a reordering still compiles but wires views to the
   * wrong fields. _localFieldCount goes to the base class as the number of observable fields the
   * subclass tracks.
   */
  public LayoutTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView badgeNotificationCount, LottieAnimationView dailyCheckIn,
      AppCompatImageView ivZoPassTitle, Group loyaltyGroup, ImageView loyaltyImage,
      GradientTextView loyaltyText, ImageView notificationBellIcon, AppCompatImageView profile,
      AppCompatImageView profilePic, Guideline slantBarrier, LottieAnimationView spinnerIcon,
      AppCompatImageView spinnerIconGlow, ImageView spinnerLock, GradientTextView spinnerTimer,
      FrameLayout spinnerTimerContainer, GradientTextView spinnerTimerNew, View topBarBackground,
      View topGunShapeDrawable, CydenoTextView tvZoPassStatus, View vNudgeHandle,
      ConstraintLayout vZoPassBg, View vZoPassStatus, View vZoPassStatusBg,
      ImageView walletAddIcon, CydenoTextView walletAmount, View walletAmountBg, ImageView walletBg,
      ConstraintLayout walletContainer, ImageView walletTypeIcon, Group zoPassGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeNotificationCount = badgeNotificationCount;
    this.dailyCheckIn = dailyCheckIn;
    this.ivZoPassTitle = ivZoPassTitle;
    this.loyaltyGroup = loyaltyGroup;
    this.loyaltyImage = loyaltyImage;
    this.loyaltyText = loyaltyText;
    this.notificationBellIcon = notificationBellIcon;
    this.profile = profile;
    this.profilePic = profilePic;
    this.slantBarrier = slantBarrier;
    this.spinnerIcon = spinnerIcon;
    this.spinnerIconGlow = spinnerIconGlow;
    this.spinnerLock = spinnerLock;
    this.spinnerTimer = spinnerTimer;
    this.spinnerTimerContainer = spinnerTimerContainer;
    this.spinnerTimerNew = spinnerTimerNew;
    this.topBarBackground = topBarBackground;
    this.topGunShapeDrawable = topGunShapeDrawable;
    this.tvZoPassStatus = tvZoPassStatus;
    this.vNudgeHandle = vNudgeHandle;
    this.vZoPassBg = vZoPassBg;
    this.vZoPassStatus = vZoPassStatus;
    this.vZoPassStatusBg = vZoPassStatusBg;
    this.walletAddIcon = walletAddIcon;
    this.walletAmount = walletAmount;
    this.walletAmountBg = walletAmountBg;
    this.walletBg = walletBg;
    this.walletContainer = walletContainer;
    this.walletTypeIcon = walletTypeIcon;
    this.zoPassGroup = zoPassGroup;
  }

  /**
   * Uses the library's default component, so binding adapters registered on it apply here. When
   * attachToRoot is false, root only supplies layout params and the returned views stay detached.
   */
  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated so callers prefer the three-argument form. inflateInternal inflates the
   * layout and returns the binding the library maps to it, typed as this class.
   */
  @Deprecated
  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTopBarBinding>inflateInternal(inflater, R.layout.layout_top_bar, root, attachToRoot, component);
  }
}
