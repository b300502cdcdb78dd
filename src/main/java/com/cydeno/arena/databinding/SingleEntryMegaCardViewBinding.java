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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.arena.R;
import com.cydeno.arena.singlePlayerTournament.ui.customShapes.CurvedTrapeziumView;
import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds references to the views of R.layout.single_entry_mega_card_view. All fields are final, non-null and set once in the
 * constructor.
 */
public abstract class SingleEntryMegaCardViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardHeaderImg;

  @NonNull
  public final AppCompatImageView gameImage;

  @NonNull
  public final LinearLayoutCompat backgroundImg;

  @NonNull
  public final LinearLayoutCompat playBtn;

  @NonNull
  public final AppCompatImageView bonusImg;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCtaLock;

  @NonNull
  public final FrameLayout containerBg;

  @NonNull
  public final CydenoTextView freeTicketAmount;

  @NonNull
  public final CydenoTextView freeTicketText;

  @NonNull
  public final CydenoTextView bonusText;

  @NonNull
  public final CydenoTextView participantsInfoBg;

  @NonNull
  public final CydenoTextView tvParticipantsInfo;

  @NonNull
  public final CydenoTextView cardHeader;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group rightGroup;

  @NonNull
  public final StrikeTextView cardHeaderBg;

  @NonNull
  public final ConstraintLayout clickableArea;

  /**
   * Typed as ConstraintLayoutWithDisableSupport, so the object passed in must be that class.
   */
  @NonNull
  public final ConstraintLayoutWithDisableSupport llRoot;

  /**
   * The object passed in must be a CurvedTrapeziumView, or the subclass cast fails on
   * construction.
   */
  @NonNull
  public final CurvedTrapeziumView cardMainContainer;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View separator;

  @NonNull
  public final View leftSpacer;

  @NonNull
  public final View rightSpacer;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final GradientTextView cardHeaderStripBg;

  @NonNull
  public final GradientTextView prizePoolLabel;

  @NonNull
  public final GradientTextView firstPrizeLabel;

  /**
   * Views arrive by position in this order, which differs from the field order. There are seven
   * View, six CydenoTextView, five AppCompatImageView and three GradientTextView arguments, so a
   * reordered call still compiles but binds the wrong views. The caller's arguments must move in
   * step with any change here.
   */
  public SingleEntryMegaCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cardHeaderImg, View topDivider, CydenoTextView freeTicketAmount,
      View bottomDivider, FrameLayout containerBg, GradientTextView cardHeaderStripBg,
      CurvedTrapeziumView cardMainContainer, AppCompatImageView gameImage, View firstDivider,
      ConstraintLayout clickableArea, View leftSpacer, View rightSpacer,
      LinearLayoutCompat backgroundImg, Group rightGroup, CydenoTextView tvParticipantsInfo,
      CydenoTextView cardHeader, StrikeTextView cardHeaderBg, CydenoTextView bonusText,
      AppCompatImageView bonusImg, AppCompatImageView ivArrow, AppCompatImageView ivCtaLock,
      LinearLayoutCompat playBtn, View separator,
      ConstraintLayoutWithDisableSupport llRoot, GradientTextView prizePoolLabel,
      GradientTextView firstPrizeLabel, View bottomSpacer, CydenoTextView freeTicketText,
      CydenoTextView participantsInfoBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHeaderImg = cardHeaderImg;
    this.topDivider = topDivider;
    this.freeTicketAmount = freeTicketAmount;
    this.bottomDivider = bottomDivider;
    this.containerBg = containerBg;
    this.cardHeaderStripBg = cardHeaderStripBg;
    this.cardMainContainer = cardMainContainer;
    this.gameImage = gameImage;
    this.firstDivider = firstDivider;
    this.clickableArea = clickableArea;
    this.leftSpacer = leftSpacer;
    this.rightSpacer = rightSpacer;
    this.backgroundImg = backgroundImg;
    this.rightGroup = rightGroup;
    this.tvParticipantsInfo = tvParticipantsInfo;
    this.cardHeader = cardHeader;
    this.cardHeaderBg = cardHeaderBg;
    this.bonusText = bonusText;
    this.bonusImg = bonusImg;
    this.ivArrow = ivArrow;
    this.ivCtaLock = ivCtaLock;
    this.playBtn = playBtn;
    this.separator = separator;
    this.llRoot = llRoot;
    this.prizePoolLabel = prizePoolLabel;
    this.firstPrizeLabel = firstPrizeLabel;
    this.bottomSpacer = bottomSpacer;
    this.freeTicketText = freeTicketText;
    this.participantsInfoBg = participantsInfoBg;
  }

  @NonNull
  public static SingleEntryMegaCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleEntryMegaCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.single_entry_mega_card_view inflates to a SingleEntryMegaCardViewBinding.
    return (SingleEntryMegaCardViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.single_entry_mega_card_view,
        root, attachToRoot, component);
  }
}
