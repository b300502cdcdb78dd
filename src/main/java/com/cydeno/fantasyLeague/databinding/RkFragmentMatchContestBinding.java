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

/**
 * Holds the views of the match contest screen, including the binding of the included bottom button
 * layout.
 */
public abstract class RkFragmentMatchContestBinding extends ViewDataBinding {
    @NonNull
    public final RkBottomButtonLayoutBinding bottomButtonBinding;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ViewPager2 contentPager;
    @NonNull
    public final View tabDivider;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View tabUnderline;
    /**
     * Group is a ConstraintLayout helper. Its visibility is applied to every view it references,
     * so each group shows or hides a set of views together.
     */
    @NonNull
    public final Group firstGroup;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final CydenoTextView firstTitle;
    @NonNull
    public final Group secondGroup;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final CydenoTextView secondTitle;
    @NonNull
    public final GradientTextView gradientTitle;
    @NonNull
    public final CydenoTextView emptyText;
    @NonNull
    public final RecyclerView contestList;
    @NonNull
    public final Group thirdGroup;
    @NonNull
    public final Group fourthGroup;
    @NonNull
    public final View fourthDivider;
    @NonNull
    public final CydenoTextView fourthTitle;
    @NonNull
    public final View fifthDivider;
    @NonNull
    public final View sixthDivider;
    @NonNull
    public final View seventhDivider;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    /**
     * The second list sits beside the pull-to-refresh container, so the two are held as separate
     * fields.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final CydenoTextView thirdTitle;
    /**
     * Twenty-seven positional parameters, with View, Group, CydenoTextView and RecyclerView each
     * appearing several times. A reordered argument still compiles but binds the wrong view, so
     * keep this order aligned with the subclass casts.
     */
    public RkFragmentMatchContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RkBottomButtonLayoutBinding bottomButtonBinding, ConstraintLayout rootLayout, ViewPager2 contentPager,
        View tabDivider, TabLayout tabLayout, View tabUnderline, Group firstGroup, View firstDivider,
        CydenoTextView firstTitle, Group secondGroup, View secondDivider, CydenoTextView secondTitle,
        GradientTextView gradientTitle, CydenoTextView emptyText, RecyclerView contestList, Group thirdGroup,
        Group fourthGroup, View fourthDivider, CydenoTextView fourthTitle, View fifthDivider, View sixthDivider,
        View seventhDivider, ImageView firstIcon, ImageView secondIcon, SwipeRefreshLayout refreshLayout,
        RecyclerView secondList, CydenoTextView thirdTitle) {
        // Every field is final and assigned only here, so the set of views is fixed for the life
        // of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtonBinding = bottomButtonBinding;
        this.rootLayout = rootLayout;
        this.contentPager = contentPager;
        this.tabDivider = tabDivider;
        this.tabLayout = tabLayout;
        this.tabUnderline = tabUnderline;
        this.firstGroup = firstGroup;
        this.firstDivider = firstDivider;
        this.firstTitle = firstTitle;
        this.secondGroup = secondGroup;
        this.secondDivider = secondDivider;
        this.secondTitle = secondTitle;
        this.gradientTitle = gradientTitle;
        this.emptyText = emptyText;
        this.contestList = contestList;
        this.thirdGroup = thirdGroup;
        this.fourthGroup = fourthGroup;
        this.fourthDivider = fourthDivider;
        this.fourthTitle = fourthTitle;
        this.fifthDivider = fifthDivider;
        this.sixthDivider = sixthDivider;
        this.seventhDivider = seventhDivider;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.refreshLayout = refreshLayout;
        this.secondList = secondList;
        this.thirdTitle = thirdTitle;
    }

}
