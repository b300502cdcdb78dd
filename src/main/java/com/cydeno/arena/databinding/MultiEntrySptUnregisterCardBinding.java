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
  public final AppCompatImageView cardHeaderImg;

  @NonNull
  public final View spotlightContainerView;

  @NonNull
  public final View entryTypeBg;

  @NonNull
  public final LinearLayoutCompat timerContainer;

  @NonNull
  public final CydenoTextView amountText;

  @NonNull
  public final CydenoTextView entryType;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView gameImage;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final LinearLayoutCompat codeBg;

  @NonNull
  public final ConstraintLayoutWithDisableSupport playBtn;

  @NonNull
  public final CydenoTextView freeTicketText;

  @NonNull
  public final CydenoTextView cardHeaderBg;

  @NonNull
  public final LinearLayoutCompat containerBg;

  @NonNull
  public final View footerLayout;

  @NonNull
  public final LinearLayoutCompat footerRow;

  @NonNull
  public final CydenoTextView detailText;

  @NonNull
  public final AppCompatImageView entryTypeIcon;

  @NonNull
  public final AppCompatImageView codeIcon;

  @NonNull
  public final ProgressBar spotProgressBar;

  @NonNull
  public final CydenoTextView labelText;

  @NonNull
  public final CydenoTextView oldPriceText;

  @NonNull
  public final CydenoTextView priceText;

  @NonNull
  public final LinearLayoutCompat entryTypeBgClickableArea;

  @NonNull
  public final View overlayView;

  @NonNull
  public final StrikeTextView freeTicketAmount;

  @NonNull
  public final View prizeBg;

  @NonNull
  public final AppCompatImageView ivCtaLock;

  @NonNull
  public final View clickableArea;

  @NonNull
  public final GradientTextView cardHeader;

  @NonNull
  public final CydenoTextView timeText;

  @NonNull
  public final GradientTextView entryAmtLabel;

  @NonNull
  public final CydenoTextView tvCardTag;

  @NonNull
  public final CydenoTextView timerBg;

  @NonNull
  public final CydenoTextView taxText;

  @NonNull
  public final View titleText;

  @NonNull
  public final AppCompatImageView bonusImg;

  @NonNull
  public final View cardContainerParent;

  @NonNull
  public final CydenoTextView timeValue;

  @NonNull
  public final Guideline startGuideline;

  /**
   * The parameters are positional and do not follow the field order. Many share a type (View,
   * CydenoTextView, AppCompatImageView), so swapping two of them still compiles but wires the wrong
   * view. Change the subclass's argument list whenever this order changes.
   */
  public MultiEntrySptUnregisterCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cardHeaderImg, View spotlightContainerView, CydenoTextView amountText,
      LinearLayoutCompat entryTypeBgClickableArea, GradientTextView entryAmtLabel, View entryTypeBg,
      View footerLayout, AppCompatImageView gameImage, ConstraintLayout cardContainer,
      View overlayView, LinearLayoutCompat codeBg, AppCompatImageView codeIcon,
      GradientTextView cardHeader, LinearLayoutCompat timerContainer, CydenoTextView entryType,
      CydenoTextView freeTicketText, View prizeBg, View clickableArea,
      AppCompatImageView entryTypeIcon, LinearLayoutCompat containerBg, StrikeTextView freeTicketAmount,
      CydenoTextView cardHeaderBg, AppCompatImageView ivCtaLock, Guideline startGuideline,
      AppCompatImageView ivArrow, AppCompatImageView bonusImg,
      ConstraintLayoutWithDisableSupport playBtn, View titleText, CydenoTextView detailText,
      CydenoTextView labelText, CydenoTextView oldPriceText, CydenoTextView priceText,
      ProgressBar spotProgressBar, CydenoTextView timeText, CydenoTextView tvCardTag,
      CydenoTextView timerBg, View cardContainerParent, LinearLayoutCompat footerRow, CydenoTextView taxText,
      CydenoTextView timeValue) {
    // The superclass must be constructed before any field is set. The local field count comes from
    // the subclass, which passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHeaderImg = cardHeaderImg;
    this.spotlightContainerView = spotlightContainerView;
    this.entryTypeBg = entryTypeBg;
    this.timerContainer = timerContainer;
    this.amountText = amountText;
    this.entryType = entryType;
    this.ivArrow = ivArrow;
    this.gameImage = gameImage;
    this.cardContainer = cardContainer;
    this.codeBg = codeBg;
    this.playBtn = playBtn;
    this.freeTicketText = freeTicketText;
    this.cardHeaderBg = cardHeaderBg;
    this.containerBg = containerBg;
    this.footerLayout = footerLayout;
    this.footerRow = footerRow;
    this.detailText = detailText;
    this.entryTypeIcon = entryTypeIcon;
    this.codeIcon = codeIcon;
    this.spotProgressBar = spotProgressBar;
    this.labelText = labelText;
    this.oldPriceText = oldPriceText;
    this.priceText = priceText;
    this.entryTypeBgClickableArea = entryTypeBgClickableArea;
    this.overlayView = overlayView;
    this.freeTicketAmount = freeTicketAmount;
    this.prizeBg = prizeBg;
    this.ivCtaLock = ivCtaLock;
    this.clickableArea = clickableArea;
    this.cardHeader = cardHeader;
    this.timeText = timeText;
    this.entryAmtLabel = entryAmtLabel;
    this.tvCardTag = tvCardTag;
    this.timerBg = timerBg;
    this.taxText = taxText;
    this.titleText = titleText;
    this.bonusImg = bonusImg;
    this.cardContainerParent = cardContainerParent;
    this.timeValue = timeValue;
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
    return (MultiEntrySptUnregisterCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multi_entry_spt_unregister_card, root, attachToRoot, component);
  }
}
