/*
 * Declares typed references to the 29 views of R.layout.single_entry_mega_card_view and the static
 * inflate entry points for that layout. A concrete subclass supplies every view to the constructor
 * by position. Each view is stored in the field of the same name, so no two fields share a view.
 * Both inflate overloads end in ViewDataBinding.inflateInternal with the layout id and cast what
 * it returns.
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
  public final LinearLayoutCompat extendedPrizeList;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final AppCompatImageView backgroundImg;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCtaLock;

  /**
   * This is a FrameLayout here, while RegisteredSptCardViewBinding types its containerBg as
   * LinearLayoutCompat. Code reading containerBg from both cards can treat them together only as
   * ViewGroup.
   */
  @NonNull
  public final FrameLayout containerBg;

  @NonNull
  public final CydenoTextView freeTicketText;

  /**
   * This is its own view, whereas RegisteredSptCardViewBinding also exposes its tvParticipantsInfo
   * as playersLabel and peopleIcon.
   */
  @NonNull
  public final CydenoTextView tvParticipantsInfo;

  @NonNull
  public final CydenoTextView bonusText;

  @NonNull
  public final CydenoTextView tvPrizeList;

  @NonNull
  public final CydenoTextView firstPrizeLabel;

  @NonNull
  public final CydenoTextView firstPrizeValue;

  /**
   * A ConstraintLayout Group draws nothing itself; the constraint library applies its visibility
   * and elevation to the views it references.
   */
  @NonNull
  public final Group rightGroup;

  @NonNull
  public final StrikeTextView freeTicketAmount;

  @NonNull
  public final ConstraintLayout cardMainContainer;

  /**
   * This is its own view, whereas RegisteredSptCardViewBinding's playBtn is the same view as its
   * disableableLayout.
   */
  @NonNull
  public final ConstraintLayoutWithDisableSupport playBtn;

  /**
   * Declared as CurvedTrapeziumView, so holders can call that class's own methods without a cast.
   */
  @NonNull
  public final CurvedTrapeziumView cardHeaderBg;

  @NonNull
  public final View bonusImg;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View cardHeaderStripBg;

  /**
   * This is its own view, unlike RegisteredSptCardViewBinding, where participantsInfoBg is the
   * same view as participantsInfoBgGun.
   */
  @NonNull
  public final View participantsInfoBg;

  @NonNull
  public final View clickableArea;

  @NonNull
  public final View rightSpacer;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final GradientTextView cardHeader;

  /**
   * prizePoolLabel and prizePoolValue are declared as GradientTextView here but as CydenoTextView
   * in RegisteredSptCardViewBinding, so code filling both cards must handle the two declared
   * types.
   */
  @NonNull
  public final GradientTextView prizePoolLabel;

  @NonNull
  public final GradientTextView prizePoolValue;

  /**
   * Views arrive by position in this order, which differs from the field order. There are seven
   * View, six CydenoTextView, five AppCompatImageView and three GradientTextView arguments, so a
   * reordered call still compiles but binds the wrong views. The caller's arguments must move in
   * step with any change here.
   */
  public SingleEntryMegaCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cardHeaderImg, View bonusImg, CydenoTextView freeTicketText,
      View bottomDivider, FrameLayout containerBg, GradientTextView cardHeader,
      CurvedTrapeziumView cardHeaderBg, AppCompatImageView gameImage, View cardHeaderStripBg,
      ConstraintLayout cardMainContainer, View clickableArea, View rightSpacer,
      LinearLayoutCompat extendedPrizeList, Group rightGroup, CydenoTextView firstPrizeLabel,
      CydenoTextView firstPrizeValue, StrikeTextView freeTicketAmount, CydenoTextView bonusText,
      AppCompatImageView backgroundImg, AppCompatImageView ivArrow, AppCompatImageView ivCtaLock,
      LinearLayoutCompat llRoot, View participantsInfoBg,
      ConstraintLayoutWithDisableSupport playBtn, GradientTextView prizePoolLabel,
      GradientTextView prizePoolValue, View bottomSpacer, CydenoTextView tvParticipantsInfo,
      CydenoTextView tvPrizeList) {
    // _localFieldCount goes to ViewDataBinding unchanged. The 29 assignments that follow copy each
    // argument into its namesake field and do nothing else.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHeaderImg = cardHeaderImg;
    this.bonusImg = bonusImg;
    this.freeTicketText = freeTicketText;
    this.bottomDivider = bottomDivider;
    this.containerBg = containerBg;
    this.cardHeader = cardHeader;
    this.cardHeaderBg = cardHeaderBg;
    this.gameImage = gameImage;
    this.cardHeaderStripBg = cardHeaderStripBg;
    this.cardMainContainer = cardMainContainer;
    this.clickableArea = clickableArea;
    this.rightSpacer = rightSpacer;
    this.extendedPrizeList = extendedPrizeList;
    this.rightGroup = rightGroup;
    this.firstPrizeLabel = firstPrizeLabel;
    this.firstPrizeValue = firstPrizeValue;
    this.freeTicketAmount = freeTicketAmount;
    this.bonusText = bonusText;
    this.backgroundImg = backgroundImg;
    this.ivArrow = ivArrow;
    this.ivCtaLock = ivCtaLock;
    this.llRoot = llRoot;
    this.participantsInfoBg = participantsInfoBg;
    this.playBtn = playBtn;
    this.prizePoolLabel = prizePoolLabel;
    this.prizePoolValue = prizePoolValue;
    this.bottomSpacer = bottomSpacer;
    this.tvParticipantsInfo = tvParticipantsInfo;
    this.tvPrizeList = tvPrizeList;
  }

  @NonNull
  public static SingleEntryMegaCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload is not deprecated. It supplies DataBindingUtil's default component and
    // forwards the other arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is also added to root, as
   * LayoutInflater does.
   */
  @NonNull
  @Deprecated
  public static SingleEntryMegaCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.single_entry_mega_card_view inflates to a SingleEntryMegaCardViewBinding.
    return (SingleEntryMegaCardViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.single_entry_mega_card_view,
        root, attachToRoot, component);
  }
}
