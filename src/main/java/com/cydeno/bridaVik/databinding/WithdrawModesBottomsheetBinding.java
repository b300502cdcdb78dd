/*
 * Abstract binding that exposes thirty views of the withdraw_modes_bottomsheet layout as public
 * final fields. It binds a view tree that is already inflated rather than inflating one.
 * bind(View) supplies the default DataBindingComponent and delegates to the deprecated overload,
 * which calls ViewDataBinding.bind with R.layout.withdraw_modes_bottomsheet. The constructor
 * assigns each field once from its parameter, so the fields stay fixed for the life of the
 * binding.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.cydeno.bridaVik.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.BackButton;
import com.cydeno.bridaVik.payouts.FindUpiLayout;

public abstract class WithdrawModesBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backArrow;

  @NonNull
  public final TextView titleText;

  /**
   * overlayGroup is a ConstraintLayout Group. Setting its visibility applies to every view it
   * references, so one call shows or hides them together.
   */
  @NonNull
  public final Group overlayGroup;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView editDetailsText;

  /**
   * A HorizontalScrollView accepts only one direct child, so anything added for horizontal
   * scrolling must sit inside a single container.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final FrameLayout genericFormLayout;

  @NonNull
  public final View spacerView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final TextView howToFindUpi;

  @NonNull
  public final TextView verticalListHeading;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout upperLayout;

  @NonNull
  public final ImageView horizontalListIcon;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View partition;

  @NonNull
  public final ConstraintLayout shimmerViewLayout;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final View handleView;

  @NonNull
  public final TextView customerSupport;

  @NonNull
  public final FindUpiLayout howToFindUpiView;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView verticalListIcon;

  @NonNull
  public final View progressDivider;

  @NonNull
  public final TextView horizontalListHeading;

  @NonNull
  public final LinearLayout verticalListLayout;

  /**
   * The subclass must pass views in this exact positional order. Nine parameters are plain View
   * and seven are TextView, so swapping two of the same type compiles but assigns the wrong view
   * to a field.
   */
  public WithdrawModesBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackButton backArrow, TextView titleText, View firstDivider,
      View secondDivider, View thirdDivider, TextView editDetailsText, TextView howToFindUpi,
      FrameLayout genericFormLayout, View spacerView, View bottomSpacer, LinearLayout optionsLayout,
      TextView verticalListHeading, ImageView horizontalListIcon, HorizontalScrollView horizontalScrollView,
      TextView customerSupport, FindUpiLayout howToFindUpiView, ConstraintLayout upperLayout,
      ConstraintLayout shimmerViewLayout, Group overlayGroup, View progressDivider,
      LottieAnimationView loadingAnimation, TextView footerText, View partition,
      NestedScrollView scrollView, ConstraintLayout bottomLayout, View handleView,
      View headerDivider, TextView horizontalListHeading, ImageView verticalListIcon, LinearLayout verticalListLayout) {
    // super must run first. After it, each final field is set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.titleText = titleText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.editDetailsText = editDetailsText;
    this.howToFindUpi = howToFindUpi;
    this.genericFormLayout = genericFormLayout;
    this.spacerView = spacerView;
    this.bottomSpacer = bottomSpacer;
    this.optionsLayout = optionsLayout;
    this.verticalListHeading = verticalListHeading;
    this.horizontalListIcon = horizontalListIcon;
    this.horizontalScrollView = horizontalScrollView;
    this.customerSupport = customerSupport;
    this.howToFindUpiView = howToFindUpiView;
    this.upperLayout = upperLayout;
    this.shimmerViewLayout = shimmerViewLayout;
    this.overlayGroup = overlayGroup;
    this.progressDivider = progressDivider;
    this.loadingAnimation = loadingAnimation;
    this.footerText = footerText;
    this.partition = partition;
    this.scrollView = scrollView;
    this.bottomLayout = bottomLayout;
    this.handleView = handleView;
    this.headerDivider = headerDivider;
    this.horizontalListHeading = horizontalListHeading;
    this.verticalListIcon = verticalListIcon;
    this.verticalListLayout = verticalListLayout;
  }

  @NonNull
  public static WithdrawModesBottomsheetBinding bind(@NonNull View view) {
    // Passes the default component, null unless DataBindingUtil.setDefaultComponent was called, to
    // the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawModesBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id and returns the general
    // ViewDataBinding type, so the result is cast to this class.
    return (WithdrawModesBottomsheetBinding)bind(component, view, R.layout.withdraw_modes_bottomsheet);
  }
}
