/*
 * Abstract data binding for the SPT leaderboard fragment layout, holding final references to
 * fifteen views that a subclass constructor passes in with the root. Several names differ from the
 * ids they come from, so the slot each such field is filled from is noted on the field.
 */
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

public abstract class ArenaSptLeaderboardFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardTotalWinnings;

    @NonNull
    public final LinearLayout instaRootLayout;

    @NonNull
    public final ConstraintLayout trapLayout;

    @NonNull
    public final ImageView ivHourglass;

    @NonNull
    public final CydenoTextView tvFinalInfo;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CydenoTextView labelText;

    @NonNull
    public final GradientTextView tvFinalWinningValue;

    @NonNull
    public final CydenoTextView headerRow;

    @NonNull
    public final GradientTextView gradientScoreText;

    @NonNull
    public final CydenoTextView scoreText;

    @NonNull
    public final GradientTextView noPlayerMsg;

    @NonNull
    public final CydenoTextView prizeText;

    @NonNull
    public final GradientTextView gradientTimeText;

    @NonNull
    public final CydenoTextView rectLabel;

    /**
     * Only stores the references. The three remote backgrounds are applied by the subclass's
     * executeBindings().
     */
    public ArenaSptLeaderboardFragmentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout cardTotalWinnings, LinearLayout instaRootLayout, ConstraintLayout trapLayout, ImageView ivHourglass, CydenoTextView tvFinalInfo, RecyclerView recyclerView, CydenoTextView labelText, GradientTextView tvFinalWinningValue, CydenoTextView headerRow, GradientTextView gradientScoreText, CydenoTextView scoreText, GradientTextView noPlayerMsg, CydenoTextView prizeText, GradientTextView gradientTimeText, CydenoTextView rectLabel) {
        super(bindingComponent, root, localFieldCount);
        this.cardTotalWinnings = cardTotalWinnings;
        this.instaRootLayout = instaRootLayout;
        this.trapLayout = trapLayout;
        this.ivHourglass = ivHourglass;
        this.tvFinalInfo = tvFinalInfo;
        this.recyclerView = recyclerView;
        this.labelText = labelText;
        this.tvFinalWinningValue = tvFinalWinningValue;
        this.headerRow = headerRow;
        this.gradientScoreText = gradientScoreText;
        this.scoreText = scoreText;
        this.noPlayerMsg = noPlayerMsg;
        this.prizeText = prizeText;
        this.gradientTimeText = gradientTimeText;
        this.rectLabel = rectLabel;
    }
}
