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
 * Holds references to the views of R.layout.registered_spt_card_view. All fields are final, non-null and set once in the
 * constructor.
 */
public abstract class RegisteredSptCardViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  /** The same view as participantsInfoBgGun, read under a second name. */
  @NonNull
  public final View participantsInfoBg;

  /**
   * The timer's trapezium background: the view of trophyIcon's slot, which no code reads. Not timerBg, which the
   * multi-entry card draws as a gun shape (a trapezium on it failed every registered card's bind).
   */
  @NonNull
  public final View timerView;

  /** The same view as timerPlaceholder, read under a second name. */
  @NonNull
  public final CydenoTextView statusText;

  /** The same view as disableableLayout, read under a second name. */
  @NonNull
  public final ConstraintLayoutWithDisableSupport playBtn;

  /** The same view as playersText, read under a second name. */
  @NonNull
  public final CydenoTextView playersLabelBg;

  /** The same view as codeBg, read under a second name. */
  @NonNull
  public final LinearLayoutCompat bottomContainer;

  /** The same view as codeBg, read under a second name. */
  @NonNull
  public final LinearLayoutCompat leftContainer;

  /** The same view as cardHeader, read under a second name. */
  @NonNull
  public final GradientTextView primaryGradientText;

  /** The same view as cardHeaderImg, read under a second name. */
  @NonNull
  public final AppCompatImageView leftIcon;

  /** The same view as cardHeaderBg, read under a second name. */
  @NonNull
  public final View firstDivider;

  /** The same view as secondDivider, read under a second name. */
  @NonNull
  public final View timerLayout;

  /** The same view as contentLayout, read under a second name. */
  @NonNull
  public final ConstraintLayout tokenContainer;

  /** The same view as tvParticipantsInfo, read under a second name. */
  @NonNull
  public final CydenoTextView playersLabel;

  /** The same view as tvParticipantsInfo, read under a second name. */
  @NonNull
  public final CydenoTextView peopleIcon;

  /** The same view as headerContainer, read under a second name. */
  @NonNull
  public final LinearLayoutCompat seperatorLine;

  /** The same view as headerContainer, read under a second name. */
  @NonNull
  public final LinearLayoutCompat containerBg;

  @NonNull
  public final AppCompatImageView gameImage;

  @NonNull
  public final LinearLayoutCompat timerContainer;

  @NonNull
  public final CydenoTextView timerPlaceholder;

  @NonNull
  public final AppCompatImageView cardHeaderImg;

  @NonNull
  public final LinearLayoutCompat codeBg;

  @NonNull
  public final AppCompatImageView backgroundImg;

  /**
   * This is the root view (slot 0 in the subclass). The binding is stored on it through
   * setRootTag.
   */
  @NonNull
  public final LinearLayoutCompat headerContainer;

  @NonNull
  public final CydenoTextView prizePoolValue;

  @NonNull
  public final LinearLayoutCompat extendedPrizeList;

  @NonNull
  public final AppCompatImageView trophyIcon;

  /**
   * Its text is reset from a string resource on every full rebind in the subclass.
   */
  @NonNull
  public final CydenoTextView timeValue;

  @NonNull
  public final CydenoTextView playersText;

  @NonNull
  public final AppCompatImageView codeIcon;

  @NonNull
  public final StrikeTextView freeTicketAmount;

  @NonNull
  public final CydenoTextView timeText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final Group bottomLayoutGroup;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as ConstraintLayoutWithDisableSupport, so the object passed in must be that class.
   */
  @NonNull
  public final ConstraintLayoutWithDisableSupport disableableLayout;

  @NonNull
  public final View timerBg;

  @NonNull
  public final View tvJoined;

  @NonNull
  public final View bottomSecondaryBg;

  @NonNull
  public final View cardHeaderBg;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View bonusImg;

  @NonNull
  public final View participantsInfoBgGun;

  @NonNull
  public final View ivReminderIcon;

  @NonNull
  public final View bottomPrimaryBg;

  @NonNull
  public final View clickableArea;

  /**
   * Fed a fixed asset path on every full rebind, as is vReminderBackground.
   */
  @NonNull
  public final View joinedTvBg;

  @NonNull
  public final View vReminderBackground;

  @NonNull
  public final GradientTextView cardHeader;

  @NonNull
  public final GradientTextView codeTv;

  @NonNull
  public final CydenoTextView step3Text;

  @NonNull
  public final CydenoTextView prizePoolLabel;

  @NonNull
  public final CydenoTextView step1Text;

  /**
   * Fed a fixed asset path on every full rebind, as is tvParticipantsInfo.
   */
  @NonNull
  public final CydenoTextView entryAmtLabel;

  @NonNull
  public final CydenoTextView tvParticipantsInfo;

  @NonNull
  public final CydenoTextView tvTournamentTagBottom;

  @NonNull
  public final CydenoTextView tvEntryInfo;

  @NonNull
  public final CydenoTextView topRoundInfo;

  @NonNull
  public final CydenoTextView bonusText;

  /**
   * Parameter order differs from field order. It is a positional contract with the call in
   * RegisteredSptCardViewBindingImpl. Many neighbours share a type (View, CydenoTextView,
   * AppCompatImageView), so swapping two still compiles but binds the wrong views.
   */
  public RegisteredSptCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView gameImage, View timerBg,
      CydenoTextView timerPlaceholder, Group bottomLayoutGroup, View tvJoined, View bottomSecondaryBg,
      CydenoTextView prizePoolValue, GradientTextView cardHeader, View cardHeaderBg,
      View secondDivider, AppCompatImageView cardHeaderImg, View bonusImg,
      LinearLayoutCompat timerContainer, AppCompatImageView backgroundImg,
      GradientTextView codeTv, LinearLayoutCompat headerContainer,
      CydenoTextView playersText, LinearLayoutCompat codeBg,
      StrikeTextView freeTicketAmount, AppCompatImageView trophyIcon, AppCompatImageView ivArrow,
      AppCompatImageView codeIcon, View joinedTvBg, ConstraintLayout contentLayout,
      View participantsInfoBgGun, View ivReminderIcon, ConstraintLayoutWithDisableSupport disableableLayout,
      CydenoTextView timeText, CydenoTextView subtitleText, CydenoTextView bonusText,
      CydenoTextView tvTournamentTagBottom, View bottomPrimaryBg, LinearLayoutCompat extendedPrizeList,
      CydenoTextView topRoundInfo, View clickableArea, CydenoTextView entryAmtLabel,
      CydenoTextView step1Text, CydenoTextView prizePoolLabel, CydenoTextView step3Text,
      CydenoTextView timeValue, CydenoTextView tvParticipantsInfo, CydenoTextView tvEntryInfo,
      View vReminderBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.participantsInfoBg = participantsInfoBgGun;
    this.timerView = trophyIcon;
    this.statusText = timerPlaceholder;
    this.playBtn = disableableLayout;
    this.playersLabelBg = playersText;
    this.bottomContainer = codeBg;
    this.leftContainer = codeBg;
    this.primaryGradientText = cardHeader;
    this.leftIcon = cardHeaderImg;
    this.firstDivider = cardHeaderBg;
    this.timerLayout = secondDivider;
    this.tokenContainer = contentLayout;
    this.playersLabel = tvParticipantsInfo;
    this.peopleIcon = tvParticipantsInfo;
    this.seperatorLine = headerContainer;
    this.containerBg = headerContainer;
    this.ivArrow = ivArrow;
    this.gameImage = gameImage;
    this.timerContainer = timerContainer;
    this.timerPlaceholder = timerPlaceholder;
    this.cardHeaderImg = cardHeaderImg;
    this.codeBg = codeBg;
    this.backgroundImg = backgroundImg;
    this.headerContainer = headerContainer;
    this.prizePoolValue = prizePoolValue;
    this.extendedPrizeList = extendedPrizeList;
    this.trophyIcon = trophyIcon;
    this.timeValue = timeValue;
    this.playersText = playersText;
    this.codeIcon = codeIcon;
    this.freeTicketAmount = freeTicketAmount;
    this.timeText = timeText;
    this.subtitleText = subtitleText;
    this.bottomLayoutGroup = bottomLayoutGroup;
    this.contentLayout = contentLayout;
    this.disableableLayout = disableableLayout;
    this.timerBg = timerBg;
    this.tvJoined = tvJoined;
    this.bottomSecondaryBg = bottomSecondaryBg;
    this.cardHeaderBg = cardHeaderBg;
    this.secondDivider = secondDivider;
    this.bonusImg = bonusImg;
    this.participantsInfoBgGun = participantsInfoBgGun;
    this.ivReminderIcon = ivReminderIcon;
    this.bottomPrimaryBg = bottomPrimaryBg;
    this.clickableArea = clickableArea;
    this.joinedTvBg = joinedTvBg;
    this.vReminderBackground = vReminderBackground;
    this.cardHeader = cardHeader;
    this.codeTv = codeTv;
    this.step3Text = step3Text;
    this.prizePoolLabel = prizePoolLabel;
    this.step1Text = step1Text;
    this.entryAmtLabel = entryAmtLabel;
    this.tvParticipantsInfo = tvParticipantsInfo;
    this.tvTournamentTagBottom = tvTournamentTagBottom;
    this.tvEntryInfo = tvEntryInfo;
    this.topRoundInfo = topRoundInfo;
    this.bonusText = bonusText;
  }

  @NonNull
  public static RegisteredSptCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisteredSptCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.registered_spt_card_view inflates to a RegisteredSptCardViewBinding.
    return (RegisteredSptCardViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.registered_spt_card_view,
        root, attachToRoot, component);
  }
}
