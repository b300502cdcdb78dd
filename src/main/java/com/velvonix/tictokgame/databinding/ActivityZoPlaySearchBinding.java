/*
 * Holds the search screen's close icon, custom tab strip and ViewPager2, which the constructor
 * stores as final fields after the base class setup. The parameter closeIv is stored as closeIcon;
 * tabs and viewPager keep their names.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velvonix.tictokgame.zoPlay.search.compoundViews.ZoPlaySearchTabs;

public abstract class ActivityZoPlaySearchBinding extends ViewDataBinding {
    
    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final ZoPlaySearchTabs tabs;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityZoPlaySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView closeIv
        , ZoPlaySearchTabs tabs
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIv;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

}
