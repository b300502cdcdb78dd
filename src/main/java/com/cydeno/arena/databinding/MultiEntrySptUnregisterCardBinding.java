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
  public final AppCompatImageView backgroundImg;

  /** The same view as overlayView, read under a second name. */
  @NonNull
  public final View preregisterPriceBox;

  /** The same view as cardContainer, read under a second name. */
  @NonNull
  public final ConstraintLayout cardRootLayout;

  /** The same view as prizeInfo, read under a second name. */
  @NonNull
  public final CydenoTextView detailText;

  /** The same view as prizeInfoLabel, read under a second name. */
  @NonNull
  public final CydenoTextView taxText;

  /** The same view as containerBg, read under a second name. */
  @NonNull
  public final LinearLayoutCompat footerRow;

  /** The same view as freeTicketText, read under a second name. */
  @NonNull
  public final CydenoTextView labelText;

  /** The same view as entryAmtLabel, read under a second name. */
  @NonNull
  public final CydenoTextView amountText;

  /** The same view as prizePoolValue, read under a second name. */
  @NonNull
  public final CydenoTextView oldPriceText;

  /** The same view as prizePoolLabel, read under a second name. */
  @NonNull
  public final CydenoTextView priceText;

  @NonNull
  public final View timerBg;

  @NonNull
  public final View entryTypeBg;

  @NonNull
  public final LinearLayoutCompat timerContainer;

  @NonNull
  public final CydenoTextView entryAmtLabel;

  @NonNull
  public final CydenoTextView spotsLabel;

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
  public final CydenoTextView bonusText;

  @NonNull
  public final CydenoTextView timerPlaceholder;

  @NonNull
  public final LinearLayoutCompat extendedPrizeList;

  @NonNull
  public final View cardHeaderBg;

  @NonNull
  public final LinearLayoutCompat containerBg;

  @NonNull
  public final CydenoTextView prizeInfo;

  @NonNull
  public final AppCompatImageView entryTypeIcon;

  @NonNull
  public final AppCompatImageView codeIcon;

  @NonNull
  public final ProgressBar spotProgressBar;

  @NonNull
  public final CydenoTextView freeTicketText;

  @NonNull
  public final CydenoTextView prizePoolValue;

  @NonNull
  public final CydenoTextView prizePoolLabel;

  @NonNull
  public final LinearLayoutCompat cardContainerParent;

  @NonNull
  public final View overlayView;

  @NonNull
  public final StrikeTextView freeTicketAmount;

  @NonNull
  public final View clickableArea;

  @NonNull
  public final AppCompatImageView cardHeaderImg;

  @NonNull
  public final View prizeBg;

  @NonNull
  public final GradientTextView codeTv;

  @NonNull
  public final CydenoTextView timeText;

  @NonNull
  public final GradientTextView cardHeader;

  @NonNull
  public final CydenoTextView tvCardTag;

  @NonNull
  public final CydenoTextView timeValue;

  @NonNull
  public final CydenoTextView prizeInfoLabel;

  @NonNull
  public final View bonusImg;

  @NonNull
  public final AppCompatImageView ivCtaLock;

  @NonNull
  public final View entryTypeBgClickableArea;

  @NonNull
  public final CydenoTextView entryType;

  @NonNull
  public final Guideline startGuideline;

  /**
   * The parameters are positional and do not follow the field order. Many share a type (View,
   * CydenoTextView, AppCompatImageView), so swapping two of them still compiles but wires the wrong
   * view. Change the subclass's argument list whenever this order changes.
   */
  public MultiEntrySptUnregisterCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundImg, View timerBg, CydenoTextView entryAmtLabel,
      LinearLayoutCompat cardContainerParent, GradientTextView cardHeader, View entryTypeBg,
      View cardHeaderBg, AppCompatImageView gameImage, ConstraintLayout cardContainer,
      View overlayView, LinearLayoutCompat codeBg, AppCompatImageView codeIcon,
      GradientTextView codeTv, LinearLayoutCompat timerContainer, CydenoTextView spotsLabel,
      CydenoTextView bonusText, View clickableArea, View prizeBg,
      AppCompatImageView entryTypeIcon, LinearLayoutCompat extendedPrizeList, StrikeTextView freeTicketAmount,
      CydenoTextView timerPlaceholder, AppCompatImageView cardHeaderImg, Guideline startGuideline,
      AppCompatImageView ivArrow, AppCompatImageView ivCtaLock,
      ConstraintLayoutWithDisableSupport playBtn, View bonusImg, CydenoTextView prizeInfo,
      CydenoTextView freeTicketText, CydenoTextView prizePoolValue, CydenoTextView prizePoolLabel,
      ProgressBar spotProgressBar, CydenoTextView timeText, CydenoTextView tvCardTag,
      CydenoTextView timeValue, View entryTypeBgClickableArea, LinearLayoutCompat containerBg, CydenoTextView prizeInfoLabel,
      CydenoTextView entryType) {
    // The superclass must be constructed before any field is set. The local field count comes from
    // the subclass, which passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.preregisterPriceBox = overlayView;
    this.cardRootLayout = cardContainer;
    this.detailText = prizeInfo;
    this.taxText = prizeInfoLabel;
    this.footerRow = containerBg;
    this.labelText = freeTicketText;
    this.amountText = entryAmtLabel;
    this.oldPriceText = prizePoolValue;
    this.priceText = prizePoolLabel;
    this.backgroundImg = backgroundImg;
    this.timerBg = timerBg;
    this.entryTypeBg = entryTypeBg;
    this.timerContainer = timerContainer;
    this.entryAmtLabel = entryAmtLabel;
    this.spotsLabel = spotsLabel;
    this.ivArrow = ivArrow;
    this.gameImage = gameImage;
    this.cardContainer = cardContainer;
    this.codeBg = codeBg;
    this.playBtn = playBtn;
    this.bonusText = bonusText;
    this.timerPlaceholder = timerPlaceholder;
    this.extendedPrizeList = extendedPrizeList;
    this.cardHeaderBg = cardHeaderBg;
    this.containerBg = containerBg;
    this.prizeInfo = prizeInfo;
    this.entryTypeIcon = entryTypeIcon;
    this.codeIcon = codeIcon;
    this.spotProgressBar = spotProgressBar;
    this.freeTicketText = freeTicketText;
    this.prizePoolValue = prizePoolValue;
    this.prizePoolLabel = prizePoolLabel;
    this.cardContainerParent = cardContainerParent;
    this.overlayView = overlayView;
    this.freeTicketAmount = freeTicketAmount;
    this.clickableArea = clickableArea;
    this.cardHeaderImg = cardHeaderImg;
    this.prizeBg = prizeBg;
    this.codeTv = codeTv;
    this.timeText = timeText;
    this.cardHeader = cardHeader;
    this.tvCardTag = tvCardTag;
    this.timeValue = timeValue;
    this.prizeInfoLabel = prizeInfoLabel;
    this.bonusImg = bonusImg;
    this.ivCtaLock = ivCtaLock;
    this.entryTypeBgClickableArea = entryTypeBgClickableArea;
    this.entryType = entryType;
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
