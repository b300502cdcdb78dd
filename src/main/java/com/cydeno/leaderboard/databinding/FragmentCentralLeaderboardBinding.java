/*
 * Holds final references to the views of the central leaderboard screen, so callers reach them as
 * typed fields instead of looking them up. The constructor only stores what it is given and hands
 * obj, the root view and the int to ViewDataBinding. FragmentCentralLeaderboardBindingImpl finds
 * the views with mapBindings and passes them in here. Later it fills the tagged image and text
 * views with remote images, text resources and text weights. None of the fields can be reassigned
 * afterwards.
 */
package com.cydeno.leaderboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentCentralLeaderboardBinding extends ViewDataBinding {
    /**
     * Receives the Group mapped to R.id.group_primary (slot 20) in the Impl, while
     * groupActiveLeaderboards takes R.id.group_secondary (slot 17).
     */
    @NonNull
    public final Group groupLifetimeWinnings;
    @NonNull
    public final Group groupActiveLeaderboards;
    @NonNull
    public final BackButton ivBackArrow;
    /**
     * Each of the five image views from here to trendingIcon gets a remote PNG in the Impl's
     * executeBindings; divider1 and divider3 load the same dots image.
     */
    @NonNull
    public final AppCompatImageView divider1;
    @NonNull
    public final AppCompatImageView divider3;
    @NonNull
    public final AppCompatImageView ivPastLeaderboards;
    @NonNull
    public final AppCompatImageView divider2;
    @NonNull
    public final AppCompatImageView trendingIcon;
    /**
     * leaderboardList, tabLayout and viewPager come from rv_central_leaderboard,
     * central_tab_layout and central_view_pager, and they receive no binding work in the Impl.
     */
    @NonNull
    public final RecyclerView leaderboardList;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Its text is set from R.string.central_leaderboard_title, and it is the only view whose
     * setTextWeight call passes true as the last argument.
     */
    @NonNull
    public final CydenoTextView winningsTitleText;
    @NonNull
    public final CydenoTextView rankText;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView scoreText;
    @NonNull
    public final GradientTextView gradientTitle;
    @NonNull
    public final CydenoTextView tvSeeAll;
    @NonNull
    public final CydenoTextView prizeText;
    /**
     * viewBackground, viewDivider and viewHeader are plain Views found by the ids view_background,
     * view_divider and view_header; nothing is applied to them during binding.
     */
    @NonNull
    public final View viewBackground;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewHeader;
    @NonNull
    public final VideoNudgeIconView vnivVideoNudge;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments are positional and do not follow field order. There are five AppCompatImageView
     * and six CydenoTextView arguments, so swapping two of the same type compiles and silently
     * binds the wrong view. The int i goes straight to the superclass; the implementation passes 0
     * because this layout observes nothing.
     */
    public FragmentCentralLeaderboardBinding(Object obj, View view, int i, Group group, Group group2, BackButton ivBackArrow, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, RecyclerView leaderboardList, TabLayout tabLayout, CydenoTextView cydenoTextView, CydenoTextView cydenoTextView2, CydenoTextView cydenoTextView3, CydenoTextView cydenoTextView4, GradientTextView gradientTextView, CydenoTextView cydenoTextView5, CydenoTextView cydenoTextView6, View view2, View view3, View view4, VideoNudgeIconView videoNudgeIconView, ViewPager viewPager) {
        super(obj, view, i);
        this.groupLifetimeWinnings = group;
        this.groupActiveLeaderboards = group2;
        this.ivBackArrow = ivBackArrow;
        this.divider1 = appCompatImageView;
        this.divider3 = appCompatImageView2;
        this.ivPastLeaderboards = appCompatImageView3;
        this.divider2 = appCompatImageView4;
        this.trendingIcon = appCompatImageView5;
        this.leaderboardList = leaderboardList;
        this.tabLayout = tabLayout;
        this.winningsTitleText = cydenoTextView;
        this.rankText = cydenoTextView2;
        this.subtitleText = cydenoTextView3;
        this.scoreText = cydenoTextView4;
        this.gradientTitle = gradientTextView;
        this.tvSeeAll = cydenoTextView5;
        this.prizeText = cydenoTextView6;
        this.viewBackground = view2;
        this.viewDivider = view3;
        this.viewHeader = view4;
        this.vnivVideoNudge = videoNudgeIconView;
        this.viewPager = viewPager;
    }
}
