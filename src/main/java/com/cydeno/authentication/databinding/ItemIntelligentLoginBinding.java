/*
 * Gives typed access to the views of a login item: the root layout, a gift animation, mode, user
 * and ring images, title, primary and secondary texts, a divider and a rewards group. The concrete
 * subclass maps each one from a slot in the inflated tree. The static inflate methods build this
 * binding from layout resource t.
 */
package com.cydeno.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Views of a login card with two rows. One row is the truecaller logo, texts, arrow and animation
 * inside rootLayout. The other is the mobile-number row, grouped by
 * rewardsGroup.
 */
public abstract class ItemIntelligentLoginBinding extends ViewDataBinding {
  /**
   * This is the top view of the inflated tree, slot 0 in the subclass, not a child inside it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView giftLottie;

  @NonNull
  public final ImageView modeImage;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides them all together.
   */
  @NonNull
  public final Group rewardsGroup;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final CydenoTextView primaryText;

  @NonNull
  public final CydenoTextView secondaryText;

  @NonNull
  public final ImageView userRing;

  /**
   * The arguments must arrive in this order, because each one is assigned to the field in the same
   * position.
   */
  public ItemIntelligentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      LottieAnimationView giftLottie, ImageView modeImage,
      Group rewardsGroup, CydenoTextView titleText, View divider,
      ImageView userImage, CydenoTextView primaryText,
      CydenoTextView secondaryText, ImageView userRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.giftLottie = giftLottie;
    this.modeImage = modeImage;
    this.rewardsGroup = rewardsGroup;
    this.titleText = titleText;
    this.divider = divider;
    this.userImage = userImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.userRing = userRing;
  }

  @NonNull
  public static ItemIntelligentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout t. The view is attached to root only when root is non-null and attachToRoot
    // is true.
    return ViewDataBinding.<ItemIntelligentLoginBinding>inflateInternal(inflater, com.cydeno.authentication.R.layout.t, root, attachToRoot, component);
  }
}
