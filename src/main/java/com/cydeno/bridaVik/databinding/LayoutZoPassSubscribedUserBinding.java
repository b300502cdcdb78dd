package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * View holder for layout_zo_pass_subscribed_user. Fields are fixed at construction and never null.
 */
public abstract class LayoutZoPassSubscribedUserBinding extends ViewDataBinding {
  @NonNull
  public final Group subscribedGroup;

  @NonNull
  public final CydenoButton actionButton;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final CydenoTextView statusDot;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView priceText;

  @NonNull
  public final CydenoTextView validityText;

  @NonNull
  public final CydenoTextView expiryText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * The subclass casts arguments in this order. Five are ImageView and five are CydenoTextView, so
   * a swap within a type compiles but binds the wrong view.
   */
  public LayoutZoPassSubscribedUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group subscribedGroup, CydenoButton actionButton, ImageView arrowIcon,
      ImageView badgeIcon, ImageView logoIcon, ImageView chevronIcon, ImageView bannerIcon,
      Group detailsGroup, CydenoTextView statusDot, CydenoTextView titleText, CydenoTextView priceText,
      CydenoTextView validityText, CydenoTextView expiryText, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscribedGroup = subscribedGroup;
    this.actionButton = actionButton;
    this.arrowIcon = arrowIcon;
    this.badgeIcon = badgeIcon;
    this.logoIcon = logoIcon;
    this.chevronIcon = chevronIcon;
    this.bannerIcon = bannerIcon;
    this.detailsGroup = detailsGroup;
    this.statusDot = statusDot;
    this.titleText = titleText;
    this.priceText = priceText;
    this.validityText = validityText;
    this.expiryText = expiryText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
