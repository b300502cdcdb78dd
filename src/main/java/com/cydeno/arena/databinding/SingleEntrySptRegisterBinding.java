/*
 * Declares the typed view fields and the inflate entry points for the single_entry_spt_register
 * layout. The constructor takes the layout's views in one fixed order and keeps each in its own
 * field. Eleven of these views are also stored under a second field name, so both names reach the
 * same view object. inflate hands the layout id to ViewDataBinding.inflateInternal, while a
 * concrete subclass such as SingleEntrySptRegisterBindingImpl supplies the actual views and the
 * binding logic.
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
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Abstract, so callers get an instance only through inflate or a subclass constructor. Every view
 * field is final, which keeps each alias pair pointing at the same view for the binding's whole
 * life.
 */
public abstract class SingleEntrySptRegisterBinding extends ViewDataBinding {
  /**
   * First view parameter; SingleEntrySptRegisterBindingImpl fills it from slot 7.
   */
  @NonNull
  public final AppCompatImageView gameImage;

  /** The same view as btnText, read under a second name. */
  @NonNull
  public final CydenoTextView titleText;

  /** The same view as vInProgressBg, read under a second name. */
  @NonNull
  public final View tailView;

  /** The same view as tvEntryAmt, read under a second name. */
  @NonNull
  public final CydenoTextView labelText;

  /** The same view as playBtn, read under a second name. */
  @NonNull
  public final ConstraintLayoutWithDisableSupport bodyLayout;

  /** The same view as tvInProgress, read under a second name. */
  @NonNull
  public final CydenoTextView countText;

  /** The same view as participantsInfoBg, read under a second name. */
  @NonNull
  public final View dividerView;

  /** The same view as cardHeaderImg, read under a second name. */
  @NonNull
  public final AppCompatImageView badgeImage;

  /** The same view as cardHeader, read under a second name. */
  @NonNull
  public final GradientTextView gradientLabel;

  /** The same view as cardHeaderBg, read under a second name. */
  @NonNull
  public final CurvedTrapeziumView trapeziumBanner;

  /** The same view as ivGameIcon, read under a second name. */
  @NonNull
  public final AppCompatImageView consoleImage;

  /** The same view as tvParticipantsInfo, read under a second name. */
  @NonNull
  public final CydenoTextView peopleCountText;

  @NonNull
  public final CydenoTextView tvEntryLabel;

  @NonNull
  public final GradientTextView cardHeader;

  @NonNull
  public final CurvedTrapeziumView cardHeaderBg;

  @NonNull
  public final AppCompatImageView cardHeaderImg;

  @NonNull
  public final View clickableArea;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final LinearLayoutCompat buttonRow;

  @NonNull
  public final AppCompatImageView backgroundImg;

  /**
   * A Guideline, not a visible view, so it only positions its neighbours within the
   * ConstraintLayout.
   */
  @NonNull
  public final Guideline splitGuideline;

  /**
   * SingleEntrySptRegisterBindingImpl's executeBindings gives this view the arrow-down asset path.
   */
  @NonNull
  public final AppCompatImageView ivArrowRegister;

  /**
   * SingleEntrySptRegisterBindingImpl's executeBindings gives this view the game-console asset
   * path, which then also shows through consoleImage.
   */
  @NonNull
  public final AppCompatImageView ivGameIcon;

  /**
   * Filled from slot 0, the layout's root, by SingleEntrySptRegisterBindingImpl.
   */
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final ConstraintLayoutWithDisableSupport playBtn;

  @NonNull
  public final CydenoTextView btnText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView headerText;

  @NonNull
  public final LinearLayoutCompat extendedPrizeList;

  @NonNull
  public final CydenoTextView priceText;

  @NonNull
  public final CydenoTextView tvEntryAmt;

  @NonNull
  public final CydenoTextView tvInProgress;

