package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

/**
 * Holds the wallet card's views. Every field is final and is assigned once in the constructor.
 */
public abstract class WalletCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton primaryButton;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final StrokeTextView titleText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final CydenoButton secondaryButton;

  @NonNull
  public final CydenoTextView amountText;

  @NonNull
  public final CydenoTextView balanceText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorMiddle;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final CydenoTextView labelOne;

  @NonNull
  public final CydenoTextView labelTwo;

  @NonNull
  public final CydenoTextView labelThree;

  @NonNull
  public final CydenoTextView labelFour;

  @NonNull
  public final CydenoTextView labelFive;

  @NonNull
  public final StrokeTextView strokeText;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final AppCompatImageView chevronIcon;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final CydenoButton actionButton;

  /**
   * All arguments are positional, and many share a type. There are three CydenoButtons, eight
   * CydenoTextViews, five plain Views, six ImageViews and two StrokeTextViews. Swapping two of the
   * same type compiles but binds the wrong view, so the order must stay in step with the subclass
   * that passes them.
   */
  public WalletCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoButton primaryButton, View backgroundView, StrokeTextView titleText, ImageView leftIcon,
      ImageView rightIcon, CydenoButton secondaryButton, CydenoTextView amountText,
      CydenoTextView balanceText, CydenoTextView subtitleText, View separatorTop,
      View separatorMiddle, View separatorBottom, Group contentGroup, CydenoTextView labelOne,
      CydenoTextView labelTwo, CydenoTextView labelThree, CydenoTextView labelFour,
      CydenoTextView labelFive, StrokeTextView strokeText, ImageView badgeIcon, ImageView arrowIcon,
      AppCompatImageView chevronIcon, View dividerLine, ConstraintLayout cardContainer,
      ImageView logoImage, ImageView statusIcon, CydenoButton actionButton) {
    // _localFieldCount is the number of observed fields that the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.backgroundView = backgroundView;
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.secondaryButton = secondaryButton;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.subtitleText = subtitleText;
    this.separatorTop = separatorTop;
    this.separatorMiddle = separatorMiddle;
    this.separatorBottom = separatorBottom;
    this.contentGroup = contentGroup;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.strokeText = strokeText;
    this.badgeIcon = badgeIcon;
    this.arrowIcon = arrowIcon;
    this.chevronIcon = chevronIcon;
    this.dividerLine = dividerLine;
    this.cardContainer = cardContainer;
    this.logoImage = logoImage;
    this.statusIcon = statusIcon;
    this.actionButton = actionButton;
  }

  @NonNull
  public static WalletCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the form to call. It forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The return type is inferred, not checked. If the layout id does not map to this binding
    // type, the call fails with a ClassCastException on return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.Y1, root, attachToRoot, component);
  }
}
