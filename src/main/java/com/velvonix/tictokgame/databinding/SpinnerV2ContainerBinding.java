/*
 * Gives typed access to the 24 views of the spinner container layout and offers the factory
 * methods that inflate it. Both inflate overloads end in inflateInternal with layout
 * spinner_v2_container and cast the result to this type. The constructor stores each view it
 * receives into a final field of the same name, in parameter order; locating the views and binding
 * values is left to the subclass.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class SpinnerV2ContainerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView IvRewardAura;

    @NonNull
    public final FrameLayout centerViewContainer;

    /**
     * Plain ConstraintLayout, unlike spinnerBaseContainer, which has the
     * ConstraintLayoutWithDisableSupport type.
     */
    @NonNull
    public final ConstraintLayout clRootLock;

    @NonNull
    public final FrameLayout flRewardAura;

    /**
     * The subclass fills it from bindings slot 0, the first view the mapping records.
     */
    @NonNull
    public final FrameLayout flSpinnerParent;

    /**
     * One of three fields typed as plain View, with postSpinOverlayView and vLockBg.
     */
    @NonNull
    public final View initialLightView;

    @NonNull
    public final AppCompatImageView ivAuraBg;

    @NonNull
    public final AppCompatImageView ivLockBannerIcon;

    @NonNull
    public final AppCompatImageView ivLockedLever;

    @NonNull
    public final AppCompatImageView ivLoyaltyIcon;

    @NonNull
    public final AppCompatImageView ivRewardFloral;

    /**
     * One of four Lottie animation views here, with spinnerFrameLottie, spinnerRewardPointer and
     * wingsGlowLottie.
     */
    @NonNull
    public final LottieAnimationView loyaltyIconLottie;

    @NonNull
    public final View postSpinOverlayView;

    @NonNull
    public final ConstraintLayout rewardAuraContainer;

    /**
     * Its image is set at bind time by the subclass; it is the only view here that receives a
     * bound value.
     */
    @NonNull
    public final AppCompatImageView spinnerBase;

    @NonNull
    public final ConstraintLayoutWithDisableSupport spinnerBaseContainer;

    @NonNull
    public final AppCompatImageView spinnerFloralBg;

    @NonNull
    public final LottieAnimationView spinnerFrameLottie;

    @NonNull
    public final LottieAnimationView spinnerRewardPointer;

    @NonNull
    public final CydenoTextView tvNextSpin;

    /**
     * The only GradientTextView field in this binding.
     */
    @NonNull
    public final GradientTextView tvRewardAura;

    @NonNull
    public final CydenoTextView tvSpinCounter;

    @NonNull
    public final View vLockBg;

    @NonNull
    public final LottieAnimationView wingsGlowLottie;
    /**
     * Eight parameters share the AppCompatImageView type, so a call that swaps two of them
     * compiles but fills the wrong fields; argument order must match the field order.
     */
    public SpinnerV2ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatImageView IvRewardAura, FrameLayout centerViewContainer, ConstraintLayout clRootLock, FrameLayout flRewardAura, FrameLayout flSpinnerParent, View initialLightView, AppCompatImageView ivAuraBg, AppCompatImageView ivLockBannerIcon, AppCompatImageView ivLockedLever, AppCompatImageView ivLoyaltyIcon, AppCompatImageView ivRewardFloral, LottieAnimationView loyaltyIconLottie, View postSpinOverlayView, ConstraintLayout rewardAuraContainer, AppCompatImageView spinnerBase, ConstraintLayoutWithDisableSupport spinnerBaseContainer, AppCompatImageView spinnerFloralBg, LottieAnimationView spinnerFrameLottie, LottieAnimationView spinnerRewardPointer, CydenoTextView tvNextSpin, GradientTextView tvRewardAura, CydenoTextView tvSpinCounter, View vLockBg, LottieAnimationView wingsGlowLottie) {
        super(_bindingComponent, _root, _localFieldCount);
        this.IvRewardAura = IvRewardAura;
        this.centerViewContainer = centerViewContainer;
        this.clRootLock = clRootLock;
        this.flRewardAura = flRewardAura;
        this.flSpinnerParent = flSpinnerParent;
        this.initialLightView = initialLightView;
        this.ivAuraBg = ivAuraBg;
        this.ivLockBannerIcon = ivLockBannerIcon;
        this.ivLockedLever = ivLockedLever;
        this.ivLoyaltyIcon = ivLoyaltyIcon;
        this.ivRewardFloral = ivRewardFloral;
        this.loyaltyIconLottie = loyaltyIconLottie;
        this.postSpinOverlayView = postSpinOverlayView;
        this.rewardAuraContainer = rewardAuraContainer;
        this.spinnerBase = spinnerBase;
        this.spinnerBaseContainer = spinnerBaseContainer;
        this.spinnerFloralBg = spinnerFloralBg;
        this.spinnerFrameLottie = spinnerFrameLottie;
        this.spinnerRewardPointer = spinnerRewardPointer;
        this.tvNextSpin = tvNextSpin;
        this.tvRewardAura = tvRewardAura;
        this.tvSpinCounter = tvSpinCounter;
        this.vLockBg = vLockBg;
        this.wingsGlowLottie = wingsGlowLottie;
    }
    /**
     * Passes the default binding component; root only supplies layout parameters unless
     * attachToRoot is true, in which case the view is added to it.
     */
    @NonNull
    public static SpinnerV2ContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SpinnerV2ContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if spinner_v2_container does not map to a subclass of
        // this type.
        return (SpinnerV2ContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.spinner_v2_container, root, attachToRoot, component);
    }
}
