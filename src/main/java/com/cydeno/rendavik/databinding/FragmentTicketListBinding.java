package com.cydeno.rendavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the five views of the ticket list layout. The fields are final and set only by this
 * constructor.
 */
public abstract class FragmentTicketListBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable fields to watch; the subclass passes 0.
   */
  public FragmentTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, TabLayout tabLayout, View separatorView, CydenoTextView titleText,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.separatorView = separatorView;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
