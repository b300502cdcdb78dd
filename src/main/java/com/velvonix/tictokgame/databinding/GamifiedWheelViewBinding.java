/*
 * Declares typed, final fields for ten views of a layout and offers static inflate helpers that
 * build its binding. Both inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.gamified_wheel_view. The shorter overload supplies the default binding component from
 * DataBindingUtil. The constructor sets the returned binding's fields from arguments that a
 * subclass provides by position.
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
import com.velvonix.tictokgame.core.GradientTextView;
import com.zoplay.entertainment.R;

public abstract class GamifiedWheelViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivRewardBg;
    @NonNull
    public final AppCompatImageView ivWheelBase;
    @NonNull
    public final ConstraintLayout ivWheelBaseContainer;
    @NonNull
    public final AppCompatImageView ivWheelCenterPointer;
    /**
     * Typed as LottieAnimationView, like wheelLeverLottie; the other image fields are
     * AppCompatImageView.
     */
    @NonNull
    public final LottieAnimationView ivWheelOuterFrame;
    @NonNull
    public final GradientTextView tvReward;
    @NonNull
    public final View vWheelBg;
    @NonNull
    public final AppCompatImageView wheelLever;
    @NonNull
    public final AppCompatImageView wheelLeverAura;
    @NonNull
    public final LottieAnimationView wheelLeverLottie;

    /**
     * Arguments are assigned by position, so a subclass must pass the four AppCompatImageView
     * views and the two LottieAnimationView views in this order. Swapping two arguments of the
     * same type raises no error.
     */
    public GamifiedWheelViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivRewardBg, AppCompatImageView ivWheelBase, ConstraintLayout ivWheelBaseContainer, AppCompatImageView ivWheelCenterPointer, LottieAnimationView ivWheelOuterFrame, GradientTextView tvReward, View vWheelBg, AppCompatImageView wheelLever, AppCompatImageView wheelLeverAura, LottieAnimationView wheelLeverLottie) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRewardBg = ivRewardBg;
        this.ivWheelBase = ivWheelBase;
        this.ivWheelBaseContainer = ivWheelBaseContainer;
        this.ivWheelCenterPointer = ivWheelCenterPointer;
        this.ivWheelOuterFrame = ivWheelOuterFrame;
        this.tvReward = tvReward;
        this.vWheelBg = vWheelBg;
        this.wheelLever = wheelLever;
        this.wheelLeverAura = wheelLeverAura;
        this.wheelLeverLottie = wheelLeverLottie;
    }

    /**
     * Same as the four-argument form, using DataBindingUtil's default component, which is null
     * unless one has been set.
     */
    @NonNull
    public static GamifiedWheelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GamifiedWheelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root, as with LayoutInflater.
        // The cast requires the binding created for this layout to extend this class.
        return (GamifiedWheelViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gamified_wheel_view, root, attachToRoot, component);
    }
}
