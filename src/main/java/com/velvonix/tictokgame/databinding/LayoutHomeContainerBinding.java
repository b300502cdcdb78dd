/*
 * Exposes the home container layout's views as final fields: custom tab and top-bar views, a
 * live-ops container and live-ops view, and a ViewPager. Each field is assigned once from the
 * subclass that finds the view in the inflated hierarchy.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.compundViews.HomeTabs;
import com.velvonix.tictokgame.compundViews.HomeTopBar;
import com.velvonix.tictokgame.liveops.LiveOpsFullView;

public abstract class LayoutHomeContainerBinding extends ViewDataBinding {

    @NonNull
    public final HomeTabs homeTabs;

    @NonNull
    public final HomeTopBar homeTopBar;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat liveOpsLL;

    @NonNull
    public final LiveOpsFullView liveopsView;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Parameters are in alphabetical order; the subclass decides which array slot feeds each one.
     */
    public LayoutHomeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvonix.tictokgame.compundViews.HomeTabs homeTabs
        , com.velvonix.tictokgame.compundViews.HomeTopBar homeTopBar
        , androidx.appcompat.widget.LinearLayoutCompat liveOpsLL
        , com.velvonix.tictokgame.liveops.LiveOpsFullView liveopsView
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeTabs = homeTabs;
        this.homeTopBar = homeTopBar;
        this.liveOpsLL = liveOpsLL;
        this.liveopsView = liveopsView;
        this.viewPager = viewPager;
    }

}
