/*
 * Typed holder for the reward text layout. It keeps the root, two gradient text views, a
 * background image and a shimmer overlay in public final fields, each set once by the constructor.
 * It is reached through the rewardText field of StreakRewardAnimLayoutBinding.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.customDrawables.ShapeShimmerDrawable;

public abstract class StreakRewardAnimTextBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final GradientTextView tvRewardTitle;

    @NonNull
    public final GradientTextView tvRewardAmount;

    @NonNull
    public final AppCompatImageView ivBgDesc;

    @NonNull
    public final ShapeShimmerDrawable shimmerOverlay;

    /**
     * _localFieldCount goes to the superclass; the implementing subclass passes 0.
     */
    public StreakRewardAnimTextBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout clRoot,
            GradientTextView tvRewardTitle,
            GradientTextView tvRewardAmount,
            AppCompatImageView ivBgDesc,
            ShapeShimmerDrawable shimmerOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.tvRewardTitle = tvRewardTitle;
        this.tvRewardAmount = tvRewardAmount;
        this.ivBgDesc = ivBgDesc;
        this.shimmerOverlay = shimmerOverlay;
    }
}
