/*
 * Typed holder for the streak_reward_anim_layout layout. An implementing subclass looks up each
 * view and passes the views to this constructor, which keeps them in public final fields that
 * callers use directly. leftReward, centerReward and rightReward are bindings of the same card
 * layout, and rewardText is a binding of the reward text layout, so callers reach views inside
 * those included layouts through these fields. The static inflate methods are how callers get an
 * instance; the three-argument form passes the default binding component to the four-argument one.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.zoplay.entertainment.R;

/**
 * Callers hold the binding by this abstract type, while the rebind logic lives in
 * StreakRewardAnimLayoutBindingImpl.
 */
public abstract class StreakRewardAnimLayoutBinding extends ViewDataBinding {

    @NonNull
    public final StreakRewardCardLayoutBinding centerReward;

    @NonNull
    public final ConstraintLayout clStreakRoot;

    @NonNull
    public final LottieAnimationView confettiLottie;

    @NonNull
    public final Group grpRewards;

    @NonNull
    public final StreakRewardCardLayoutBinding leftReward;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final StreakRewardAnimTextBinding rewardText;

    @NonNull
    public final StreakRewardCardLayoutBinding rightReward;

    @NonNull
    public final AppCompatImageView sunray;

    @NonNull
    public final GradientTextView tvCongratulations;

    @NonNull
    public final AppCompatTextView tvRewardDescription;

    @NonNull
    public final View vBlackBg;

    /**
     * _localFieldCount goes to the superclass as the number of observable local fields; the
     * implementing subclass passes 4, one for each included binding.
     */
    public StreakRewardAnimLayoutBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            StreakRewardCardLayoutBinding centerReward,
            ConstraintLayout clStreakRoot,
            LottieAnimationView confettiLottie,
            Group grpRewards,
            StreakRewardCardLayoutBinding leftReward,
            LottieAnimationView lottie,
            StreakRewardAnimTextBinding rewardText,
            StreakRewardCardLayoutBinding rightReward,
            AppCompatImageView sunray,
            GradientTextView tvCongratulations,
            AppCompatTextView tvRewardDescription,
            View vBlackBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerReward = centerReward;
        this.clStreakRoot = clStreakRoot;
        this.confettiLottie = confettiLottie;
        this.grpRewards = grpRewards;
        this.leftReward = leftReward;
        this.lottie = lottie;
        this.rewardText = rewardText;
        this.rightReward = rightReward;
        this.sunray = sunray;
        this.tvCongratulations = tvCongratulations;
        this.tvRewardDescription = tvRewardDescription;
        this.vBlackBg = vBlackBg;
    }

    @NonNull
    public static StreakRewardAnimLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component DataBindingUtil holds at call time, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StreakRewardAnimLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.streak_reward_anim_layout into a binding. With
        // attachToRoot true the result is added to root. With root null it is added to nothing,
        // and the layout params of its top view are not taken from a parent.
        return ViewDataBinding.<StreakRewardAnimLayoutBinding>inflateInternal(inflater, R.layout.streak_reward_anim_layout, root, attachToRoot, component);
    }
}
