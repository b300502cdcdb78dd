/*
 * Holds final references to the views of a match-contest screen, among them a ViewPager2 with a
 * TabLayout, a SwipeRefreshLayout and several RecyclerViews. It also holds constraint Groups,
 * titles, icons, dividers and an included bottom-button binding. Every field is assigned once in
 * the constructor, after ViewDataBinding receives the component, root and local field count, and
 * none can be reassigned. A subclass locates the views and passes them in; this class only keeps
 * the references and sets no values.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class RkFragmentMatchContestBinding extends ViewDataBinding {
    /**
     * A nested binding for the included bottom-button layout, not a view.
     */
    @NonNull
    public final RkBottomButtonLayoutBinding bottomButtonBinding;
    /**
     * A ConstraintLayout, distinct from refreshLayout, which is the SwipeRefreshLayout further
     * down.
     */
    @NonNull
    public final ConstraintLayout pullToRefreshView;
    @NonNull
    public final ViewPager2 contestTabViewPager;
    @NonNull
    public final View contestDetailsLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View startingView;
    /**
     * A ConstraintLayout Group: visibility set on it applies to every view it references, so a
     * whole block can be shown or hidden in one call.
     */
    @NonNull
    public final Group firstPrizeGroup;
    @NonNull
    public final View endingView;
    @NonNull
    public final CydenoTextView firstTitle;
    /**
     * Another Group, so its views can be toggled together in the same way.
     */
    @NonNull
    public final Group pullToRefreshGroup;
    @NonNull
    public final View horizontalPrizeTableBg;
    @NonNull
    public final CydenoTextView matchStatsText;
    /**
     * The only GradientTextView here; the other titles are CydenoTextView.
     */
    @NonNull
    public final GradientTextView gradientTitle;
    @NonNull
    public final CydenoTextView emptyText;
    /**
     * One of two RecyclerViews here; prizesRecyclerView is the other, and they differ only by
     * name.
     */
    @NonNull
    public final RecyclerView topPlayersList;
    @NonNull
    public final Group prizesTableGroup;
    @NonNull
    public final Group liveStatsGroup;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View matchStatsButton;
    @NonNull
    public final CydenoTextView fourthTitle;
    @NonNull
    public final View detailsTabBg;
    @NonNull
    public final View sixthDivider;
    @NonNull
    public final View seventhDivider;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    /**
     * The SwipeRefreshLayout that provides pull-to-refresh; pullToRefreshView and
     * pullToRefreshGroup are separate views.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView prizesRecyclerView;
    @NonNull
    public final CydenoTextView thirdTitle;
    /**
     * Twenty-seven positional parameters, with View, Group, CydenoTextView and RecyclerView each
     * appearing several times. A reordered argument still compiles but binds the wrong view, so
     * keep this order aligned with the subclass casts.
     */
    public RkFragmentMatchContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RkBottomButtonLayoutBinding bottomButtonBinding, ConstraintLayout pullToRefreshView, ViewPager2 contestTabViewPager,
        View contestDetailsLayout, TabLayout tabLayout, View startingView, Group firstPrizeGroup, View endingView,
        CydenoTextView firstTitle, Group pullToRefreshGroup, View horizontalPrizeTableBg, CydenoTextView matchStatsText,
        GradientTextView gradientTitle, CydenoTextView emptyText, RecyclerView topPlayersList, Group prizesTableGroup,
        Group liveStatsGroup, View matchStatsButton, CydenoTextView fourthTitle, View detailsTabBg, View sixthDivider,
        View seventhDivider, ImageView firstIcon, ImageView secondIcon, SwipeRefreshLayout refreshLayout,
        RecyclerView prizesRecyclerView, CydenoTextView thirdTitle) {
        // All twenty-seven fields follow, and each is set from its parameter of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtonBinding = bottomButtonBinding;
        this.pullToRefreshView = pullToRefreshView;
        this.contestTabViewPager = contestTabViewPager;
        this.contestDetailsLayout = contestDetailsLayout;
        this.tabLayout = tabLayout;
        this.startingView = startingView;
        this.firstPrizeGroup = firstPrizeGroup;
        this.endingView = endingView;
        this.firstTitle = firstTitle;
        this.pullToRefreshGroup = pullToRefreshGroup;
        this.horizontalPrizeTableBg = horizontalPrizeTableBg;
        this.matchStatsText = matchStatsText;
        this.gradientTitle = gradientTitle;
        this.emptyText = emptyText;
        this.topPlayersList = topPlayersList;
        this.prizesTableGroup = prizesTableGroup;
        this.liveStatsGroup = liveStatsGroup;
        this.matchStatsButton = matchStatsButton;
        this.fourthTitle = fourthTitle;
        this.detailsTabBg = detailsTabBg;
        this.sixthDivider = sixthDivider;
        this.seventhDivider = seventhDivider;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.refreshLayout = refreshLayout;
        this.prizesRecyclerView = prizesRecyclerView;
        this.thirdTitle = thirdTitle;
    }

}
