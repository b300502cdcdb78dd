/*
 * Holds the nine views of the ticket coupon animation screen as public final fields, each assigned
 * once in the constructor: two guidelines, a sunray image, three Lottie animations, a title, a
 * description and a divider. The root view is held by
 * ManiaMmTicketCouponAnimationLayoutBindingImpl, not here.
 */
package com.cydeno.baazi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ManiaMmTicketCouponAnimationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView bgSunray;

  @NonNull
  public final LottieAnimationView ticketAnim;

  @NonNull
  public final LottieAnimationView confettiAnimation;

  @NonNull
  public final LottieAnimationView confettiAnimationLandscape;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final CydenoTextView descriptionText;

  @NonNull
  public final View divider;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * The subclass passes arguments by position, and the two Guideline, three LottieAnimationView
   * and two CydenoTextView parameters share types. Swapping titleText and descriptionText, for
   * example, would still compile.
   */
  public ManiaMmTicketCouponAnimationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgSunray, LottieAnimationView confettiAnimation,
      LottieAnimationView confettiAnimationLandscape, CydenoTextView titleText, Guideline leftGuideline,
      LottieAnimationView ticketAnim, View divider, Guideline rightGuideline,
      CydenoTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSunray = bgSunray;
    this.confettiAnimation = confettiAnimation;
    this.confettiAnimationLandscape = confettiAnimationLandscape;
    this.titleText = titleText;
    this.leftGuideline = leftGuideline;
    this.ticketAnim = ticketAnim;
    this.divider = divider;
    this.rightGuideline = rightGuideline;
    this.descriptionText = descriptionText;
  }
}
