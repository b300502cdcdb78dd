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
    @NonNull
    public final Group groupPrimary;
    @NonNull
    public final Group groupSecondary;
    @NonNull
    public final BackButton backButton;
    @NonNull
    public final AppCompatImageView dotsIconLeft;
    @NonNull
    public final AppCompatImageView dotsIconRight;
    @NonNull
    public final AppCompatImageView pastLeaderboardsIcon;
    @NonNull
    public final AppCompatImageView trapeziumBackground;
    @NonNull
    public final AppCompatImageView trendingIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final CydenoTextView rankText;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView scoreText;
    @NonNull
    public final GradientTextView gradientTitle;
    @NonNull
    public final CydenoTextView seeAllText;
    @NonNull
    public final CydenoTextView prizeText;
    @NonNull
    public final View viewBackground;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewHeader;
    @NonNull
    public final VideoNudgeIconView videoNudgeIcon;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments are positional and do not follow field order. There are five AppCompatImageView
     * and six CydenoTextView arguments, so swapping two of the same type compiles and silently
     * binds the wrong view. The int i goes straight to the superclass; the implementation passes 0
     * because this layout observes nothing.
     */
    public FragmentCentralLeaderboardBinding(Object obj, View view, int i, Group group, Group group2, BackButton backButton, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, RecyclerView recyclerView, TabLayout tabLayout, CydenoTextView cydenoTextView, CydenoTextView cydenoTextView2, CydenoTextView cydenoTextView3, CydenoTextView cydenoTextView4, GradientTextView gradientTextView, CydenoTextView cydenoTextView5, CydenoTextView cydenoTextView6, View view2, View view3, View view4, VideoNudgeIconView videoNudgeIconView, ViewPager viewPager) {
        super(obj, view, i);
        this.groupPrimary = group;
        this.groupSecondary = group2;
        this.backButton = backButton;
        this.dotsIconLeft = appCompatImageView;
        this.dotsIconRight = appCompatImageView2;
        this.pastLeaderboardsIcon = appCompatImageView3;
        this.trapeziumBackground = appCompatImageView4;
        this.trendingIcon = appCompatImageView5;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.titleText = cydenoTextView;
        this.rankText = cydenoTextView2;
        this.subtitleText = cydenoTextView3;
        this.scoreText = cydenoTextView4;
        this.gradientTitle = gradientTextView;
        this.seeAllText = cydenoTextView5;
        this.prizeText = cydenoTextView6;
        this.viewBackground = view2;
        this.viewDivider = view3;
        this.viewHeader = view4;
        this.videoNudgeIcon = videoNudgeIconView;
        this.viewPager = viewPager;
    }
}
