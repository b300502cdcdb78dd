/*
 * Holds typed references to the wheel-of-fortune screen: the WheelWidget and its call-to-action
 * button, background, ring-glow, light and podium images, Lottie layers and a description text.
 * Two fields, incFinalReward and noContentView, are bindings of included layouts rather than
 * views, so their child views are reached through them. rewardViewStub is a ViewStubProxy, which
 * exposes the inflated view or binding only after the stub has been inflated. The constructor
 * hands the binding component, root and field count to ViewDataBinding and stores every argument
 * once.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.compoundViews.wheelView.WheelWidget;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.databinding.SpokeViewBinding;
import com.cydeno.uitoolkit.ui.CydenoButton;

public abstract class WheelOfFortuneFragmentBinding extends ViewDataBinding {

    @NonNull
    public final View bottomView;

    @NonNull
    public final FrameLayout ghostViewFrame;

    /**
     * Binding of an included layout; the views inside it are reached through this object, not
     * through fields of this class.
     */
    @NonNull
    public final SpokeViewBinding incFinalReward;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final AppCompatImageView ivClose;

    /** The same view as ivClose, as the layout's binding reads it. */
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivHeader;

    @NonNull
    public final AppCompatImageView ivWheelLight;

    @NonNull
    public final AppCompatImageView ivWheelPodium;

    @NonNull
    public final SpinnerNoContentViewBinding noContentView;

    /**
     * Until the stub is inflated, the proxy's root and binding are null, so callers check
     * isInflated or inflate through getViewStub first.
     */
    @NonNull
    public final ViewStubProxy rewardViewStub;

    @NonNull
    public final LottieAnimationView rippleLayerLottie;

    @NonNull
    public final GradientTextView tvDescription;

    @NonNull
    public final View vBackgroundWhileSpin;

    @NonNull
    public final AppCompatImageView vRingGlow;

    @NonNull
    public final AppCompatImageView vRingGlowOverlay;

    @NonNull
    public final View vWheelBg;

    @NonNull
    public final LottieAnimationView wheelAuraBackground;

    @NonNull
    public final CydenoButton wheelCta;

    @NonNull
    public final WheelWidget wheelView;

    /**
     * There is no ivBack parameter; the constructor derives ivBack from ivClose.
     */
    public WheelOfFortuneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomView, FrameLayout ghostViewFrame, SpokeViewBinding incFinalReward, AppCompatImageView ivBackground, AppCompatImageView ivClose, AppCompatImageView ivHeader, AppCompatImageView ivWheelLight, AppCompatImageView ivWheelPodium, SpinnerNoContentViewBinding noContentView, ViewStubProxy rewardViewStub, LottieAnimationView rippleLayerLottie, GradientTextView tvDescription, View vBackgroundWhileSpin, AppCompatImageView vRingGlow, AppCompatImageView vRingGlowOverlay, View vWheelBg, LottieAnimationView wheelAuraBackground, CydenoButton wheelCta, WheelWidget wheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.ghostViewFrame = ghostViewFrame;
        this.incFinalReward = incFinalReward;
        this.ivBackground = ivBackground;
        this.ivClose = ivClose;
        // Both fields hold one object, so a click listener or visibility set through either field
        // applies to the same image.
        this.ivBack = ivClose;
        this.ivHeader = ivHeader;
        this.ivWheelLight = ivWheelLight;
        this.ivWheelPodium = ivWheelPodium;
        this.noContentView = noContentView;
        this.rewardViewStub = rewardViewStub;
        this.rippleLayerLottie = rippleLayerLottie;
        this.tvDescription = tvDescription;
        this.vBackgroundWhileSpin = vBackgroundWhileSpin;
        this.vRingGlow = vRingGlow;
        this.vRingGlowOverlay = vRingGlowOverlay;
        this.vWheelBg = vWheelBg;
        this.wheelAuraBackground = wheelAuraBackground;
        this.wheelCta = wheelCta;
        this.wheelView = wheelView;
    }
}
