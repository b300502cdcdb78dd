/*
 * Typed holder for the reward card layout. StreakRewardAnimLayoutBinding uses it three times, for
 * its left, center and right cards. The constructor stores the root, three image views, a text
 * view and a highlight view in public final fields that callers work with directly.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class StreakRewardCardLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final AppCompatImageView ivBottomShine;

    @NonNull
    public final AppCompatImageView ivReward;

    @NonNull
    public final CydenoTextView tvRewardStreakCard;

    @NonNull
    public final View vHighlight;

    /**
     * _localFieldCount goes to the superclass; the implementing subclass passes 0, so no field of
     * this card is observed.
     */
    public StreakRewardCardLayoutBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout clRoot,
            AppCompatImageView ivBg,
            AppCompatImageView ivBottomShine,
            AppCompatImageView ivReward,
            CydenoTextView tvRewardStreakCard,
            View vHighlight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivBg = ivBg;
        this.ivBottomShine = ivBottomShine;
        this.ivReward = ivReward;
        this.tvRewardStreakCard = tvRewardStreakCard;
        this.vHighlight = vHighlight;
    }
}
