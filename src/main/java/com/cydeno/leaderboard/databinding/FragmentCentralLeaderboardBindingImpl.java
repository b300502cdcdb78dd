/*
 * Concrete binding for the central leaderboard layout: it locates 23 views, stores them through
 * the parent constructor and applies fixed visuals once the binding is invalidated. There are no
 * variables or observed fields, so a single dirty bit drives everything. The constructor calls
 * invalidateAll, which sets the bit and requests a rebind. executeBindings then loads remote
 * images into the image views and sets text resources, a gradient and text weights on the text
 * views. hasPendingBindings just reports whether that bit is still set.
 */
package com.cydeno.leaderboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView;
import com.cydeno.leaderboard.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class FragmentCentralLeaderboardBindingImpl extends FragmentCentralLeaderboardBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdSparseArray = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so the binding reports pending work even before the
     * constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slots 13 to 22 are found by view id; slot 0 is the root, and slots 1 to 12 are the
        // tagged views whose tags the constructor clears.
        viewIdSparseArray.put(R.id.view_header, 13);
        viewIdSparseArray.put(R.id.back_button, 14);
        viewIdSparseArray.put(R.id.video_nudge_icon, 15);
        viewIdSparseArray.put(R.id.view_divider, 16);
        viewIdSparseArray.put(R.id.group_secondary, 17);
        viewIdSparseArray.put(R.id.view_background, 18);
        viewIdSparseArray.put(R.id.rv_central_leaderboard, 19);
        viewIdSparseArray.put(R.id.group_primary, 20);
        viewIdSparseArray.put(R.id.central_tab_layout, 21);
        viewIdSparseArray.put(R.id.central_view_pager, 22);
    }

    public FragmentCentralLeaderboardBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills a 23-element array, one entry per slot index used by the other
        // constructor, which then casts each entry.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 23, includedLayouts, viewIdSparseArray));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags under the lock means an invalidateAll arriving after
            // this point sets the bit again and is not lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is the only flag used; when it is clear, as after an earlier pass with no new
        // invalidation, the method changes nothing.
        long invalidated = j & 1L;
        int gradientArrayRes;
        int titleTextRes;
        int seeAllTextRes;
        if (invalidated != 0L) {
            gradientArrayRes = R.array.central_leaderboard_gradient;
            titleTextRes = R.string.central_leaderboard_title;
            seeAllTextRes = com.velvonix.tictokgame.core.R.string.see_all;
        } else {
            gradientArrayRes = 0;
            titleTextRes = 0;
            seeAllTextRes = 0;
        }
        if (invalidated != 0L) {
            // Every pass with bit 1 set reloads all five remote images and reapplies every text
            // setting below, since there is no per-view flag.
            EvnoRenViewExtensionsKt.loadRemoteDrawable(this.divider1, "no_land_support/ic_dots_leaderboard.png", null);
            EvnoRenViewExtensionsKt.loadRemoteDrawable(this.divider3, "no_land_support/ic_dots_leaderboard.png", null);
            EvnoRenViewExtensionsKt.loadRemoteDrawable(this.ivPastLeaderboards, "no_land_support/ic_past_leaderboards.png", null);
            EvnoRenViewExtensionsKt.loadRemoteDrawable(this.divider2, "no_land_support/bg_trapezium_leaderboard_centre_drawable.png", null);
            EvnoRenViewExtensionsKt.loadRemoteDrawable(this.trendingIcon, "no_land_support/ic_trending_white.png", null);
            ExtensionsKt.setTextRes(this.winningsTitleText, titleTextRes);
            TextViewUtilsKt.setTextWeight(this.winningsTitleText, TextWeight.SEMI_BOLD, true);
            TextWeight mediumWeight = TextWeight.MEDIUM;
            TextViewUtilsKt.setTextWeight(this.rankText, mediumWeight, false);
            TextViewUtilsKt.setTextWeight(this.subtitleText, mediumWeight, false);
            TextWeight boldWeight = TextWeight.BOLD;
            TextViewUtilsKt.setTextWeight(this.scoreText, boldWeight, false);
            GradientTextViewKt.setTextGradientResource(this.gradientTitle, gradientArrayRes);
            TextViewUtilsKt.setTextWeight(this.gradientTitle, boldWeight, false);
            ExtensionsKt.setTextRes(this.tvSeeAll, seeAllTextRes);
            EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.tvSeeAll, null, null, "no_land_support/ic_see_all_right_arrow.png", null, 0);
            TextViewUtilsKt.setTextWeight(this.tvSeeAll, mediumWeight, false);
            TextViewUtilsKt.setTextWeight(this.prizeText, boldWeight, false);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 rather than OR-ing is enough because no other bit exists; requestRebind
            // then schedules executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public FragmentCentralLeaderboardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot indices do not follow argument order: for example, slot 20 becomes
        // groupLifetimeWinnings and slot 17 groupActiveLeaderboards. The casts here and the
        // sparse-array slots must therefore change together.
        super(dataBindingComponent, view, 0, (Group) objArr[20], (Group) objArr[17], (BackButton) objArr[14], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[5], (AppCompatImageView) objArr[3], (AppCompatImageView) objArr[1], (AppCompatImageView) objArr[10], (RecyclerView) objArr[19], (TabLayout) objArr[21], (CydenoTextView) objArr[11], (CydenoTextView) objArr[8], (CydenoTextView) objArr[6], (CydenoTextView) objArr[9], (GradientTextView) objArr[7], (CydenoTextView) objArr[12], (CydenoTextView) objArr[2], (View) objArr[18], (View) objArr[16], (View) objArr[13], (VideoNudgeIconView) objArr[15], (ViewPager) objArr[22]);
        // Clears the tags that mapBindings used to identify these bound views.
        this.divider1.setTag(null);
        this.divider3.setTag(null);
        this.ivPastLeaderboards.setTag(null);
        this.divider2.setTag(null);
        this.trendingIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.winningsTitleText.setTag(null);
        this.rankText.setTag(null);
        this.subtitleText.setTag(null);
        this.scoreText.setTag(null);
        this.gradientTitle.setTag(null);
        this.tvSeeAll.setTag(null);
        this.prizeText.setTag(null);
        // setRootTag links the root view to this binding, so the binding can be retrieved from the
        // view later.
        setRootTag(view);
        invalidateAll();
    }
}
