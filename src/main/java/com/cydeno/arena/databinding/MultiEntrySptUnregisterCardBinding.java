package com.cydeno.arena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Abstract holder for the card's views. Every field is final and is set once in the constructor,
 * so a binding never switches to a different view later. The subclass decides which inflated view
 * goes into each field.
 */
public abstract class MultiEntrySptUnregisterCardBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayoutCompat bottomBar;

  @NonNull
  public final CydenoTextView amountText;

  @NonNull
  public final CydenoTextView balanceText;

  @NonNull
  public final AppCompatImageView arrowDownIcon;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final LinearLayoutCompat chipLayout;

  @NonNull
  public final ConstraintLayoutWithDisableSupport disableContainer;

  @NonNull
  public final CydenoTextView discountText;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final LinearLayoutCompat footerRow;

  @NonNull
  public final CydenoTextView detailText;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final CydenoTextView labelText;

  @NonNull
  public final CydenoTextView oldPriceText;

  @NonNull
  public final CydenoTextView priceText;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final View overlayView;

  @NonNull
  public final StrikeTextView strikeAmountText;

  @NonNull
  public final View shadowView;

  @NonNull
  public final AppCompatImageView sideIcon;

  @NonNull
  public final View sideDivider;

  @NonNull
  public final GradientTextView subtitleGradientText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final GradientTextView titleGradientText;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView timerText;

  @NonNull
  public final CydenoTextView taxText;

  @NonNull
  public final View tagView;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final View topDivider;

  @NonNull
  public final CydenoTextView valueText;

  @NonNull
  public final Guideline startGuideline;

  /**
   * The parameters are positional and do not follow the field order. Many share a type (View,
   * CydenoTextView, AppCompatImageView), so swapping two of them still compiles but wires the wrong
   * view. Change the subclass's argument list whenever this order changes.
   */
  public MultiEntrySptUnregisterCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionIcon, View backgroundView, CydenoTextView amountText,
      LinearLayoutCompat rootLayout, GradientTextView titleGradientText, View bottomDivider,
      View footerDivider, AppCompatImageView arrowIcon, ConstraintLayout cardContainer,
      View overlayView, LinearLayoutCompat chipLayout, AppCompatImageView leadingIcon,
      GradientTextView subtitleGradientText, LinearLayoutCompat bottomBar, CydenoTextView balanceText,
      CydenoTextView discountText, View shadowView, View sideDivider,
      AppCompatImageView infoIcon, LinearLayoutCompat footerLayout, StrikeTextView strikeAmountText,
      CydenoTextView statusText, AppCompatImageView sideIcon, Guideline startGuideline,
      AppCompatImageView arrowDownIcon, AppCompatImageView trailingIcon,
      ConstraintLayoutWithDisableSupport disableContainer, View tagView, CydenoTextView detailText,
      CydenoTextView labelText, CydenoTextView oldPriceText, CydenoTextView priceText,
      ProgressBar loadingSpinner, CydenoTextView subtitleText, CydenoTextView titleText,
      CydenoTextView timerText, View topDivider, LinearLayoutCompat footerRow, CydenoTextView taxText,
      CydenoTextView valueText) {
    // The superclass must be constructed before any field is set. The local field count comes from
    // the subclass, which passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.backgroundView = backgroundView;
    this.bottomDivider = bottomDivider;
    this.bottomBar = bottomBar;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.arrowDownIcon = arrowDownIcon;
    this.arrowIcon = arrowIcon;
    this.cardContainer = cardContainer;
    this.chipLayout = chipLayout;
    this.disableContainer = disableContainer;
    this.discountText = discountText;
    this.statusText = statusText;
    this.footerLayout = footerLayout;
    this.footerDivider = footerDivider;
    this.footerRow = footerRow;
    this.detailText = detailText;
    this.infoIcon = infoIcon;
    this.leadingIcon = leadingIcon;
    this.loadingSpinner = loadingSpinner;
    this.labelText = labelText;
    this.oldPriceText = oldPriceText;
    this.priceText = priceText;
    this.rootLayout = rootLayout;
    this.overlayView = overlayView;
    this.strikeAmountText = strikeAmountText;
    this.shadowView = shadowView;
    this.sideIcon = sideIcon;
    this.sideDivider = sideDivider;
    this.subtitleGradientText = subtitleGradientText;
    this.subtitleText = subtitleText;
    this.titleGradientText = titleGradientText;
    this.titleText = titleText;
    this.timerText = timerText;
    this.taxText = taxText;
    this.tagView = tagView;
    this.trailingIcon = trailingIcon;
    this.topDivider = topDivider;
    this.valueText = valueText;
    this.startGuideline = startGuideline;
  }

  /**
   * This overload only forwards to the four-argument version, using DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  public static MultiEntrySptUnregisterCardBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated but still the one that does the inflation; the shorter overload
   * forwards here.
   */
  @NonNull
  @Deprecated
  public static MultiEntrySptUnregisterCardBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this abstract type. If the binding made for R.layout.multi_entry_spt_unregister_card is not a
    // subclass of this class, the cast throws ClassCastException.
    return (MultiEntrySptUnregisterCardBinding) ViewDataBinding.x(inflater, R.layout.multi_entry_spt_unregister_card, root, attachToRoot, component);
  }
}
