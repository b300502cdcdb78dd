package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

/**
 * Holds the views of item_subscription_plan by field so callers reach them without id lookups.
 */
public abstract class ItemSubscriptionPlanBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final Barrier firstBarrier;

  @NonNull
  public final Barrier secondBarrier;

  @NonNull
  public final Group discountGroup;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final ImageView benefitBottomView;

  @NonNull
  public final View priceDivider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final GradientTextView discountText;

  @NonNull
  public final FrameLayout priceContainer;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final Group savingsGroup;

  @NonNull
  public final GradientTextView priceText;

  @NonNull
  public final GradientTextView originalPriceText;

  @NonNull
  public final ImageView discountIcon;

  @NonNull
  public final GradientTextView durationText;

  @NonNull
  public final Group selectedCheckGroup;

  @NonNull
  public final ImageView selectedItemCheck;

  @NonNull
  public final View selectionBorder;

  @NonNull
  public final ImageView trialIcon;

  @NonNull
  public final View trialDivider;

  @NonNull
  public final GradientTextView trialText;

  @NonNull
  public final Group trialGroup;

  @NonNull
  public final GradientTextView trialPriceText;

  @NonNull
  public final GradientTextView trialDurationText;

  /**
   * Parameter order is positional, because the implementation passes its bindings array entries in
   * exactly this order. Swapping two views of different types fails the cast there. Swapping two
   * of the same type, such as the dividers or the GradientTextViews, still compiles but wires a
   * field to the wrong view.
   */
  public ItemSubscriptionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, ImageView ivBackground, Barrier firstBarrier, Barrier secondBarrier,
      Group discountGroup, CydenoTextView titleText, ImageView benefitBottomView,
      View priceDivider, ConstraintLayout rootLayout, View topDivider, ImageView badgeImage,
      GradientTextView discountText, FrameLayout priceContainer, View backgroundView,
      Group savingsGroup, GradientTextView priceText, GradientTextView originalPriceText,
      ImageView discountIcon, GradientTextView durationText, Group selectedCheckGroup,
      ImageView selectedItemCheck, View selectionBorder, ImageView trialIcon, View trialDivider,
      GradientTextView trialText, Group trialGroup, GradientTextView trialPriceText,
      GradientTextView trialDurationText) {
    // _localFieldCount sizes the slots for observed fields; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.ivBackground = ivBackground;
    this.firstBarrier = firstBarrier;
    this.secondBarrier = secondBarrier;
    this.discountGroup = discountGroup;
    this.titleText = titleText;
    this.benefitBottomView = benefitBottomView;
    this.priceDivider = priceDivider;
    this.rootLayout = rootLayout;
    this.topDivider = topDivider;
    this.badgeImage = badgeImage;
    this.discountText = discountText;
    this.priceContainer = priceContainer;
    this.backgroundView = backgroundView;
    this.savingsGroup = savingsGroup;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountIcon = discountIcon;
    this.durationText = durationText;
    this.selectedCheckGroup = selectedCheckGroup;
    this.selectedItemCheck = selectedItemCheck;
    this.selectionBorder = selectionBorder;
    this.trialIcon = trialIcon;
    this.trialDivider = trialDivider;
    this.trialText = trialText;
    this.trialGroup = trialGroup;
    this.trialPriceText = trialPriceText;
    this.trialDurationText = trialDurationText;
  }

  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_plan, root, attachToRoot, component);
  }
}
