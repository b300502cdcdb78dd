package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout, in the order the Impl passes them.
 */
public abstract class TeamPreviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Group grpLeftCreditPlayers;

  @NonNull
  public final androidx.constraintlayout.widget.Group grpTPTotalPoints;

  @NonNull
  public final android.widget.ImageView ivTopHeader;

  @NonNull
  public final android.widget.ImageView ivTPBottomBackground;

  @NonNull
  public final android.widget.ImageView ivTPTeamAIcon;

  @NonNull
  public final android.widget.ImageView ivTPTeamBIcon;

  @NonNull
  public final android.widget.LinearLayout firstLayout;

  @NonNull
  public final android.widget.LinearLayout secondLayout;

  @NonNull
  public final android.widget.LinearLayout thirdLayout;

  @NonNull
  public final android.view.View separatorView;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView teamNameText;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView teamAShortName;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView teamACount;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView teamBShortName;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView teamBCount;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView totalPointsText;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView leftOverCreditText;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView selectedPlayersText;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView totalPlayersText;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView playerStatText10;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView playerStatText11;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView playerStatText12;

  @NonNull
  public final com.velvonix.tictokgame.BackButton vBackArrowTeamPreview;

  @NonNull
  public final android.view.View vTPEditName;

  @NonNull
  public final android.widget.TextView warningMsg;

  @NonNull
  public final android.view.View spacerView1;

  @NonNull
  public final android.view.View spacerView4;

  @NonNull
  public final android.view.View spacerView5;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;

  protected TeamPreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.Group grpLeftCreditPlayers
      , androidx.constraintlayout.widget.Group grpTPTotalPoints
      , android.widget.ImageView ivTopHeader
      , android.widget.ImageView ivTPBottomBackground
      , android.widget.ImageView ivTPTeamAIcon
      , android.widget.ImageView ivTPTeamBIcon
      , android.widget.LinearLayout firstLayout
      , android.widget.LinearLayout secondLayout
      , android.widget.LinearLayout thirdLayout
      , android.view.View separatorView
      , com.cydeno.uitoolkit.ui.CydenoTextView teamNameText
      , com.cydeno.uitoolkit.ui.CydenoTextView teamAShortName
      , com.cydeno.uitoolkit.ui.CydenoTextView teamACount
      , com.cydeno.uitoolkit.ui.CydenoTextView teamBShortName
      , com.cydeno.uitoolkit.ui.CydenoTextView teamBCount
      , com.cydeno.uitoolkit.ui.CydenoTextView totalPointsText
      , com.cydeno.uitoolkit.ui.CydenoTextView leftOverCreditText
      , com.cydeno.uitoolkit.ui.CydenoTextView selectedPlayersText
      , com.cydeno.uitoolkit.ui.CydenoTextView totalPlayersText
      , com.cydeno.uitoolkit.ui.CydenoTextView playerStatText10
      , com.cydeno.uitoolkit.ui.CydenoTextView playerStatText11
      , com.cydeno.uitoolkit.ui.CydenoTextView playerStatText12
      , com.velvonix.tictokgame.BackButton vBackArrowTeamPreview
      , android.view.View vTPEditName
      , android.widget.TextView warningMsg
      , android.view.View spacerView1
      , android.view.View spacerView4
      , android.view.View spacerView5
      , com.cydeno.uitoolkit.ui.CydenoTextView titleText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpLeftCreditPlayers = grpLeftCreditPlayers;
    this.grpTPTotalPoints = grpTPTotalPoints;
    this.ivTopHeader = ivTopHeader;
    this.ivTPBottomBackground = ivTPBottomBackground;
    this.ivTPTeamAIcon = ivTPTeamAIcon;
    this.ivTPTeamBIcon = ivTPTeamBIcon;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.separatorView = separatorView;
    this.teamNameText = teamNameText;
    this.teamAShortName = teamAShortName;
    this.teamACount = teamACount;
    this.teamBShortName = teamBShortName;
    this.teamBCount = teamBCount;
    this.totalPointsText = totalPointsText;
    this.leftOverCreditText = leftOverCreditText;
    this.selectedPlayersText = selectedPlayersText;
    this.totalPlayersText = totalPlayersText;
    this.playerStatText10 = playerStatText10;
    this.playerStatText11 = playerStatText11;
    this.playerStatText12 = playerStatText12;
    this.vBackArrowTeamPreview = vBackArrowTeamPreview;
    this.vTPEditName = vTPEditName;
    this.warningMsg = warningMsg;
    this.spacerView1 = spacerView1;
    this.spacerView4 = spacerView4;
    this.spacerView5 = spacerView5;
    this.titleText = titleText;
  }
}
