/*
 * Holds typed references to fifteen views of the subscribed-user pass layout. The subclass
 * constructor assigns them once, and callers read them directly. No inflate method is declared, so
 * instances come from the subclass or from an enclosing binding that includes this layout.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutZoPassSubscribedUserBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing
   * buttonGroup or trialTimerGroup affects all of those views together.
   */
  @NonNull
  public final Group buttonGroup;

  @NonNull
  public final CydenoButton buttonUpgrade;

  /**
   * The subclass applies an asset path image only to ivCard; the other image views get nothing
   * from the binding.
   */
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivTrialEnd;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final ImageView ivBackgroundImage;

  @NonNull
  public final Group trialTimerGroup;

  /**
   * statusDot is a text view rather than an image; the subclass sets its drawable through a
   * compound drawable call.
   */
  @NonNull
  public final CydenoTextView statusDot;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView priceText;

  @NonNull
  public final CydenoTextView tvTrialEnd;

  @NonNull
  public final CydenoTextView tvTrialEndTimer;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * The subclass casts arguments in this order. Five are ImageView and five are CydenoTextView, so
   * a swap within a type compiles but binds the wrong view.
   */
  public LayoutZoPassSubscribedUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group buttonGroup, CydenoButton buttonUpgrade, ImageView ivCard,
      ImageView ivTrialEnd, ImageView ivTitle, ImageView chevronIcon, ImageView ivBackgroundImage,
      Group trialTimerGroup, CydenoTextView statusDot, CydenoTextView titleText, CydenoTextView priceText,
      CydenoTextView tvTrialEnd, CydenoTextView tvTrialEndTimer, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGroup = buttonGroup;
    this.buttonUpgrade = buttonUpgrade;
    this.ivCard = ivCard;
    this.ivTrialEnd = ivTrialEnd;
    this.ivTitle = ivTitle;
    this.chevronIcon = chevronIcon;
    this.ivBackgroundImage = ivBackgroundImage;
    this.trialTimerGroup = trialTimerGroup;
    this.statusDot = statusDot;
    this.titleText = titleText;
    this.priceText = priceText;
    this.tvTrialEnd = tvTrialEnd;
    this.tvTrialEndTimer = tvTrialEndTimer;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
