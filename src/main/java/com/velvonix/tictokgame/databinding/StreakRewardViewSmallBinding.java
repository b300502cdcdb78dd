/*
 * Typed holder for streak_reward_view_small: a root, a background image and a Lottie animation
 * view, kept in public final fields. Callers get an instance from the static inflate methods; the
 * three-argument form supplies the default binding component to the four-argument one.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zoplay.entertainment.R;

public abstract class StreakRewardViewSmallBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final LottieAnimationView ltvSmallReward;

    /**
     * _localFieldCount goes to the superclass; the implementing subclass passes 0.
     */
    public StreakRewardViewSmallBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout clRoot,
            AppCompatImageView ivBg,
            LottieAnimationView ltvSmallReward) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivBg = ivBg;
        this.ltvSmallReward = ltvSmallReward;
    }

    @NonNull
    public static StreakRewardViewSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component DataBindingUtil holds at call time, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StreakRewardViewSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With root null, the layout is inflated without layout params from a parent. attachToRoot
        // decides whether the result is added to root.
        return ViewDataBinding.<StreakRewardViewSmallBinding>inflateInternal(inflater, R.layout.streak_reward_view_small, root, attachToRoot, component);
    }
}
