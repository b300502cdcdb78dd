/*
 * Abstract data binding for the arena SPT leaderboard row layout, holding final references to
 * twenty-three views. The static inflate methods inflate R.layout.arena_spt_leaderboard through
 * ViewDataBinding and cast the result to this type. The subclass constructor supplies the views
 * from its slot array. Several field names do not match the ids they are filled from, so check the
 * subclass constructor before relying on a name.
 */
package com.cydeno.arena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ArenaSptLeaderboardBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView enteries;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Group headerGroup;

    @NonNull
    public final View scoreBg;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final CydenoTextView rankText;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final ImageView winningsBg;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final AppCompatImageView ivWinningIcon;

    @NonNull
    public final CydenoTextView tvWinningTitle;

    @NonNull
    public final ImageView playingImage;

    @NonNull
    public final TextView tvWinningAmount;

    @NonNull
    public final Group pointsGroup;

    @NonNull
    public final CydenoTextView playingText;

    @NonNull
    public final CydenoTextView primaryText;

    @NonNull
    public final View rowDivider;

    @NonNull
    public final CydenoTextView subtitleText;

    @NonNull
    public final ConstraintLayout sptLeaderboardCard;

    @NonNull
    public final GradientTextView tvRank;

    @NonNull
    public final CydenoTextView scoreText;

    @NonNull
    public final CydenoTextView prizeText;

    @NonNull
    public final AppCompatImageView ivPlayerProfile;

    public ArenaSptLeaderboardBinding(Object bindingComponent, View root, int localFieldCount, CydenoTextView enteries, Guideline guideline, Group headerGroup, View scoreBg, View dividerBottom, CydenoTextView rankText, AppCompatImageView leftIcon, ImageView winningsBg, ImageView badgeImage, AppCompatImageView ivWinningIcon, CydenoTextView tvWinningTitle, ImageView playingImage, TextView tvWinningAmount, Group pointsGroup, CydenoTextView playingText, CydenoTextView primaryText, View rowDivider, CydenoTextView subtitleText, ConstraintLayout sptLeaderboardCard, GradientTextView tvRank, CydenoTextView scoreText, CydenoTextView prizeText, AppCompatImageView ivPlayerProfile) {
        super(bindingComponent, root, localFieldCount);
        this.enteries = enteries;
        this.guideline = guideline;
        this.headerGroup = headerGroup;
        this.scoreBg = scoreBg;
        this.dividerBottom = dividerBottom;
        this.rankText = rankText;
        this.leftIcon = leftIcon;
        this.winningsBg = winningsBg;
        this.badgeImage = badgeImage;
        this.ivWinningIcon = ivWinningIcon;
        this.tvWinningTitle = tvWinningTitle;
        this.playingImage = playingImage;
        this.tvWinningAmount = tvWinningAmount;
        this.pointsGroup = pointsGroup;
        this.playingText = playingText;
        this.primaryText = primaryText;
        this.rowDivider = rowDivider;
        this.subtitleText = subtitleText;
        this.sptLeaderboardCard = sptLeaderboardCard;
        this.tvRank = tvRank;
        this.scoreText = scoreText;
        this.prizeText = prizeText;
        this.ivPlayerProfile = ivPlayerProfile;
    }

    @NonNull
    public static ArenaSptLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater,root,attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ArenaSptLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if this layout is bound to a subclass of this type, such as
        // ArenaSptLeaderboardBindingImpl.
        return (ArenaSptLeaderboardBinding)inflateInternal(inflater, R.layout.arena_spt_leaderboard, root, attachToRoot, component);
    }
}
