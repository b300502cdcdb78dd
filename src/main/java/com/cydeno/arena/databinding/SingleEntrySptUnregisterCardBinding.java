/*
 * Declares the typed view fields and the inflate entry points for the
 * single_entry_spt_unregister_card layout. The constructor takes the card's views in one fixed
 * order and keeps each in its own final field. inflate hands the layout id to
 * ViewDataBinding.inflateInternal, and SingleEntrySptUnregisterCardBindingImpl supplies the views
 * and sets the card's fixed assets.
 */
package com.cydeno.arena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import com.cydeno.arena.singlePlayerTournament.ui.customShapes.CurvedTrapeziumView;
import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Unlike SingleEntrySptRegisterBinding, every field here is its own constructor parameter. Two
 * names share a view only if the caller passes the same object twice, which
 * SingleEntrySptUnregisterCardBindingImpl does not do.
 */
public abstract class SingleEntrySptUnregisterCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView consoleImage;

  @NonNull
  public final View spacerView;

  @NonNull
  public final CydenoTextView amountText;

  @NonNull
  public final GradientTextView gradientLabel;

  @NonNull
  public final CurvedTrapeziumView trapeziumBanner;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View bannerView;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final CydenoTextView labelText;

  @NonNull
  public final LinearLayoutCompat footerRow;

  /**
   * Typed as StrikeTextView, so the subclass's slot for this place must hold that type, or its
   * cast fails.
   */
  @NonNull
  public final StrikeTextView strikePriceText;

  @NonNull
  public final CydenoTextView priceText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final Guideline splitGuideline;

  /**
   * SingleEntrySptUnregisterCardBindingImpl gives this view the arrow-down asset path.
   */
  @NonNull
  public final AppCompatImageView arrowDownImage;

  @NonNull
  public final AppCompatImageView chevronImage;

  /**
   * Filled from slot 0, the layout's root, by SingleEntrySptUnregisterCardBindingImpl.
   */
  @NonNull
  public final LinearLayoutCompat buttonRow;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ConstraintLayoutWithDisableSupport bodyLayout;

  @NonNull
  public final View tailView;

  @NonNull
  public final CydenoTextView discountText;

  @NonNull
  public final CydenoTextView countText;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  /**
   * Receives the people-group asset as a compound drawable from
   * SingleEntrySptUnregisterCardBindingImpl.
   */
  @NonNull
  public final CydenoTextView peopleCountText;

  /**
   * Parameter order must match SingleEntrySptUnregisterCardBindingImpl's cast list one for one. A
   * shift moves views into the wrong fields or throws ClassCastException.
   */
  public SingleEntrySptUnregisterCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView consoleImage, View spacerView,
      CydenoTextView amountText, GradientTextView gradientLabel,
      CurvedTrapeziumView trapeziumBanner, AppCompatImageView badgeImage, View dividerView,
      ConstraintLayout contentLayout, View bannerView, FrameLayout cardContainer,
      CydenoTextView labelText, LinearLayoutCompat footerRow, StrikeTextView strikePriceText,
      CydenoTextView priceText, AppCompatImageView iconImage, Guideline splitGuideline,
      AppCompatImageView arrowDownImage, AppCompatImageView chevronImage,
      LinearLayoutCompat buttonRow, View shadowView,
      ConstraintLayoutWithDisableSupport bodyLayout, View tailView,
      CydenoTextView discountText, CydenoTextView countText, CydenoTextView titleText,
      CydenoTextView subtitleText, CydenoTextView peopleCountText) {
    // Must run before the final fields are assigned; _localFieldCount is forwarded as given.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once, straight from its own parameter.
    this.consoleImage = consoleImage;
    this.spacerView = spacerView;
    this.amountText = amountText;
    this.gradientLabel = gradientLabel;
    this.trapeziumBanner = trapeziumBanner;
    this.badgeImage = badgeImage;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.bannerView = bannerView;
    this.cardContainer = cardContainer;
    this.labelText = labelText;
    this.footerRow = footerRow;
    this.strikePriceText = strikePriceText;
    this.priceText = priceText;
    this.iconImage = iconImage;
    this.splitGuideline = splitGuideline;
    this.arrowDownImage = arrowDownImage;
    this.chevronImage = chevronImage;
    this.buttonRow = buttonRow;
    this.shadowView = shadowView;
    this.bodyLayout = bodyLayout;
    this.tailView = tailView;
    this.discountText = discountText;
    this.countText = countText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.peopleCountText = peopleCountText;
  }

  @NonNull
  public static SingleEntrySptUnregisterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleEntrySptUnregisterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for this layout is a
    // SingleEntrySptUnregisterCardBinding subtype; any other type throws ClassCastException.
    return (SingleEntrySptUnregisterCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.single_entry_spt_unregister_card, root, attachToRoot, component);
  }
}
