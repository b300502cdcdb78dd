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
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView cardHeaderImg;

  @NonNull
  public final LinearLayoutCompat tvParticipantsInfo;

  @NonNull
  public final CydenoTextView participantsInfoBg;

  @NonNull
  public final AppCompatImageView bonusImg;

  @NonNull
  public final LinearLayoutCompat leftContainer;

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
  public final LinearLayoutCompat playBtn;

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
  public final View cardHeader;

  @NonNull
  public final View vReminderBackground;

  @NonNull
  public final View bottomSecondaryBg;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View codeBg;

  @NonNull
  public final View participantsInfoBgGun;

  @NonNull
  public final View containerBg;

  @NonNull
  public final View bottomPrimaryBg;

  @NonNull
  public final View clickableArea;

  /**
   * Fed a fixed asset path on every full rebind, as is backgroundImg.
   */
  @NonNull
  public final View tvJoined;

  @NonNull
  public final View backgroundImg;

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
   * Fed a fixed asset path on every full rebind, as is peopleIcon.
   */
  @NonNull
  public final CydenoTextView entryAmtLabel;

  @NonNull
  public final CydenoTextView peopleIcon;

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
      int _localFieldCount, AppCompatImageView cardHeaderImg, View cardHeader,
      CydenoTextView participantsInfoBg, Group bottomLayoutGroup, View vReminderBackground, View bottomSecondaryBg,
      CydenoTextView headerText, GradientTextView bonusText, View firstDivider,
      View secondDivider, AppCompatImageView bonusImg, View codeBg,
      LinearLayoutCompat tvParticipantsInfo, AppCompatImageView gameImage,
      GradientTextView topRoundInfo, LinearLayoutCompat headerContainer,
      CydenoTextView playersText, LinearLayoutCompat leftContainer,
      StrikeTextView timerPlaceholder, AppCompatImageView trophyIcon, AppCompatImageView arrowIcon,
      AppCompatImageView ivReminderIcon, View tvJoined, ConstraintLayout contentLayout,
      View participantsInfoBgGun, View containerBg, ConstraintLayoutWithDisableSupport disableableLayout,
      CydenoTextView timeText, CydenoTextView subtitleText, CydenoTextView timerView,
      CydenoTextView tvTournamentTagBottom, View bottomPrimaryBg, LinearLayoutCompat playBtn,
      CydenoTextView freeTicketAmount, View clickableArea, CydenoTextView entryAmtLabel,
      CydenoTextView step1Text, CydenoTextView prizePoolLabel, CydenoTextView step3Text,
      CydenoTextView timeValue, CydenoTextView peopleIcon, CydenoTextView tvEntryInfo,
      View backgroundImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.cardHeaderImg = cardHeaderImg;
    this.tvParticipantsInfo = tvParticipantsInfo;
    this.participantsInfoBg = participantsInfoBg;
    this.bonusImg = bonusImg;
    this.leftContainer = leftContainer;
    this.gameImage = gameImage;
    this.headerContainer = headerContainer;
    this.headerText = headerText;
    this.playBtn = playBtn;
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
    this.cardHeader = cardHeader;
    this.vReminderBackground = vReminderBackground;
    this.bottomSecondaryBg = bottomSecondaryBg;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.codeBg = codeBg;
    this.participantsInfoBgGun = participantsInfoBgGun;
    this.containerBg = containerBg;
    this.bottomPrimaryBg = bottomPrimaryBg;
    this.clickableArea = clickableArea;
    this.tvJoined = tvJoined;
    this.backgroundImg = backgroundImg;
    this.bonusText = bonusText;
    this.topRoundInfo = topRoundInfo;
    this.step3Text = step3Text;
    this.prizePoolLabel = prizePoolLabel;
    this.step1Text = step1Text;
    this.entryAmtLabel = entryAmtLabel;
    this.peopleIcon = peopleIcon;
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
