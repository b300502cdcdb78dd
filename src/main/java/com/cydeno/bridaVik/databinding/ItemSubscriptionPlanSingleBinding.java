/*
 * Holds typed references to every view of the single subscription plan item and inflates that
 * item's layout through data binding. The three-argument inflate fills in the default binding
 * component and forwards to the four-argument form. That form calls inflateInternal with the
 * layout resource, which builds the concrete subclass. The subclass finds the views and passes
 * them to this constructor in a fixed positional order. The fields are final, so each reference is
 * set once at construction and never replaced.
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
 * Abstract so that callers depend only on the view fields, while the concrete subclass supplies
 * the view lookup and the binding work.
 */
public abstract class ItemSubscriptionPlanSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badge;

  @NonNull
  public final View badgeBackground;

  /**
   * Receives the outermost view of the item, because the subclass passes slot 0 of its lookup
   * array here.
   */
  @NonNull
  public final FrameLayout topBenefitView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final Group benefitGroup;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final View topDivider;

  @NonNull
  public final CydenoTextView bottomInfoText;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final GradientTextView trialDescription;

  @NonNull
  public final GradientTextView benefitPrice;

  @NonNull
  public final GradientTextView trialPrice2;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final GradientTextView benefitText;

  @NonNull
  public final GradientTextView benefitDescription;

  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final Group trialPlanGroup;

  @NonNull
  public final GradientTextView trialPrice3;

  @NonNull
  public final View selectionBorder;

  @NonNull
  public final View selectionBackground;

  @NonNull
  public final View separatorView;

  @NonNull
  public final GradientTextView circleText;

  @NonNull
  public final View highlightView;

  @NonNull
  public final GradientTextView packType;

  @NonNull
  public final View bottomDivider;

  /**
   * Despite its name this is not the outermost view: the subclass passes an inner constraint
   * layout found by id, while the root goes to topBenefitView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group topBenefitGroup;

  @NonNull
  public final Group selectedCheckGroup;

  @NonNull
  public final ImageView selectedCheckIcon;

  /**
   * Callers must match this parameter order, not the field order, since each argument is assigned
   * to the field of the same name. Swapping two arguments of the same type would compile and bind
   * the wrong views.
   */
  public ItemSubscriptionPlanSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, ImageView circleIcon, Barrier priceBarrier, View separatorView,
      GradientTextView benefitPrice, Group trialPlanGroup, GradientTextView trialDescription,
      CydenoTextView bottomInfoText, View selectionBackground, GradientTextView trialPrice2,
      View bottomDivider, ConstraintLayout rootLayout, View badgeBackground,
      ImageView arrowIcon, GradientTextView circleText, FrameLayout topBenefitView,
      ImageView badge, GradientTextView trialPrice3, Group benefitGroup,
      ImageView selectedCheckIcon, View selectionBorder, ImageView ivBackground, Group selectedCheckGroup,
      ImageView startIcon, GradientTextView benefitText, View highlightView, Group topBenefitGroup,
      GradientTextView benefitDescription, GradientTextView packType) {
    // The base constructor must run first; it records the binding component, the root and the
    // count of observed local fields, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.circleIcon = circleIcon;
    this.priceBarrier = priceBarrier;
    this.separatorView = separatorView;
    this.benefitPrice = benefitPrice;
    this.trialPlanGroup = trialPlanGroup;
    this.trialDescription = trialDescription;
    this.bottomInfoText = bottomInfoText;
    this.selectionBackground = selectionBackground;
    this.trialPrice2 = trialPrice2;
    this.bottomDivider = bottomDivider;
    this.rootLayout = rootLayout;
    this.badgeBackground = badgeBackground;
    this.arrowIcon = arrowIcon;
    this.circleText = circleText;
    this.topBenefitView = topBenefitView;
    this.badge = badge;
    this.trialPrice3 = trialPrice3;
    this.benefitGroup = benefitGroup;
    this.selectedCheckIcon = selectedCheckIcon;
    this.selectionBorder = selectionBorder;
    this.ivBackground = ivBackground;
    this.selectedCheckGroup = selectedCheckGroup;
    this.startIcon = startIcon;
    this.benefitText = benefitText;
    this.highlightView = highlightView;
    this.topBenefitGroup = topBenefitGroup;
    this.benefitDescription = benefitDescription;
    this.packType = packType;
  }

  /**
   * With a null root, LayoutInflater gives the inflated view no parent layout parameters and
   * attachToRoot has no effect.
   */
  @NonNull
  public static ItemSubscriptionPlanSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet every inflate call here ends in it; inflateInternal inflates the item
   * layout and binds the result with the given component.
   */
  @Deprecated
  @NonNull
  public static ItemSubscriptionPlanSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.w0, root, attachToRoot, component);
  }
}
