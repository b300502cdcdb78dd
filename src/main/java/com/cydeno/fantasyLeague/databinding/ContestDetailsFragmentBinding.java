/*
 * Abstract holder for the contest details screen: a contest card, a tab layout with a ViewPager2,
 * a trapezium header view, two plain background views and the binding of an included join-button
 * layout. ContestDetailsFragmentBindingImpl fills them from its eight-slot array.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cydeno.fantasyleague.common.cards.contest.ContestCard;
import com.cydeno.fantasyleague.compoundViews.TopTrapeziumView;

public abstract class ContestDetailsFragmentBinding extends ViewDataBinding {
  /**
   * From slot 4, mapped by an id rather than a binding tag.
   */
  @NonNull
  public final ContestCard contestCard;

  @NonNull
  public final View headerBackground;

  /**
   * A child binding, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final ContestDetailsJoinButtonBinding joinButtonBinding;

  /**
   * From slot 6, also mapped by id.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TopTrapeziumView trapeziumView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * headerBackground and backgroundView are both plain View, from slots 3 and 5. This order must match
   * the Impl casts, or the two swap silently.
   */
  public ContestDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContestCard contestCard, View headerBackground,
      ContestDetailsJoinButtonBinding joinButtonBinding, TabLayout tabLayout, View backgroundView,
      TopTrapeziumView trapeziumView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contestCard = contestCard;
    this.headerBackground = headerBackground;
    this.joinButtonBinding = joinButtonBinding;
    this.tabLayout = tabLayout;
    this.backgroundView = backgroundView;
    this.trapeziumView = trapeziumView;
    this.viewPager = viewPager;
  }
}
