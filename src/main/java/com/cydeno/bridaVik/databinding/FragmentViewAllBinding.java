/*
 * Abstract holder for a tabbed list screen's views: a title text, a back icon, a TabLayout and a
 * ViewPager2. The constructor passes the root and the local field count to ViewDataBinding and
 * stores the four references. Nothing here connects the tabs to the pager.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentViewAllBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The argument order (icon, tabs, title, pager) differs from the field order, and the subclass
   * passes its arguments in this order.
   */
  public FragmentViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, TabLayout tabLayout, CydenoTextView titleText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
