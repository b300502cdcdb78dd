/*
 * Holds typed references to five views: a BackButton, a TabLayout, a ViewPager2, a title text view
 * and a plain View. Each is assigned once in the constructor from a subclass that has already
 * looked them up.
 */
package com.cydeno.rendavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentTicketListBinding extends ViewDataBinding {
  @NonNull
  public final BackButton ivBackArrowTicketList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topBg;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields tracked. Each view
   * argument is stored in the field of the same name.
   */
  public FragmentTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton ivBackArrowTicketList, TabLayout tabLayout, View topBg, CydenoTextView titleText,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackArrowTicketList = ivBackArrowTicketList;
    this.tabLayout = tabLayout;
    this.topBg = topBg;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
