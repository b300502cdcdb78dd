/*
 * Holds final references to a match screen's header, tab layout, tab background and content
 * FrameLayout. They are set once through the constructor, after ViewDataBinding receives the
 * component, root and local field count.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.cydeno.rankKings.compoundViews.TopHeaderView;

public abstract class RkFragmentMatchBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout contestTabs;
    @NonNull
    public final View contestTabsBg;
    @NonNull
    public final FrameLayout contentContainer;
    /**
     * A compound view type from the rankKings package, which the team-creation binding also uses.
     */
    @NonNull
    public final TopHeaderView headerView;
    /**
     * Positional parameters. The order must follow the subclass casts: contestTabs from slot 3,
     * contestTabsBg 2, contentContainer 4, headerView 1.
     */
    public RkFragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout contestTabs, View contestTabsBg, FrameLayout contentContainer,
        TopHeaderView headerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contestTabs = contestTabs;
        this.contestTabsBg = contestTabsBg;
        this.contentContainer = contentContainer;
        this.headerView = headerView;
    }

}
