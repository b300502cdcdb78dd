/*
 * Declares the views of a my-matches screen as final fields: a back button, a title, a divider,
 * and a tab layout paired with a ViewPager. The constructor only stores the references it is given
 * and passes the observed-field count to ViewDataBinding.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class RkFragmentMyMatchesBinding extends ViewDataBinding {
    @NonNull
    public final BackButton backButton;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * This is the ViewPager from androidx.viewpager, not the ViewPager2 used by the match contest
     * binding.
     */
    @NonNull
    public final ViewPager viewPager;

    public RkFragmentMyMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackButton backButton
        , CydenoTextView titleText
        , View dividerView
        , TabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
