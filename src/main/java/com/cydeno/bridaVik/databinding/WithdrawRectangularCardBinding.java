/*
 * Declares the view references of the withdraw rectangular card layout, filled once by the
 * constructor from arguments a subclass supplies, and offers static inflate methods that create
 * it. Both inflate overloads end in one call that inflates the withdraw_rectangular_card layout
 * and returns its binding cast to this type. Six fields are ConstraintLayout helpers, one Barrier
 * and five Groups, which place or show and hide other views rather than draw content.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public abstract class WithdrawRectangularCardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView forwardIcon;

  /**
   * A Barrier draws nothing. It sits past the views it references, so anything constrained to it
   * moves as those views change size.
   */
  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final View linkBg;

  @NonNull
  public final TextView refIdText;

  @NonNull
  public final TextView badgeText;

  /**
   * A Group's visibility applies to every view it references, so setting one of those views
   * directly can be overridden by the group.
   */
  @NonNull
  public final Group unLinkedGroup;

  @NonNull
  public final TextView editIconText;

  @NonNull
  public final ImageView interiorErrorViewIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView descriptionText;

  /**
   * Despite its name, this is a LinearLayout holding real children, not a ConstraintLayout Group.
   */
  @NonNull
  public final LinearLayout exteriorErrorViewGroup;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView footnoteText;

  @NonNull
  public final ImageView paymentModeIcon;

  @NonNull
  public final View comingSoonView;

  @NonNull
  public final Group interiorErrorGroup;

  @NonNull
  public final View interiorErrorView;

  @NonNull
  public final ImageView exteriorErrorViewIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView bottomSmallPaymentText;

  @NonNull
  public final View selectedCard;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout mainCardLayout;

  @NonNull
  public final Group comingSoonGroup;

  @NonNull
  public final Group paymentLatencyGroup;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView topSmallPaymentText;

  @NonNull
  public final View bottomCardArea;

  @NonNull
  public final TextView largePaymentText;

  @NonNull
  public final Group modeLinkedGroup;

  /**
   * Parameters are assigned to fields by position. Many share a type such as TextView, ImageView,
   * View or Group, so a reordered argument compiles but attaches the wrong view.
   */
  public WithdrawRectangularCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView forwardIcon, Barrier contentBarrier, View linkBg,
      TextView refIdText, TextView badgeText, Group unLinkedGroup, TextView editIconText,
      ImageView interiorErrorViewIcon, ImageView checkIcon, View bottomDivider, TextView descriptionText,
      LinearLayout exteriorErrorViewGroup, ImageView backgroundImage, TextView footnoteText,
      ImageView paymentModeIcon, View comingSoonView, Group interiorErrorGroup, View interiorErrorView,
      ImageView exteriorErrorViewIcon, TextView nameText, TextView bottomSmallPaymentText, View selectedCard,
      TextView subtitleText, ConstraintLayout mainCardLayout, Group comingSoonGroup, Group paymentLatencyGroup,
      ImageView statusIcon, TextView topSmallPaymentText, View bottomCardArea, TextView largePaymentText,
      Group modeLinkedGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardIcon = forwardIcon;
    this.contentBarrier = contentBarrier;
    this.linkBg = linkBg;
    this.refIdText = refIdText;
    this.badgeText = badgeText;
    this.unLinkedGroup = unLinkedGroup;
    this.editIconText = editIconText;
    this.interiorErrorViewIcon = interiorErrorViewIcon;
    this.checkIcon = checkIcon;
    this.bottomDivider = bottomDivider;
    this.descriptionText = descriptionText;
    this.exteriorErrorViewGroup = exteriorErrorViewGroup;
    this.backgroundImage = backgroundImage;
    this.footnoteText = footnoteText;
    this.paymentModeIcon = paymentModeIcon;
    this.comingSoonView = comingSoonView;
    this.interiorErrorGroup = interiorErrorGroup;
    this.interiorErrorView = interiorErrorView;
    this.exteriorErrorViewIcon = exteriorErrorViewIcon;
    this.nameText = nameText;
    this.bottomSmallPaymentText = bottomSmallPaymentText;
    this.selectedCard = selectedCard;
    this.subtitleText = subtitleText;
    this.mainCardLayout = mainCardLayout;
    this.comingSoonGroup = comingSoonGroup;
    this.paymentLatencyGroup = paymentLatencyGroup;
    this.statusIcon = statusIcon;
    this.topSmallPaymentText = topSmallPaymentText;
    this.bottomCardArea = bottomCardArea;
    this.largePaymentText = largePaymentText;
    this.modeLinkedGroup = modeLinkedGroup;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static WithdrawRectangularCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawRectangularCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout's binding is an instance of this type. Any other
    // binding class for the layout fails here with a ClassCastException.
    return (WithdrawRectangularCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.withdraw_rectangular_card, root, attachToRoot, component);
  }
}
