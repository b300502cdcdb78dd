/*
 * Declares the base binding for a tutorial screen layout, holding twelve view references: four
 * styled text views, a gradient text view, two tab layouts, a view pager and four plain views. The
 * constructor passes the binding component, root and observed-field count to the data-binding base
 * and then stores each view. The subclass resolves the views from the inflated tree.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentTutorialScreenBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView detailedRules;

  @NonNull
  public final CydenoTextView detailedRulesLandscape;

  @NonNull
  public final View tutBottomLine;

  @NonNull
  public final GradientTextView tutHowToPlay;

  @NonNull
  public final View tutLeftArrow;

  @NonNull
  public final CydenoTextView tutPlayNow;

  @NonNull
  public final View tutRightArrow;

  @NonNull
  public final CydenoTextView tutSkip;

  @NonNull
  public final TabLayout tutTabs;

  @NonNull
  public final TabLayout tutTabsLandscape;

  @NonNull
  public final View tutTopLine;

  @NonNull
  public final ViewPager tutViewPager;

  /**
   * Several parameters share a type (four View, four CydenoTextView, two TabLayout), so a caller
   * that swaps two of them still compiles but binds the wrong view; argument order must follow
   * this list.
   */
  public FragmentTutorialScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView detailedRules, CydenoTextView detailedRulesLandscape, View tutBottomLine,
      GradientTextView tutHowToPlay, View tutLeftArrow, CydenoTextView tutPlayNow, View tutRightArrow,
      CydenoTextView tutSkip, TabLayout tutTabs, TabLayout tutTabsLandscape, View tutTopLine,
      ViewPager tutViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailedRules = detailedRules;
    this.detailedRulesLandscape = detailedRulesLandscape;
    this.tutBottomLine = tutBottomLine;
    this.tutHowToPlay = tutHowToPlay;
    this.tutLeftArrow = tutLeftArrow;
    this.tutPlayNow = tutPlayNow;
    this.tutRightArrow = tutRightArrow;
    this.tutSkip = tutSkip;
    this.tutTabs = tutTabs;
    this.tutTabsLandscape = tutTabsLandscape;
    this.tutTopLine = tutTopLine;
    this.tutViewPager = tutViewPager;
  }
}
