/*
 * Holds typed references to the past streaks tab screen: a back icon, the root container, a
 * TabLayout and the ViewPager it pages. The constructor stores each view once for callers to reach
 * by name.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPastStreaksTabsBinding
extends ViewDataBinding {
 @NonNull
 public final ImageView icBack;

 @NonNull
 public final ConstraintLayout parentContainer;

 @NonNull
 public final TabLayout pastStreakTab;

 @NonNull
 public final ViewPager tabViewPager;

 public FragmentPastStreaksTabsBinding(Object _bindingComponent, View _root,
     int _localFieldCount, ImageView icBack, ConstraintLayout parentContainer,
     TabLayout pastStreakTab, ViewPager tabViewPager) {
     super(_bindingComponent, _root, _localFieldCount);
     this.icBack = icBack;
     this.parentContainer = parentContainer;
     this.pastStreakTab = pastStreakTab;
     this.tabViewPager = tabViewPager;
 }
}
