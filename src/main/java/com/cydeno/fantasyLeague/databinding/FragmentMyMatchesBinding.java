/*
 * Holds five final view references supplied once by FragmentMyMatchesBindingImpl: a BackButton, a
 * CydenoTextView title, a divider View, a TabLayout and a ViewPager.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentMyMatchesBinding extends ViewDataBinding {

    @NonNull
    public final BackButton backButton;

    @NonNull
    public final CydenoTextView titleText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments are stored in declaration order under matching names. This ViewPager is the
     * androidx.viewpager widget, not the ViewPager2 used by FragmentHowToPlayTabsBinding, so it
     * takes a PagerAdapter rather than a RecyclerView adapter.
     */
    public FragmentMyMatchesBinding(Object _bindingComponent,
                                    View _root,
                                    int _localFieldCount,
                                    BackButton _backButton,
                                    CydenoTextView _titleText,
                                    View _dividerView,
                                    TabLayout _tabLayout,
                                    ViewPager _viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = _backButton;
        this.titleText = _titleText;
        this.dividerView = _dividerView;
        this.tabLayout = _tabLayout;
        this.viewPager = _viewPager;
    }

}
