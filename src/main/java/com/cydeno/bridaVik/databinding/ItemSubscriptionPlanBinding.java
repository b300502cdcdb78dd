/*
 * Declares the 28 view references of the item_subscription_plan layout as public final fields,
 * plus the entry points that inflate that layout. The constructor only stores the views it is
 * handed, in parameter order. ItemSubscriptionPlanBindingImpl is the subclass that locates the
 * views and calls it. Both inflate overloads end in ViewDataBinding.inflateInternal, which
 * inflates the layout and returns its binding.
 */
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
 * Abstract, so the view fields live here while the rebind logic lives in the subclass; code
 * holding this type reaches the views without knowing that subclass.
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
  public final Group descriptionGroup;

  @NonNull
  public final CydenoTextView benefitText;

  @NonNull
  public final ImageView benefitView;

  @NonNull
  public final View priceDivider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final GradientTextView circleText;

  /**
   * The subclass fills this from bindings[0], so priceContainer is the layout's root view, not a
   * child.
   */
  @NonNull
  public final FrameLayout priceContainer;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final Group benefitGroup;

  @NonNull
  public final GradientTextView descriptionPrice;

  @NonNull
  public final GradientTextView descriptionText;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final GradientTextView packType;

  @NonNull
  public final Group selectedCheckGroup;

  @NonNull
  public final ImageView selectedItemCheck;

  @NonNull
  public final View selectionBorder;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final View trialDivider;

  @NonNull
  public final GradientTextView trialDescription;

  @NonNull
  public final Group trialGroup;

  @NonNull
  public final GradientTextView trialPrice2;

  @NonNull
  public final GradientTextView trialPrice3;

  /**
   * Arguments are matched by position, and many share a type (seven GradientTextView, six
   * ImageView, six View), so swapping two of the same type still compiles and silently stores the
   * wrong view in a field; the subclass call must keep this exact order.
   */
  public ItemSubscriptionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, ImageView ivBackground, Barrier firstBarrier, Barrier secondBarrier,
      Group descriptionGroup, CydenoTextView benefitText, ImageView benefitView,
      View priceDivider, ConstraintLayout rootLayout, View topDivider, ImageView badge,
      GradientTextView circleText, FrameLayout priceContainer, View backgroundView,
      Group benefitGroup, GradientTextView descriptionPrice, GradientTextView descriptionText,
      ImageView circleIcon, GradientTextView packType, Group selectedCheckGroup,
      ImageView selectedItemCheck, View selectionBorder, ImageView startIcon, View trialDivider,
      GradientTextView trialDescription, Group trialGroup, GradientTextView trialPrice2,
      GradientTextView trialPrice3) {
    // The local field count is how many observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.ivBackground = ivBackground;
    this.firstBarrier = firstBarrier;
    this.secondBarrier = secondBarrier;
    this.descriptionGroup = descriptionGroup;
    this.benefitText = benefitText;
    this.benefitView = benefitView;
    this.priceDivider = priceDivider;
    this.rootLayout = rootLayout;
    this.topDivider = topDivider;
    this.badge = badge;
    this.circleText = circleText;
    this.priceContainer = priceContainer;
    this.backgroundView = backgroundView;
    this.benefitGroup = benefitGroup;
    this.descriptionPrice = descriptionPrice;
    this.descriptionText = descriptionText;
    this.circleIcon = circleIcon;
    this.packType = packType;
    this.selectedCheckGroup = selectedCheckGroup;
    this.selectedItemCheck = selectedItemCheck;
    this.selectionBorder = selectionBorder;
    this.startIcon = startIcon;
    this.trialDivider = trialDivider;
    this.trialDescription = trialDescription;
    this.trialGroup = trialGroup;
    this.trialPrice2 = trialPrice2;
    this.trialPrice3 = trialPrice3;
  }

  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_plan, root, attachToRoot, component);
  }
}
