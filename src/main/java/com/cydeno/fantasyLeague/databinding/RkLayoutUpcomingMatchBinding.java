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
  public final View topDivider;
  @NonNull
  public final LinearLayout contentLayout;
  /**
   * Visibility set on this Group is applied to every view it references.
   */
  @NonNull
  public final Group infoGroup;
  @NonNull
  public final ImageView topImage;
  @NonNull
  public final CydenoTextView titleText;
  @NonNull
  public final CydenoTextView subtitleText;
  @NonNull
  public final View topSeparator;
  @NonNull
  public final CydenoTextView timeText;
  @NonNull
  public final View bottomSeparator;
  @NonNull
  public final CydenoTextView statusText;
  @NonNull
  public final CydenoTextView countdownText;
  @NonNull
  public final ImageView teamALogo;
  @NonNull
  public final CydenoTextView teamAName;
  @NonNull
  public final CydenoTextView teamAInfoText;
  @NonNull
  public final View teamADivider;
  @NonNull
  public final ImageView teamBLogo;
  @NonNull
  public final CydenoTextView teamBName;
  @NonNull
  public final CydenoTextView teamBInfoText;
  @NonNull
  public final View teamBDivider;
  @NonNull
  public final View lineupTrapA;
  @NonNull
  public final View lineupTrapB;
  @NonNull
  public final CydenoTextView lineupText;
  @NonNull
  public final View lineupTrapTop;
  @NonNull
  public final View lineupTrapBottom;
  @NonNull
  public final View lineupTrapCenter;
  @NonNull
  public final ImageView lineupIcon;
  @NonNull
  public final CydenoTextView lineupValueText;
  @NonNull
  public final CydenoTextView lineupInfoText;
  @NonNull
  public final View footerDivider;

  /**
   * Parameter order must match the order in which the subclass passes its binding slots. Many
   * neighbours share a type, so a swap compiles but binds the wrong view.
   */
  public RkLayoutUpcomingMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTop, Barrier barrierBottom, View topDivider,
      LinearLayout contentLayout, Group infoGroup, ImageView topImage, CydenoTextView titleText,
      CydenoTextView subtitleText, View topSeparator, CydenoTextView timeText, View bottomSeparator,
      CydenoTextView statusText, CydenoTextView countdownText, ImageView teamALogo,
      CydenoTextView teamAName, CydenoTextView teamAInfoText, View teamADivider, ImageView teamBLogo,
      CydenoTextView teamBName, CydenoTextView teamBInfoText, View teamBDivider, View lineupTrapA,
      View lineupTrapB, CydenoTextView lineupText, View lineupTrapTop, View lineupTrapBottom,
      View lineupTrapCenter, ImageView lineupIcon, CydenoTextView lineupValueText,
      CydenoTextView lineupInfoText, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.barrierBottom = barrierBottom;
    this.topDivider = topDivider;
    this.contentLayout = contentLayout;
    this.infoGroup = infoGroup;
    this.topImage = topImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.topSeparator = topSeparator;
    this.timeText = timeText;
    this.bottomSeparator = bottomSeparator;
    this.statusText = statusText;
    this.countdownText = countdownText;
    this.teamALogo = teamALogo;
    this.teamAName = teamAName;
    this.teamAInfoText = teamAInfoText;
    this.teamADivider = teamADivider;
    this.teamBLogo = teamBLogo;
    this.teamBName = teamBName;
    this.teamBInfoText = teamBInfoText;
    this.teamBDivider = teamBDivider;
    this.lineupTrapA = lineupTrapA;
    this.lineupTrapB = lineupTrapB;
    this.lineupText = lineupText;
    this.lineupTrapTop = lineupTrapTop;
    this.lineupTrapBottom = lineupTrapBottom;
    this.lineupTrapCenter = lineupTrapCenter;
    this.lineupIcon = lineupIcon;
    this.lineupValueText = lineupValueText;
    this.lineupInfoText = lineupInfoText;
    this.footerDivider = footerDivider;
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
