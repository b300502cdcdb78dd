/*
 * Holds final references to four views of a tabbed layout: a TabLayout, a plain View behind it, a
 * TopTrapeziumView and a ViewPager2. FragmentHowToPlayTabsBindingImpl supplies them once through
 * the constructor, so the fields never change afterwards.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cydeno.fantasyleague.compoundViews.TopTrapeziumView;

public abstract class FragmentHowToPlayTabsBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayoutBar;

    @NonNull
    public final View tabLayoutBarBg;

    @NonNull
    public final TopTrapeziumView trapeziumView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments are stored by position, and the names differ in one place: _separatorView becomes
     * tabLayoutBarBg and _tabLayout becomes tabLayoutBar.
     */
    public FragmentHowToPlayTabsBinding(Object _bindingComponent,
                                        View _root,
                                        int _localFieldCount,
                                        TabLayout _tabLayout,
                                        View _separatorView,
                                        TopTrapeziumView _trapeziumView,
                                        ViewPager2 _viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayoutBar = _tabLayout;
        this.tabLayoutBarBg = _separatorView;
        this.trapeziumView = _trapeziumView;
        this.viewPager = _viewPager;
    }

}
