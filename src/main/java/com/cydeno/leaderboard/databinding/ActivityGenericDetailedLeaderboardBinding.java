/*
 * Holds eleven views of one layout as final, non-null fields set once from positional constructor
 * arguments. ViewDataBinding provides the rebind lifecycle. Fields are declared in one order but
 * assigned in the constructor's parameter order, and the two orders differ. So the declaration
 * order tells nothing about argument positions. In executeBindings the subclass writes only to
 * dlbWinnings and dlbWinningsTab.
 */
package com.cydeno.leaderboard.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ActivityGenericDetailedLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView headerText;

  @NonNull
  public final CydenoTextView dlbSubTitle;

  @NonNull
  public final CydenoTextView topStripText;

  /**
   * Typed as a plain View, so the subclass's cast accepts any view class in that slot.
   */
  @NonNull
  public final View headerDivider;

  /**
   * A ConstraintLayout Group draws nothing itself. It applies visibility to the views it
   * references.
   */
  @NonNull
  public final Group alertTextGroup;

  @NonNull
  public final TabLayout dlbTab;

  @NonNull
  public final CydenoTextView scoreText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView dlbBackIcon;

  /**
   * Slot 1 in the subclass, one of the two views that executeBindings updates.
   */
  @NonNull
  public final ImageView dlbWinnings;

  /**
   * Slot 2 in the subclass, the view that gets remote compound drawables in executeBindings.
   */
  @NonNull
  public final CydenoTextView dlbWinningsTab;

  /**
   * Five of the view arguments are CydenoTextView and three are ImageView, so parameter position
   * alone decides which field gets which view.
   */
  public ActivityGenericDetailedLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView headerText, View headerDivider,
      Group alertTextGroup, FrameLayout frameContainer, ImageView dlbBackIcon,
      CydenoTextView dlbSubTitle, TabLayout dlbTab, CydenoTextView scoreText,
      ImageView dlbWinnings, CydenoTextView topStripText, CydenoTextView dlbWinningsTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.headerDivider = headerDivider;
    this.alertTextGroup = alertTextGroup;
    this.frameContainer = frameContainer;
    this.dlbBackIcon = dlbBackIcon;
    this.dlbSubTitle = dlbSubTitle;
    this.dlbTab = dlbTab;
    this.scoreText = scoreText;
    this.dlbWinnings = dlbWinnings;
    this.topStripText = topStripText;
    this.dlbWinningsTab = dlbWinningsTab;
  }
}