  /**
   * SingleEntrySptRegisterBindingImpl sets the people-group asset on this view as a compound
   * drawable; the view is also read as peopleCountText.
   */
  @NonNull
  public final CydenoTextView tvParticipantsInfo;

  @NonNull
  public final View vInProgressBg;

  @NonNull
  public final View participantsInfoBg;

  /**
   * The parameter order is the contract with SingleEntrySptRegisterBindingImpl's casts. Adding,
   * removing or swapping a parameter means the subclass cast list must change in step.
   * _localFieldCount is forwarded as given.
   */
  public SingleEntrySptRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView gameImage, CydenoTextView tvEntryLabel, GradientTextView cardHeader,
      CurvedTrapeziumView cardHeaderBg, AppCompatImageView cardHeaderImg, View clickableArea,
      FrameLayout cardContainer, LinearLayoutCompat buttonRow, AppCompatImageView backgroundImg,
      Guideline splitGuideline, AppCompatImageView ivArrowRegister, AppCompatImageView ivGameIcon,
      LinearLayoutCompat llRoot, ConstraintLayout contentLayout, View vBottomBg,
      ConstraintLayoutWithDisableSupport playBtn, CydenoTextView btnText,
      CydenoTextView subtitleText, CydenoTextView headerText, LinearLayoutCompat extendedPrizeList,
      CydenoTextView priceText, CydenoTextView tvEntryAmt, CydenoTextView tvInProgress,
      CydenoTextView tvParticipantsInfo, View vInProgressBg, View participantsInfoBg) {
    // Must come first under Java rules, before any final field can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // The alias assignments copy references from parameters that are also stored under their own
    // names below, so titleText == btnText, badgeImage == cardHeaderImg, and so on. A change made
    // through either name is seen through both.
    this.titleText = btnText;
    this.tailView = vInProgressBg;
    this.labelText = tvEntryAmt;
    this.bodyLayout = playBtn;
    this.countText = tvInProgress;
    this.dividerView = participantsInfoBg;
    this.badgeImage = cardHeaderImg;
    this.gradientLabel = cardHeader;
    this.trapeziumBanner = cardHeaderBg;
    this.consoleImage = ivGameIcon;
    this.peopleCountText = tvParticipantsInfo;
    // Each parameter is stored under its own name. Together with the aliases above, every final
    // field is assigned exactly once.
    this.gameImage = gameImage;
    this.tvEntryLabel = tvEntryLabel;
    this.cardHeader = cardHeader;
    this.cardHeaderBg = cardHeaderBg;
    this.cardHeaderImg = cardHeaderImg;
    this.clickableArea = clickableArea;
    this.cardContainer = cardContainer;
    this.buttonRow = buttonRow;
    this.backgroundImg = backgroundImg;
    this.splitGuideline = splitGuideline;
    this.ivArrowRegister = ivArrowRegister;
    this.ivGameIcon = ivGameIcon;
    this.llRoot = llRoot;
    this.contentLayout = contentLayout;
    this.vBottomBg = vBottomBg;
    this.playBtn = playBtn;
    this.btnText = btnText;
    this.subtitleText = subtitleText;
    this.headerText = headerText;
    this.extendedPrizeList = extendedPrizeList;
    this.priceText = priceText;
    this.tvEntryAmt = tvEntryAmt;
    this.tvInProgress = tvInProgress;
    this.tvParticipantsInfo = tvParticipantsInfo;
    this.vInProgressBg = vInProgressBg;
    this.participantsInfoBg = participantsInfoBg;
  }

  @NonNull
  public static SingleEntrySptRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that still pass their own component object; the three-argument form routes
   * here.
   */
  @Deprecated
  @NonNull
  public static SingleEntrySptRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for this layout is a SingleEntrySptRegisterBinding
    // subtype, such as SingleEntrySptRegisterBindingImpl; any other type throws
    // ClassCastException.
    return (SingleEntrySptRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.single_entry_spt_register, root, attachToRoot, component);
  }
}
