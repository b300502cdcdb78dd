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

/**
 * Abstract base for the withdraw_rectangular_card layout, with one final reference per view that
 * has an id or a binding tag.
 */
public abstract class WithdrawRectangularCardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final View accentView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final Group actionGroup;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView footnoteText;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View highlightView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final Group extraGroup;

  @NonNull
  public final Group footerGroup;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View touchArea;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final Group infoGroup;

  /**
   * Subclasses pass the views positionally. Several parameters share a type (Group, TextView,
   * ImageView, View), so the order must stay in step with them.
   */
  public WithdrawRectangularCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIcon, Barrier contentBarrier, View accentView,
      TextView amountText, TextView badgeText, Group actionGroup, TextView captionText,
      ImageView badgeIcon, ImageView checkIcon, View bottomDivider, TextView descriptionText,
      LinearLayout actionRow, ImageView backgroundImage, TextView footnoteText,
      ImageView leadingIcon, View dividerView, Group detailsGroup, View footerDivider,
      ImageView logoImage, TextView nameText, TextView statusText, View highlightView,
      TextView subtitleText, ConstraintLayout cardLayout, Group extraGroup, Group footerGroup,
      ImageView statusIcon, TextView titleText, View touchArea, TextView valueText,
      Group infoGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.contentBarrier = contentBarrier;
    this.accentView = accentView;
    this.amountText = amountText;
    this.badgeText = badgeText;
    this.actionGroup = actionGroup;
    this.captionText = captionText;
    this.badgeIcon = badgeIcon;
    this.checkIcon = checkIcon;
    this.bottomDivider = bottomDivider;
    this.descriptionText = descriptionText;
    this.actionRow = actionRow;
    this.backgroundImage = backgroundImage;
    this.footnoteText = footnoteText;
    this.leadingIcon = leadingIcon;
    this.dividerView = dividerView;
    this.detailsGroup = detailsGroup;
    this.footerDivider = footerDivider;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.statusText = statusText;
    this.highlightView = highlightView;
    this.subtitleText = subtitleText;
    this.cardLayout = cardLayout;
    this.extraGroup = extraGroup;
    this.footerGroup = footerGroup;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.touchArea = touchArea;
    this.valueText = valueText;
    this.infoGroup = infoGroup;
  }

  /**
   * Follows LayoutInflater rules. With attachToRoot true the card is added to root. With a null
   * root, attachToRoot has no effect and the card's root gets no layout params from a parent.
   */
  @NonNull
  public static WithdrawRectangularCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly. The component may be null.
   */
  @Deprecated
  @NonNull
  public static WithdrawRectangularCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if this layout resource is mapped to a different binding
    // class.
    return (WithdrawRectangularCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.withdraw_rectangular_card, root, attachToRoot, component);
  }
}
