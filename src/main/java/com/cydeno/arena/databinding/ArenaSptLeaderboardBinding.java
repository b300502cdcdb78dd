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

/**
 * Holds the views of one leaderboard row layout. The subclass constructor fills every field once.
 */
public abstract class ArenaSptLeaderboardBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView headerText;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Group topGroup;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final CydenoTextView rankText;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final AppCompatImageView rankIcon;

    @NonNull
    public final CydenoTextView timeText;

    @NonNull
    public final ImageView playingIcon;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final Group footerGroup;

    @NonNull
    public final CydenoTextView secondaryText;

    @NonNull
    public final CydenoTextView primaryText;

    @NonNull
    public final View rowDivider;

    @NonNull
    public final CydenoTextView subtitleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final GradientTextView gradientLabel;

    @NonNull
    public final CydenoTextView scoreText;

    @NonNull
    public final CydenoTextView prizeText;

    @NonNull
    public final AppCompatImageView profileImage;

    /**
     * Parameter order must match the casts in ArenaSptLeaderboardBindingImpl, which passes views
     * by slot index rather than by name. Swapping two same-typed parameters puts views in the
     * wrong fields without any error.
     */
    public ArenaSptLeaderboardBinding(Object bindingComponent, View root, int localFieldCount, CydenoTextView headerText, Guideline guideline, Group topGroup, View dividerTop, View dividerBottom, CydenoTextView rankText, AppCompatImageView leftIcon, ImageView arrowIcon, ImageView badgeImage, AppCompatImageView rankIcon, CydenoTextView timeText, ImageView playingIcon, TextView statusText, Group footerGroup, CydenoTextView secondaryText, CydenoTextView primaryText, View rowDivider, CydenoTextView subtitleText, ConstraintLayout contentLayout, GradientTextView gradientLabel, CydenoTextView scoreText, CydenoTextView prizeText, AppCompatImageView profileImage) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.guideline = guideline;
        this.topGroup = topGroup;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.rankText = rankText;
        this.leftIcon = leftIcon;
        this.arrowIcon = arrowIcon;
        this.badgeImage = badgeImage;
        this.rankIcon = rankIcon;
        this.timeText = timeText;
        this.playingIcon = playingIcon;
        this.statusText = statusText;
        this.footerGroup = footerGroup;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
        this.rowDivider = rowDivider;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.gradientLabel = gradientLabel;
        this.scoreText = scoreText;
        this.prizeText = prizeText;
        this.profileImage = profileImage;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. root and attachToRoot behave as
     * they do in LayoutInflater.inflate.
     */
    @NonNull
    public static ArenaSptLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater,root,attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.arena_spt_leaderboard and casts the result. The cast throws
     * ClassCastException if that layout yields another binding type. component is passed through
     * unchanged.
     */
    @NonNull
    @Deprecated
    public static ArenaSptLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ArenaSptLeaderboardBinding)inflateInternal(inflater, R.layout.arena_spt_leaderboard, root, attachToRoot, component);
    }
}
