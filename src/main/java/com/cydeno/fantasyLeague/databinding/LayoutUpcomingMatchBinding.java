/*
 * Declares typed view references for the upcoming-match card layout, plus static entry points that
 * inflate R.layout.layout_upcoming_match. The inflate methods go through
 * ViewDataBinding.inflateInternal, which builds a subclass instance such as
 * LayoutUpcomingMatchBindingImpl. That subclass constructor casts each mapped view and passes it
 * here, where it is only stored in a final field for callers. Nothing in this class holds data or
 * reacts to changes.
 */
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
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutUpcomingMatchBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier takes its position from the outermost edge of the views it
   * references, so it moves when those views change size.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View joinedBg;

  @NonNull
  public final LinearLayout type1LineupBg;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references,
   * so changing bottomPrizeInfoGroup shows or hides its members together.
   */
  @NonNull
  public final Group bottomPrizeInfoGroup;

  @NonNull
  public final View separatorView;

  /**
   * rewardsImage and statusText are the two fields the concrete binding locates by view id instead
   * of by binding tag, so their tags are not cleared when it is constructed.
   */
  @NonNull
  public final ImageView rewardsImage;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final CydenoTextView statusHeader;

  @NonNull
  public final View teamATrap;

  @NonNull
  public final ImageView type1LineupImg;

  @NonNull
  public final View cardTop;

  @NonNull
  public final View teamBTrap;

  @NonNull
  public final CydenoTextView type1LineupText;

  /**
   * rewardsBottomGroup and strokesGroup are Groups as well; setting their visibility overrides the
   * visibility of each view they reference.
   */
  @NonNull
  public final Group rewardsBottomGroup;

  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final View statusDivider;

  @NonNull
  public final CydenoButton type1LineupValue;

  @NonNull
  public final ImageView teamALogo;

  @NonNull
  public final View teamOneDivider;

  @NonNull
  public final CydenoTextView teamAName;

  @NonNull
  public final CydenoTextView joinedText;

  @NonNull
  public final Group strokesGroup;

  @NonNull
  public final ImageView teamBLogo;

  @NonNull
  public final CydenoTextView teamBName;

  @NonNull
  public final CydenoTextView prizeText;

  @NonNull
  public final View prizeDivider;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final CydenoTextView infoText;

  @NonNull
  public final CydenoTextView entryFeeText;

  @NonNull
  public final CydenoTextView rewardsButton;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final CydenoTextView contestCountText;

  @NonNull
  public final View rowDivider;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View footerSpacer;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final CydenoTextView footerSubtext;

  /**
   * Parameters are stored in field declaration order without checks; the subclass constructor must
   * pass each view from the matching slot.
   */
  public LayoutUpcomingMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier topBarrier, Barrier bottomBarrier, View joinedBg, LinearLayout type1LineupBg,
      Group bottomPrizeInfoGroup, View separatorView, ImageView rewardsImage, CydenoTextView statusText,
      CydenoTextView statusHeader, View teamATrap, ImageView type1LineupImg, View cardTop,
      View teamBTrap, CydenoTextView type1LineupText, Group rewardsBottomGroup, ImageView cardBackground,
      View statusDivider, CydenoButton type1LineupValue, ImageView teamALogo, View teamOneDivider,
      CydenoTextView teamAName, CydenoTextView joinedText, Group strokesGroup,
      ImageView teamBLogo, CydenoTextView teamBName, CydenoTextView prizeText, View prizeDivider,
      ImageView infoIcon, CydenoTextView infoText, CydenoTextView entryFeeText, CydenoTextView rewardsButton,
      View bottomDivider, View bottomSpacer, CydenoTextView contestCountText, View rowDivider,
      View footerDivider, View footerSpacer, ImageView footerIcon, CydenoTextView footerText,
      CydenoTextView footerSubtext) {
    // _localFieldCount sizes the table of observed fields; the concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.joinedBg = joinedBg;
    this.type1LineupBg = type1LineupBg;
    this.bottomPrizeInfoGroup = bottomPrizeInfoGroup;
    this.separatorView = separatorView;
    this.rewardsImage = rewardsImage;
    this.statusText = statusText;
    this.statusHeader = statusHeader;
    this.teamATrap = teamATrap;
    this.type1LineupImg = type1LineupImg;
    this.cardTop = cardTop;
    this.teamBTrap = teamBTrap;
    this.type1LineupText = type1LineupText;
    this.rewardsBottomGroup = rewardsBottomGroup;
    this.cardBackground = cardBackground;
    this.statusDivider = statusDivider;
    this.type1LineupValue = type1LineupValue;
    this.teamALogo = teamALogo;
    this.teamOneDivider = teamOneDivider;
    this.teamAName = teamAName;
    this.joinedText = joinedText;
    this.strokesGroup = strokesGroup;
    this.teamBLogo = teamBLogo;
    this.teamBName = teamBName;
    this.prizeText = prizeText;
    this.prizeDivider = prizeDivider;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.entryFeeText = entryFeeText;
    this.rewardsButton = rewardsButton;
    this.bottomDivider = bottomDivider;
    this.bottomSpacer = bottomSpacer;
    this.contestCountText = contestCountText;
    this.rowDivider = rowDivider;
    this.footerDivider = footerDivider;
    this.footerSpacer = footerSpacer;
    this.footerIcon = footerIcon;
    this.footerText = footerText;
    this.footerSubtext = footerSubtext;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which may be null. When
   * attachToRoot is true and root is non-null, the inflated layout is added to root; root also
   * supplies the layout parameters.
   */
  @NonNull
  public static LayoutUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own component, which is handed to the binding constructor
   * as its binding component.
   */
  @NonNull
  @Deprecated
  public static LayoutUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_upcoming_match and returns the binding made for it,
    // cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_upcoming_match, root, attachToRoot, component);
  }
}
