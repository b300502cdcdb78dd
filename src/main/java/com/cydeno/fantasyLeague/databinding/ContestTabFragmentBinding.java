/*
 * Holds typed references to the contest tab screen and the binding of an included scoreboard
 * layout. The views are a top background image, a TabLayout, a ViewPager and a trapezium-shaped
 * header view. The constructor stores each reference once in a final field.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cydeno.fantasyleague.compoundViews.TopTrapeziumView;

public abstract class ContestTabFragmentBinding extends ViewDataBinding {
  /**
   * Child binding rather than a view; the scoreboard's own views are reached through it.
   */
  @NonNull
  public final LayoutContestScoreboardBinding scoreboard;

  @NonNull
  public final ImageView ivTopBackgroundContestTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopTrapeziumView trapeziumView;

  @NonNull
  public final ViewPager viewPager;

  public ContestTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutContestScoreboardBinding scoreboard, ImageView ivTopBackgroundContestTab, TabLayout tabLayout,
      TopTrapeziumView trapeziumView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreboard = scoreboard;
    this.ivTopBackgroundContestTab = ivTopBackgroundContestTab;
    this.tabLayout = tabLayout;
    this.trapeziumView = trapeziumView;
    this.viewPager = viewPager;
  }
}
