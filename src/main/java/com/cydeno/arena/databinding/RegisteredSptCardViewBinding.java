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

  @NonNull
  public final AppCompatImageView cardHeaderImg;

  @NonNull
  public final LinearLayoutCompat timerContainer;

  @NonNull
  public final CydenoTextView participantsInfoBg;

  @NonNull
  public final AppCompatImageView bonusImg;

  @NonNull
  public final LinearLayoutCompat extendedPrizeList;

  @NonNull
  public final AppCompatImageView gameImage;

  /**
   * This is the root view (slot 0 in the subclass). The binding is stored on it through
   * setRootTag.
   */
  @NonNull
  public final LinearLayoutCompat headerContainer;

  @NonNull
  public final CydenoTextView headerText;

  @NonNull
  public final LinearLayoutCompat containerBg;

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
  public final AppCompatImageView ivReminderIcon;

  @NonNull
  public final StrikeTextView timerPlaceholder;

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
  public final View codeBg;

  @NonNull
  public final View participantsInfoBgGun;

  @NonNull
  public final View playBtn;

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
  public final GradientTextView bonusText;

  @NonNull
  public final GradientTextView topRoundInfo;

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
  public final CydenoTextView freeTicketAmount;

  @NonNull
  public final CydenoTextView timerView;

  /**
   * Parameter order differs from field order. It is a positional contract with the call in
   * RegisteredSptCardViewBindingImpl. Many neighbours share a type (View, CydenoTextView,
   * AppCompatImageView), so swapping two still compiles but binds the wrong views.
   */
  public RegisteredSptCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cardHeaderImg, View timerBg,
      CydenoTextView participantsInfoBg, Group bottomLayoutGroup, View tvJoined, View bottomSecondaryBg,
      CydenoTextView headerText, GradientTextView bonusText, View cardHeaderBg,
      View secondDivider, AppCompatImageView bonusImg, View codeBg,
      LinearLayoutCompat timerContainer, AppCompatImageView gameImage,
      GradientTextView topRoundInfo, LinearLayoutCompat headerContainer,
      CydenoTextView playersText, LinearLayoutCompat extendedPrizeList,
      StrikeTextView timerPlaceholder, AppCompatImageView trophyIcon, AppCompatImageView ivArrow,
      AppCompatImageView ivReminderIcon, View joinedTvBg, ConstraintLayout contentLayout,
      View participantsInfoBgGun, View playBtn, ConstraintLayoutWithDisableSupport disableableLayout,
      CydenoTextView timeText, CydenoTextView subtitleText, CydenoTextView timerView,
      CydenoTextView tvTournamentTagBottom, View bottomPrimaryBg, LinearLayoutCompat containerBg,
      CydenoTextView freeTicketAmount, View clickableArea, CydenoTextView entryAmtLabel,
      CydenoTextView step1Text, CydenoTextView prizePoolLabel, CydenoTextView step3Text,
      CydenoTextView timeValue, CydenoTextView tvParticipantsInfo, CydenoTextView tvEntryInfo,
      View vReminderBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.cardHeaderImg = cardHeaderImg;
    this.timerContainer = timerContainer;
    this.participantsInfoBg = participantsInfoBg;
    this.bonusImg = bonusImg;
    this.extendedPrizeList = extendedPrizeList;
    this.gameImage = gameImage;
    this.headerContainer = headerContainer;
    this.headerText = headerText;
    this.containerBg = containerBg;
    this.trophyIcon = trophyIcon;
    this.timeValue = timeValue;
    this.playersText = playersText;
    this.ivReminderIcon = ivReminderIcon;
    this.timerPlaceholder = timerPlaceholder;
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
    this.codeBg = codeBg;
    this.participantsInfoBgGun = participantsInfoBgGun;
    this.playBtn = playBtn;
    this.bottomPrimaryBg = bottomPrimaryBg;
    this.clickableArea = clickableArea;
    this.joinedTvBg = joinedTvBg;
    this.vReminderBackground = vReminderBackground;
    this.bonusText = bonusText;
    this.topRoundInfo = topRoundInfo;
    this.step3Text = step3Text;
    this.prizePoolLabel = prizePoolLabel;
    this.step1Text = step1Text;
    this.entryAmtLabel = entryAmtLabel;
    this.tvParticipantsInfo = tvParticipantsInfo;
    this.tvTournamentTagBottom = tvTournamentTagBottom;
    this.tvEntryInfo = tvEntryInfo;
    this.freeTicketAmount = freeTicketAmount;
    this.timerView = timerView;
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
