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
 * Abstract holder for the views of layout V. A subclass supplies every field, each final and
 * non-null, from the inflated hierarchy.
 */
public abstract class SingleEntrySptRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView gameImage;

  @NonNull
  public final CydenoTextView tvEntryAmt;

  @NonNull
  public final GradientTextView tvEntryLabel;

  @NonNull
  public final CurvedTrapeziumView backgroundImg;

  @NonNull
  public final AppCompatImageView vBottomBg;

  @NonNull
  public final View vInProgressBg;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final LinearLayoutCompat playBtn;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final Guideline splitGuideline;

  @NonNull
  public final AppCompatImageView arrowDownImage;

  @NonNull
  public final AppCompatImageView consoleImage;

  @NonNull
  public final LinearLayoutCompat footerRow;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ConstraintLayoutWithDisableSupport bodyLayout;

  @NonNull
  public final CydenoTextView participantsInfoBg;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView headerText;

  @NonNull
  public final LinearLayoutCompat headerRow;

  @NonNull
  public final CydenoTextView priceText;

  @NonNull
  public final CydenoTextView discountText;

  @NonNull
  public final CydenoTextView countText;

  @NonNull
  public final CydenoTextView peopleCountText;

  @NonNull
  public final View tailView;

  @NonNull
  public final View dividerView;

  /**
   * Parameter order is a contract with SingleEntrySptRegisterBindingImpl, which passes slots by
   * position. Many parameters share a type, so a reordering here can still compile but bind views
   * to the wrong fields.
   */
  public SingleEntrySptRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView gameImage, CydenoTextView tvEntryAmt, GradientTextView tvEntryLabel,
      CurvedTrapeziumView backgroundImg, AppCompatImageView vBottomBg, View vInProgressBg,
      FrameLayout cardContainer, LinearLayoutCompat playBtn, AppCompatImageView logoImage,
      Guideline splitGuideline, AppCompatImageView arrowDownImage, AppCompatImageView consoleImage,
      LinearLayoutCompat footerRow, ConstraintLayout contentLayout, View shadowView,
      ConstraintLayoutWithDisableSupport bodyLayout, CydenoTextView participantsInfoBg,
      CydenoTextView subtitleText, CydenoTextView headerText, LinearLayoutCompat headerRow,
      CydenoTextView priceText, CydenoTextView discountText, CydenoTextView countText,
      CydenoTextView peopleCountText, View tailView, View dividerView) {
    // _localFieldCount sizes the table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.gameImage = gameImage;
    this.tvEntryAmt = tvEntryAmt;
    this.tvEntryLabel = tvEntryLabel;
    this.backgroundImg = backgroundImg;
    this.vBottomBg = vBottomBg;
    this.vInProgressBg = vInProgressBg;
    this.cardContainer = cardContainer;
    this.playBtn = playBtn;
    this.logoImage = logoImage;
    this.splitGuideline = splitGuideline;
    this.arrowDownImage = arrowDownImage;
    this.consoleImage = consoleImage;
    this.footerRow = footerRow;
    this.contentLayout = contentLayout;
    this.shadowView = shadowView;
    this.bodyLayout = bodyLayout;
    this.participantsInfoBg = participantsInfoBg;
    this.subtitleText = subtitleText;
    this.headerText = headerText;
    this.headerRow = headerRow;
    this.priceText = priceText;
    this.discountText = discountText;
    this.countText = countText;
    this.peopleCountText = peopleCountText;
    this.tailView = tailView;
    this.dividerView = dividerView;
  }

  @NonNull
  public static SingleEntrySptRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleEntrySptRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while layout V maps to this binding class. With attachToRoot true the
    // inflated view is added to root.
    return (SingleEntrySptRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.single_entry_spt_register, root, attachToRoot, component);
  }
}
