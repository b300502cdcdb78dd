/*
 * Abstract base for the create-team screen binding that exposes the layout's views, plus the
 * included top-area binding, as public final fields. The Impl subclass looks each one up from the
 * inflated layout and passes it to the constructor, which only stores it; all dirty tracking and
 * binding logic live in that subclass.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFantasyCreateTeamBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View contentView;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvTeamPreview;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton next;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * A nested binding for the included top-area layout rather than a plain view; the subclass
     * flushes its bindings on every pass.
     */
    @NonNull
    public final com.cydeno.fantasyLeague.databinding.FantasyCreateTeamTopAreaBinding topArea;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView errorMsgView;
    @NonNull
    public final com.cydeno.fantasyleague.compoundViews.TopTrapeziumView topTrapezium;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * The view arguments are positional, so a subclass must pass them in exactly this order;
     * _localFieldCount tells ViewDataBinding how many observed slots to reserve, and the Impl
     * subclass passes 1 for topArea.
     */
    public FragmentFantasyCreateTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View contentView, com.cydeno.uitoolkit.ui.CydenoTextView tvTeamPreview, com.cydeno.uitoolkit.ui.CydenoButton next, com.google.android.material.tabs.TabLayout tabLayout, com.cydeno.fantasyLeague.databinding.FantasyCreateTeamTopAreaBinding topArea, com.cydeno.uitoolkit.ui.CydenoTextView errorMsgView, com.cydeno.fantasyleague.compoundViews.TopTrapeziumView topTrapezium, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.tvTeamPreview = tvTeamPreview;
        this.next = next;
        this.tabLayout = tabLayout;
        this.topArea = topArea;
        this.errorMsgView = errorMsgView;
        this.topTrapezium = topTrapezium;
        this.viewPager = viewPager;
    }

}
