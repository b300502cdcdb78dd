package com.cydeno.leaderboard.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Exposes the views of the detailed leaderboard activity layout. The constructor lists views in a
 * different order from the fields.
 */
public abstract class ActivityGenericDetailedLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView headerText;

  @NonNull
  public final CydenoTextView rankText;

  @NonNull
  public final CydenoTextView emptyText;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CydenoTextView scoreText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView backgroundIcon;

  @NonNull
  public final ImageView winningsIcon;

  @NonNull
  public final CydenoTextView navigationText;

  /**
   * Five of the view arguments are CydenoTextView and three are ImageView, so parameter position
   * alone decides which field gets which view.
   */
  public ActivityGenericDetailedLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView headerText, View headerDivider,
      Group contentGroup, FrameLayout frameContainer, ImageView backgroundIcon,
      CydenoTextView rankText, TabLayout tabLayout, CydenoTextView scoreText,
      ImageView winningsIcon, CydenoTextView emptyText, CydenoTextView navigationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.headerDivider = headerDivider;
    this.contentGroup = contentGroup;
    this.frameContainer = frameContainer;
    this.backgroundIcon = backgroundIcon;
    this.rankText = rankText;
    this.tabLayout = tabLayout;
    this.scoreText = scoreText;
    this.winningsIcon = winningsIcon;
    this.emptyText = emptyText;
    this.navigationText = navigationText;
  }
}
