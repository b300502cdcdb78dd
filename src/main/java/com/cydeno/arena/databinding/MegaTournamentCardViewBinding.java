/*
 * Declares the binding for R.layout.mega_tournament_card_view, a tournament card whose views
 * include image views, gradient and plain text views, a strike text view, LinearLayoutCompat and
 * ConstraintLayout containers, a Group and a ConstraintLayoutWithDisableSupport. The constructor
 * passes the component, root and local field count to ViewDataBinding and copies each later
 * argument into its final field. The static inflate methods send the layout through
 * ViewDataBinding.inflateInternal, which returns the binding with every field already filled.
 */
package com.cydeno.arena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Binding for R.layout.mega_tournament_card_view. It holds 36 views, each final and set once, in
 * the constructor.
 */
public abstract class MegaTournamentCardViewBinding extends ViewDataBinding {
  /**
   * Filled from slot 6 in the Impl, found by the bg_image id.
   */
  @NonNull
  public final AppCompatImageView backgroundImg;

  @NonNull
  public final View bonusImg;

  @NonNull
  public final CydenoTextView timeValue;

  /**
   * One of three tagged views; the Impl sets a remote background on it each time bit 0x1 is
   * processed.
   */
  @NonNull
  public final View cardFrame;

  /**
   * Filled from slot 0, the inflated root, so it is the same view as getRoot().
   */
  @NonNull
  public final LinearLayoutCompat cardContainerParent;

  @NonNull
  public final GradientTextView prizePoolValue;

  @NonNull
  public final View cardHeaderStripBg;

  @NonNull
  public final View timerBackground;

  @NonNull
  public final AppCompatImageView cardHeaderImg;

  @NonNull
  public final View timerBg;

  /**
   * A ConstraintLayout child at slot 5, not the root.
   */
  @NonNull
  public final ConstraintLayout cardMainContainer;

  @NonNull
  public final View clickableArea;

  @NonNull
  public final LinearLayoutCompat timerContainer;

  @NonNull
  public final AppCompatImageView gameImage;

  @NonNull
  public final GradientTextView prizePoolLabel;

  @NonNull
  public final View containerBg;

  @NonNull
  public final LinearLayoutCompat extendedPrizeList;

  /**
   * A ConstraintLayout Group; its visibility is applied to every view it references.
   */
  @NonNull
  public final Group entryGroup;

  @NonNull
  public final CydenoTextView freeTicketText;

  @NonNull
  public final CydenoTextView tvTournamentTagBottom;

  /**
   * The only StrikeTextView, filled from slot 30.
   */
  @NonNull
  public final StrikeTextView freeTicketAmount;

  @NonNull
  public final CydenoTextView tvPrizeList;

  @NonNull
  public final AppCompatImageView codeIcon;

  /**
   * Tagged like cardFrame; the Impl sets a remote image on it in the same pass.
   */
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCtaLock;

  /**
   * Filled from slot 29, the disableable_layout id.
   */
  @NonNull
  public final ConstraintLayoutWithDisableSupport playBtn;

  /**
   * cardHeader and codeTv, slots 18 and 19, come from the title and subtitle gradient text ids.
   */
  @NonNull
  public final GradientTextView cardHeader;

  @NonNull
  public final GradientTextView codeTv;

  @NonNull
  public final CydenoTextView firstPrizeLabel;

  @NonNull
  public final CydenoTextView firstPrizeValue;

  @NonNull
  public final View cardHeaderBg;

  @NonNull
  public final LinearLayoutCompat codeBg;

  @NonNull
  public final CydenoTextView timerPlaceholder;

  @NonNull
  public final CydenoTextView tvCardTag;

  @NonNull
  public final CydenoTextView timeText;

  /**
   * Last parameter, slot 17 from extra_text; adding a view means extending both this list and the
   * Impl's cast list in the same order.
   */
  @NonNull
  public final CydenoTextView bonusText;

  /**
   * Takes 36 positional view parameters, which must follow the cast order in
   * MegaTournamentCardViewBindingImpl. Many share a type, such as View, CydenoTextView,
   * AppCompatImageView and GradientTextView. A misordered pair still compiles but binds the wrong
   * view.
   */
  public MegaTournamentCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backgroundImg, View bonusImg, CydenoTextView timeValue,
      View cardFrame, LinearLayoutCompat cardContainerParent, GradientTextView prizePoolValue,
      View cardHeaderStripBg, View timerBackground, AppCompatImageView cardHeaderImg, View timerBg,
      ConstraintLayout cardMainContainer, View clickableArea, LinearLayoutCompat timerContainer,
      AppCompatImageView gameImage, GradientTextView prizePoolLabel, View containerBg,
      LinearLayoutCompat extendedPrizeList, Group entryGroup, CydenoTextView freeTicketText,
      CydenoTextView tvTournamentTagBottom, StrikeTextView freeTicketAmount, CydenoTextView tvPrizeList,
      AppCompatImageView codeIcon, AppCompatImageView ivArrow, AppCompatImageView ivCtaLock,
      ConstraintLayoutWithDisableSupport playBtn, GradientTextView cardHeader,
      GradientTextView codeTv, CydenoTextView firstPrizeLabel, CydenoTextView firstPrizeValue,
      View cardHeaderBg, LinearLayoutCompat codeBg, CydenoTextView timerPlaceholder,
      CydenoTextView tvCardTag, CydenoTextView timeText, CydenoTextView bonusText) {
    // The Impl passes 0 for the local field count, as nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImg = backgroundImg;
    this.bonusImg = bonusImg;
    this.timeValue = timeValue;
    this.cardFrame = cardFrame;
    this.cardContainerParent = cardContainerParent;
    this.prizePoolValue = prizePoolValue;
    this.cardHeaderStripBg = cardHeaderStripBg;
    this.timerBackground = timerBackground;
    this.cardHeaderImg = cardHeaderImg;
    this.timerBg = timerBg;
    this.cardMainContainer = cardMainContainer;
    this.clickableArea = clickableArea;
    this.timerContainer = timerContainer;
    this.gameImage = gameImage;
    this.prizePoolLabel = prizePoolLabel;
    this.containerBg = containerBg;
    this.extendedPrizeList = extendedPrizeList;
    this.entryGroup = entryGroup;
    this.freeTicketText = freeTicketText;
    this.tvTournamentTagBottom = tvTournamentTagBottom;
    this.freeTicketAmount = freeTicketAmount;
    this.tvPrizeList = tvPrizeList;
    this.codeIcon = codeIcon;
    this.ivArrow = ivArrow;
    this.ivCtaLock = ivCtaLock;
    this.playBtn = playBtn;
    this.cardHeader = cardHeader;
    this.codeTv = codeTv;
    this.firstPrizeLabel = firstPrizeLabel;
    this.firstPrizeValue = firstPrizeValue;
    this.cardHeaderBg = cardHeaderBg;
    this.codeBg = codeBg;
    this.timerPlaceholder = timerPlaceholder;
    this.tvCardTag = tvCardTag;
    this.timeText = timeText;
    this.bonusText = bonusText;
  }

  @NonNull
  public static MegaTournamentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component. The three-argument form passes DataBindingUtil.getDefaultComponent()
   * here.
   */
  @Deprecated
  @NonNull
  public static MegaTournamentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; with root null it comes back detached and
    // the caller must place getRoot() itself.
    return ViewDataBinding.<MegaTournamentCardViewBinding>inflateInternal(inflater, R.layout.mega_tournament_card_view, root, attachToRoot, component);
  }
}
