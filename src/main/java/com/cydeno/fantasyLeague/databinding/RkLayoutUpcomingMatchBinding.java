package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds thirty-one views of the upcoming match layout and declares no bindable variables. Every
 * field is assigned once, in the constructor.
 */
public abstract class RkLayoutUpcomingMatchBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Barrier barrierTop;
  @NonNull
  public final Barrier barrierBottom;
  @NonNull
  public final View matchGradientBg;
  @NonNull
  public final LinearLayout joinedBg;
  /**
   * Visibility set on this Group is applied to every view it references.
   */
  @NonNull
  public final Group bottomPrizeInfoGroup;
  @NonNull
  public final ImageView bottomWinningsTrapImage;
  @NonNull
  public final CydenoTextView bottomWinningsTrapSubTitle;
  @NonNull
  public final CydenoTextView matchTitle;
  @NonNull
  public final View statusBg;
  @NonNull
  public final CydenoTextView statusHeader;
  @NonNull
  public final View cardBorder;
  @NonNull
  public final CydenoTextView statusText;
  @NonNull
  public final CydenoTextView bottomWinningsTrapTitle;
  @NonNull
  public final ImageView teamALogo;
  @NonNull
  public final CydenoTextView teamAName;
  @NonNull
  public final CydenoTextView teamASubTitle;
  @NonNull
  public final View teamATrap;
  @NonNull
  public final ImageView teamBLogo;
  @NonNull
  public final CydenoTextView teamBName;
  @NonNull
  public final CydenoTextView teamBSubTitle;
  @NonNull
  public final View teamBTrap;
  @NonNull
  public final View type1LineupBg;
  @NonNull
  public final View lineupTrapB;
  @NonNull
  public final CydenoTextView type1LineupText;
  @NonNull
  public final View lineupTrapTop;
  @NonNull
  public final View bottomInfoBg;
  @NonNull
  public final View lineupTrapCenter;
  @NonNull
  public final ImageView type1LineupImg;
  @NonNull
  public final CydenoTextView type1LineupValue;
  @NonNull
  public final CydenoTextView joinedText;
  @NonNull
  public final View footerDivider;
  /** The same view as barrierTop, read under a second name. */
  @NonNull
  public final Barrier barrStartFirstGroup;
  /** The same view as barrierBottom, read under a second name. */
  @NonNull
  public final Barrier barrStartSecondGroup;
  /** The same view as matchGradientBg, read under a second name. */
  @NonNull
  public final View divUpComingMatchId;
  /** The same view as joinedBg, read under a second name. */
  @NonNull
  public final LinearLayout grpBottomSectionGroup;
  /** The same view as bottomPrizeInfoGroup, read under a second name. */
  @NonNull
  public final Group grpContestDetailsGroup;
  /** The same view as matchTitle, read under a second name. */
  @NonNull
  public final CydenoTextView tvBonusUpToTextView;
  /** The same view as statusBg, read under a second name. */
  @NonNull
  public final View viewCoinDivider;
  /** The same view as statusHeader, read under a second name. */
  @NonNull
  public final CydenoTextView tvCoinTextView;
  /** The same view as cardBorder, read under a second name. */
  @NonNull
  public final View viewContestHeaderDivider;
  /** The same view as statusText, read under a second name. */
  @NonNull
  public final CydenoTextView tvContestCategoryTextView;
  /** The same view as bottomWinningsTrapTitle, read under a second name. */
  @NonNull
  public final CydenoTextView tvContestCommonMatchTypeTextView;
  /** The same view as teamALogo, read under a second name. */
  @NonNull
  public final ImageView ivFirstTeamShirtImageView;
  /** The same view as teamAName, read under a second name. */
  @NonNull
  public final CydenoTextView tvContestCommonMaxEntryTextView;
  /** The same view as teamASubTitle, read under a second name. */
  @NonNull
  public final CydenoTextView tvContestNameTextView;
  /** The same view as teamATrap, read under a second name. */
  @NonNull
  public final View viewContestMiddleDivider;
  /** The same view as teamBLogo, read under a second name. */
  @NonNull
  public final ImageView ivSecondTeamShirtImageView;
  /** The same view as teamBName, read under a second name. */
  @NonNull
  public final CydenoTextView tvContestPriceAmountTextView;
  /** The same view as teamBSubTitle, read under a second name. */
  @NonNull
  public final CydenoTextView tvContestWinnerTextView;
  /** The same view as teamBTrap, read under a second name. */
  @NonNull
  public final View viewContestFooterDivider;
  /** The same view as type1LineupBg, read under a second name. */
  @NonNull
  public final View viewFirstTeamHorizontalLine;
  /** The same view as lineupTrapB, read under a second name. */
  @NonNull
  public final View viewSecondTeamHorizontalLine;
  /** The same view as type1LineupText, read under a second name. */
  @NonNull
  public final CydenoTextView tvFirstTeamShortNameTextView;
  /** The same view as lineupTrapTop, read under a second name. */
  @NonNull
  public final View viewFirstTeamBaseView;
  /** The same view as bottomInfoBg, read under a second name. */
  @NonNull
  public final View viewBottomSectionDivider;
  /** The same view as lineupTrapCenter, read under a second name. */
  @NonNull
  public final View viewPrizeDivider;
  /** The same view as type1LineupImg, read under a second name. */
  @NonNull
  public final ImageView ivCoinImageView;
  /** The same view as type1LineupValue, read under a second name. */
  @NonNull
  public final CydenoTextView tvMatchRemindLabelTextView;
  /** The same view as joinedText, read under a second name. */
  @NonNull
  public final CydenoTextView tvSecondTeamShortNameTextView;
  /** The same view as footerDivider, read under a second name. */
  @NonNull
  public final View viewSecondTeamBaseView;

  /**
   * Parameter order must match the order in which the subclass passes its binding slots. Many
   * neighbours share a type, so a swap compiles but binds the wrong view.
   */
  public RkLayoutUpcomingMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTop, Barrier barrierBottom, View matchGradientBg,
      LinearLayout joinedBg, Group bottomPrizeInfoGroup, ImageView bottomWinningsTrapImage, CydenoTextView bottomWinningsTrapSubTitle,
      CydenoTextView matchTitle, View statusBg, CydenoTextView statusHeader, View cardBorder,
      CydenoTextView statusText, CydenoTextView bottomWinningsTrapTitle, ImageView teamALogo,
      CydenoTextView teamAName, CydenoTextView teamASubTitle, View teamATrap, ImageView teamBLogo,
      CydenoTextView teamBName, CydenoTextView teamBSubTitle, View teamBTrap, View type1LineupBg,
      View lineupTrapB, CydenoTextView type1LineupText, View lineupTrapTop, View bottomInfoBg,
      View lineupTrapCenter, ImageView type1LineupImg, CydenoTextView type1LineupValue,
      CydenoTextView joinedText, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.barrierBottom = barrierBottom;
    this.matchGradientBg = matchGradientBg;
    this.joinedBg = joinedBg;
    this.bottomPrizeInfoGroup = bottomPrizeInfoGroup;
    this.bottomWinningsTrapImage = bottomWinningsTrapImage;
    this.bottomWinningsTrapSubTitle = bottomWinningsTrapSubTitle;
    this.matchTitle = matchTitle;
    this.statusBg = statusBg;
    this.statusHeader = statusHeader;
    this.cardBorder = cardBorder;
    this.statusText = statusText;
    this.bottomWinningsTrapTitle = bottomWinningsTrapTitle;
    this.teamALogo = teamALogo;
    this.teamAName = teamAName;
    this.teamASubTitle = teamASubTitle;
    this.teamATrap = teamATrap;
    this.teamBLogo = teamBLogo;
    this.teamBName = teamBName;
    this.teamBSubTitle = teamBSubTitle;
    this.teamBTrap = teamBTrap;
    this.type1LineupBg = type1LineupBg;
    this.lineupTrapB = lineupTrapB;
    this.type1LineupText = type1LineupText;
    this.lineupTrapTop = lineupTrapTop;
    this.bottomInfoBg = bottomInfoBg;
    this.lineupTrapCenter = lineupTrapCenter;
    this.type1LineupImg = type1LineupImg;
    this.type1LineupValue = type1LineupValue;
    this.joinedText = joinedText;
    this.footerDivider = footerDivider;
    this.barrStartFirstGroup = barrierTop;
    this.barrStartSecondGroup = barrierBottom;
    this.divUpComingMatchId = matchGradientBg;
    this.grpBottomSectionGroup = joinedBg;
    this.grpContestDetailsGroup = bottomPrizeInfoGroup;
    this.tvBonusUpToTextView = matchTitle;
    this.viewCoinDivider = statusBg;
    this.tvCoinTextView = statusHeader;
    this.viewContestHeaderDivider = cardBorder;
    this.tvContestCategoryTextView = statusText;
    this.tvContestCommonMatchTypeTextView = bottomWinningsTrapTitle;
    this.ivFirstTeamShirtImageView = teamALogo;
    this.tvContestCommonMaxEntryTextView = teamAName;
    this.tvContestNameTextView = teamASubTitle;
    this.viewContestMiddleDivider = teamATrap;
    this.ivSecondTeamShirtImageView = teamBLogo;
    this.tvContestPriceAmountTextView = teamBName;
    this.tvContestWinnerTextView = teamBSubTitle;
    this.viewContestFooterDivider = teamBTrap;
    this.viewFirstTeamHorizontalLine = type1LineupBg;
    this.viewSecondTeamHorizontalLine = lineupTrapB;
    this.tvFirstTeamShortNameTextView = type1LineupText;
    this.viewFirstTeamBaseView = lineupTrapTop;
    this.viewBottomSectionDivider = bottomInfoBg;
    this.viewPrizeDivider = lineupTrapCenter;
    this.ivCoinImageView = type1LineupImg;
    this.tvMatchRemindLabelTextView = type1LineupValue;
    this.tvSecondTeamShortNameTextView = joinedText;
    this.viewSecondTeamBaseView = footerDivider;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static RkLayoutUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but takes an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static RkLayoutUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RkLayoutUpcomingMatchBinding>inflateInternal(inflater, R.layout.rk_layout_upcoming_match, parent, attachToParent, bindingComponent);
  }
}
