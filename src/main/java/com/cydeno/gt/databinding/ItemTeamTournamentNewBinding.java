/*
 * Holds typed references to every view of a team tournament card. These are four constraint
 * layouts, two visibility groups, eight images, a strike-through ticket amount, 29 CydenoTextView
 * fields, nine plain views and one retry button. The constructor copies each argument into its
 * matching final field, and nothing in this class reads or changes the views. Instances come from
 * the static inflate methods, which pass R.layout.E to ViewDataBinding.inflateInternal so that it
 * returns the binding built for that layout.
 */
package com.cydeno.gt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.gt.R;
import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemTeamTournamentNewBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton btnJoinedRetry;

  /**
   * clBottomBar, contentLayout and footerLayout are all ConstraintLayout, so passing one in
   * another's parameter slot compiles but binds the wrong layout.
   */
  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as ConstraintLayoutWithDisableSupport rather than plain ConstraintLayout, so that
   * class's own methods are reachable without a cast. It is the fourth parameter, after
   * contentLayout.
   */
  @NonNull
  public final ConstraintLayoutWithDisableSupport cardLayout;

  /**
   * grpUnjoinedCard and grpJoinedTeamCard are ConstraintLayout Groups. Changing a group's visibility applies
   * to every view it references and overrides visibility set on those views individually.
   */
  @NonNull
  public final Group grpUnjoinedCard;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivPeopleCount;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final ImageView ivSlantImage;

  @NonNull
  public final ImageView ivTeamJoined;

  @NonNull
  public final ImageView ivSponsorImage;

  @NonNull
  public final ImageView ivPlayerLeft;

  @NonNull
  public final ImageView ivPlayerRight;

  /**
   * Passed directly after grpUnjoinedCard. Both are Group, so swapping the two arguments compiles
   * and swaps which set of views each field controls.
   */
  @NonNull
  public final Group grpJoinedTeamCard;

  /**
   * Declared as plain View, so code using these nine fields gets only View methods, such as
   * setVisibility or setBackground, without a cast.
   */
  @NonNull
  public final View vCardBorder;

  @NonNull
  public final View vJoinedTeamCardBg;

  @NonNull
  public final View vGradientBg;

  @NonNull
  public final View vCardBg;

  @NonNull
  public final View vJoinedTeamBg;

  @NonNull
  public final View vJoinedTeamBgSunRays;

  @NonNull
  public final View vLeftTeamBg;

  @NonNull
  public final View vRightTeamBg;

  @NonNull
  public final View versusIcon;

  @NonNull
  public final StrikeTextView stvFreeTicketAmount;

  /**
   * Fields are sorted lexically, so tvTimer to tvBonus sit between tvWinUpto and tvWinUptoValue. The constructor
   * takes them in numeric order, 1 to 24.
   */
  @NonNull
  public final CydenoTextView tvWinUpto;

  @NonNull
  public final CydenoTextView tvTimer;

  @NonNull
  public final CydenoTextView tvCurrentTeam;

  @NonNull
  public final CydenoTextView tvInfoLabel;

  @NonNull
  public final CydenoTextView tvRefund;

  @NonNull
  public final CydenoTextView tvYourScore;

  @NonNull
  public final CydenoTextView tvYouAreInTeam;

  @NonNull
  public final CydenoTextView tvAheadBy;

  @NonNull
  public final CydenoTextView descriptionText;

  @NonNull
  public final CydenoTextView tvTotalScore;

  @NonNull
  public final CydenoTextView tvBonus;

  @NonNull
  public final CydenoTextView tvWinUptoValue;

  @NonNull
  public final CydenoTextView tvTournamentTagBottom;

  @NonNull
  public final CydenoTextView tvTournamentTagTop;

  @NonNull
  public final CydenoTextView tvAheadByValue;

  @NonNull
  public final CydenoTextView tvWinningAmount;

  @NonNull
  public final CydenoTextView tvOriginalPrize;

  @NonNull
  public final CydenoTextView tvPeopleCount;

  @NonNull
  public final CydenoTextView tvTimeLeftValue;

  @NonNull
  public final CydenoTextView tvHowToPlay;

  @NonNull
  public final CydenoTextView tvJoinedTeamName;

  @NonNull
  public final CydenoTextView prizeText;

  @NonNull
  public final CydenoTextView entryFeeText;

  @NonNull
  public final CydenoTextView tvInfoValue;

  /**
   * tvTimerTitle through tvTotalScoreValue are the last five constructor parameters and come after
   * versusIcon. At the call site they must follow the nine View arguments rather than sit with the
   * other text views.
   */
  @NonNull
  public final CydenoTextView tvTimerTitle;

  @NonNull
  public final CydenoTextView tvLeftTeamName;

  @NonNull
  public final CydenoTextView tvRightTeamName;

  @NonNull
  public final CydenoTextView tvYourScoreValue;

  @NonNull
  public final CydenoTextView tvTotalScoreValue;

  /**
   * Parameter order does not follow declaration order: footerLayout comes after the icons, then
   * stvFreeTicketAmount, the 24 texts and the 9 separators. Runs of same-typed neighbours (ivGameIcon to ivPlayerRight,
   * tvWinUpto to tvOriginalPrize, vCardBorder to versusIcon) mean a swapped pair still compiles but binds the
   * wrong view.
   */
  public ItemTeamTournamentNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoButton btnJoinedRetry, ConstraintLayout clBottomBar,
      ConstraintLayout contentLayout, ConstraintLayoutWithDisableSupport cardLayout,
      Group grpUnjoinedCard, Group grpJoinedTeamCard, ImageView ivGameIcon, ImageView ivPeopleCount, ImageView ivResultIcon,
      ImageView ivSlantImage, ImageView ivTeamJoined, ImageView ivSponsorImage, ImageView ivPlayerLeft, ImageView ivPlayerRight,
      ConstraintLayout footerLayout, StrikeTextView stvFreeTicketAmount, CydenoTextView tvWinUpto,
      CydenoTextView tvWinUptoValue, CydenoTextView tvPeopleCount, CydenoTextView tvTimeLeftValue, CydenoTextView tvHowToPlay,
      CydenoTextView tvJoinedTeamName, CydenoTextView prizeText, CydenoTextView entryFeeText, CydenoTextView tvInfoValue,
      CydenoTextView tvTimer, CydenoTextView tvCurrentTeam, CydenoTextView tvInfoLabel, CydenoTextView tvRefund,
      CydenoTextView tvYourScore, CydenoTextView tvYouAreInTeam, CydenoTextView tvAheadBy, CydenoTextView descriptionText,
      CydenoTextView tvTotalScore, CydenoTextView tvBonus, CydenoTextView tvTournamentTagBottom, CydenoTextView tvTournamentTagTop,
      CydenoTextView tvAheadByValue, CydenoTextView tvWinningAmount, CydenoTextView tvOriginalPrize, View vCardBorder,
      View vJoinedTeamCardBg, View vGradientBg, View vCardBg, View vJoinedTeamBg, View vJoinedTeamBgSunRays,
      View vLeftTeamBg, View vRightTeamBg, View versusIcon, CydenoTextView tvTimerTitle, CydenoTextView tvLeftTeamName, CydenoTextView tvRightTeamName, CydenoTextView tvYourScoreValue, CydenoTextView tvTotalScoreValue) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into the field of the same name. The resulting views
    // therefore depend only on argument position at the call site, not on argument names.
    this.btnJoinedRetry = btnJoinedRetry;
    this.clBottomBar = clBottomBar;
    this.contentLayout = contentLayout;
    this.cardLayout = cardLayout;
    this.grpUnjoinedCard = grpUnjoinedCard;
    this.grpJoinedTeamCard = grpJoinedTeamCard;
    this.ivGameIcon = ivGameIcon;
    this.ivPeopleCount = ivPeopleCount;
    this.ivResultIcon = ivResultIcon;
    this.ivSlantImage = ivSlantImage;
    this.ivTeamJoined = ivTeamJoined;
    this.ivSponsorImage = ivSponsorImage;
    this.ivPlayerLeft = ivPlayerLeft;
    this.ivPlayerRight = ivPlayerRight;
    this.footerLayout = footerLayout;
    this.stvFreeTicketAmount = stvFreeTicketAmount;
    this.tvWinUpto = tvWinUpto;
    this.tvWinUptoValue = tvWinUptoValue;
    this.tvPeopleCount = tvPeopleCount;
    this.tvTimeLeftValue = tvTimeLeftValue;
    this.tvHowToPlay = tvHowToPlay;
    this.tvJoinedTeamName = tvJoinedTeamName;
    this.prizeText = prizeText;
    this.entryFeeText = entryFeeText;
    this.tvInfoValue = tvInfoValue;
    this.tvTimer = tvTimer;
    this.tvCurrentTeam = tvCurrentTeam;
    this.tvInfoLabel = tvInfoLabel;
    this.tvRefund = tvRefund;
    this.tvYourScore = tvYourScore;
    this.tvYouAreInTeam = tvYouAreInTeam;
    this.tvAheadBy = tvAheadBy;
    this.descriptionText = descriptionText;
    this.tvTotalScore = tvTotalScore;
    this.tvBonus = tvBonus;
    this.tvTournamentTagBottom = tvTournamentTagBottom;
    this.tvTournamentTagTop = tvTournamentTagTop;
    this.tvAheadByValue = tvAheadByValue;
    this.tvWinningAmount = tvWinningAmount;
    this.tvOriginalPrize = tvOriginalPrize;
    this.vCardBorder = vCardBorder;
    this.vJoinedTeamCardBg = vJoinedTeamCardBg;
    this.vGradientBg = vGradientBg;
    this.vCardBg = vCardBg;
    this.vJoinedTeamBg = vJoinedTeamBg;
    this.vJoinedTeamBgSunRays = vJoinedTeamBgSunRays;
    this.vLeftTeamBg = vLeftTeamBg;
    this.vRightTeamBg = vRightTeamBg;
    this.versusIcon = versusIcon;
    this.tvTimerTitle = tvTimerTitle;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvRightTeamName = tvRightTeamName;
    this.tvYourScoreValue = tvYourScoreValue;
    this.tvTotalScoreValue = tvTotalScoreValue;
  }

  @NonNull
  public static ItemTeamTournamentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeamTournamentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding matched to R.layout.E, and the type argument casts it to
    // ItemTeamTournamentNewBinding. If the layout maps to another binding class, this fails with
    // ClassCastException at runtime.
    return ViewDataBinding.<ItemTeamTournamentNewBinding>inflateInternal(inflater, R.layout.E, root, attachToRoot, component);
  }
}
