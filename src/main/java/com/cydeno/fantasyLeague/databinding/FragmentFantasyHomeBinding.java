/*
 * Abstract base for the home screen binding that holds the root layout, the tab strip and the
 * pager as public final fields; the constructor only stores what the Impl subclass resolves from
 * the layout.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFantasyHomeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TabLayout tlHomeTab;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Views are positional: root, tab layout, then pager.
     */
    public FragmentFantasyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, TabLayout tlHomeTab, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tlHomeTab = tlHomeTab;
        this.viewPager = viewPager;
    }

}
