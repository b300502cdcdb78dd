package com.cydeno.arena.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the views of the leaderboard screen: plain and gradient header labels, backgrounds and the
 * list.
 */
public abstract class ArenaSptLeaderboardFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout hexLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ConstraintLayout trapLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final CydenoTextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CydenoTextView labelText;

    @NonNull
    public final GradientTextView gradientRankText;

    @NonNull
    public final CydenoTextView countText;

    @NonNull
    public final GradientTextView gradientScoreText;

    @NonNull
    public final CydenoTextView scoreText;

    @NonNull
    public final GradientTextView gradientPrizeText;

    @NonNull
    public final CydenoTextView prizeText;

    @NonNull
    public final GradientTextView gradientTimeText;

    @NonNull
    public final CydenoTextView rectLabel;

    /**
     * The Impl constructor fills these by slot index, so parameter order must match its casts.
     * Same-typed neighbours, such as the gradient texts, can be swapped without any error.
     */
    public ArenaSptLeaderboardFragmentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout hexLayout, LinearLayout headerLayout, ConstraintLayout trapLayout, ImageView iconView, CydenoTextView titleText, RecyclerView recyclerView, CydenoTextView labelText, GradientTextView gradientRankText, CydenoTextView countText, GradientTextView gradientScoreText, CydenoTextView scoreText, GradientTextView gradientPrizeText, CydenoTextView prizeText, GradientTextView gradientTimeText, CydenoTextView rectLabel) {
        super(bindingComponent, root, localFieldCount);
        this.hexLayout = hexLayout;
        this.headerLayout = headerLayout;
        this.trapLayout = trapLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.labelText = labelText;
        this.gradientRankText = gradientRankText;
        this.countText = countText;
        this.gradientScoreText = gradientScoreText;
        this.scoreText = scoreText;
        this.gradientPrizeText = gradientPrizeText;
        this.prizeText = prizeText;
        this.gradientTimeText = gradientTimeText;
        this.rectLabel = rectLabel;
    }
}
