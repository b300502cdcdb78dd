/*
 * Keeps typed references to the eight views of the total benefit layout: a title, two gradient
 * amount texts and their two background images, a VIP icon, an animation arrow and a spacer. The
 * subclass constructor fills them once. There is no static inflate method, so instances come
 * through the library's general inflate and bind calls.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutTotalBenefitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVipBenefit;

  @NonNull
  public final LottieAnimationView lottieArrow;

  @NonNull
  public final Space space;

  @NonNull
  public final CydenoTextView tvTotalBenefitTitle;

  @NonNull
  public final GradientTextView tvTotalBenefitAmount;

  @NonNull
  public final GradientTextView tvTotalVipBenefitAmount;

  @NonNull
  public final AppCompatImageView vTotalBenefitBackground;

  @NonNull
  public final AppCompatImageView vTotalVipBenefitBackground;

  /**
   * Parameter order must match the subclass's casts. The two amount texts share a type, and so do
   * the two backgrounds, so swapping either pair compiles without complaint but crosses the
   * fields.
   */
  public LayoutTotalBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVipBenefit, LottieAnimationView lottieArrow, Space space,
      CydenoTextView tvTotalBenefitTitle, GradientTextView tvTotalBenefitAmount,
      GradientTextView tvTotalVipBenefitAmount, AppCompatImageView vTotalBenefitBackground,
      AppCompatImageView vTotalVipBenefitBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVipBenefit = ivVipBenefit;
    this.lottieArrow = lottieArrow;
    this.space = space;
    this.tvTotalBenefitTitle = tvTotalBenefitTitle;
    this.tvTotalBenefitAmount = tvTotalBenefitAmount;
    this.tvTotalVipBenefitAmount = tvTotalVipBenefitAmount;
    this.vTotalBenefitBackground = vTotalBenefitBackground;
    this.vTotalVipBenefitBackground = vTotalVipBenefitBackground;
  }
}
