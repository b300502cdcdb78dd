/*
 * Holds typed references to the home confetti layout's Group, Lottie animation view and background
 * view, each assigned once in the constructor by a subclass that locates them.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHomeConfettiBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Group couponAnimation;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView homeCouponConfetti;

    @NonNull
    public final android.view.View homeCouponConfettiBg;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the three views follow in
     * alphabetical order.
     */
    public LayoutHomeConfettiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group couponAnimation
        , com.airbnb.lottie.LottieAnimationView homeCouponConfetti
        , android.view.View homeCouponConfettiBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponAnimation = couponAnimation;
        this.homeCouponConfetti = homeCouponConfetti;
        this.homeCouponConfettiBg = homeCouponConfettiBg;
    }

}
