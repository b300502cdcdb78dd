/*
 * Declares the abstract binding for a winnings widget. It holds the widget's theme images, ripple
 * view, particle animation, background, tooltip arrow and tooltip layout. It also holds a stub
 * proxy for a stars animation and the nested binding of an included winning-widget layout. There
 * are no bindable variables and no inflate methods: the constructor only stores the references a
 * subclass passes in.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.baazi.databinding.WinningWidgetLayoutBinding;

public abstract class GcdWinningsWidgetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftDefaultTheme;
    @NonNull
    public final LottieAnimationView particleLottieView;
    @NonNull
    public final ImageView rightDefaultTheme;
    @NonNull
    public final View rippleView;
    /**
     * This is a ViewStubProxy and not a view. The stars animation view exists only after the stub
     * has been inflated.
     */
    @NonNull
    public final ViewStubProxy starsLottieViewStub;
    @NonNull
    public final ImageView toolTipArrow;
    @NonNull
    public final LinearLayout toolTipLayout;
    @NonNull
    public final ConstraintLayout widgetBg;
    /**
     * This is the binding object of the included layout and not a View. Its views are reached
     * through it.
     */
    @NonNull
    public final WinningWidgetLayoutBinding winningWidgetLayout;
    @NonNull
    public final ImageView winningWidgetLeftTheme;
    @NonNull
    public final ImageView winningWidgetRightTheme;

    /**
     * Arguments are stored in the order given. A subclass must pass them in this exact order,
     * because several of them share the ImageView type and would not be caught if swapped.
     */
    public GcdWinningsWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftDefaultTheme, LottieAnimationView particleLottieView, ImageView rightDefaultTheme
        , View rippleView, ViewStubProxy starsLottieViewStub, ImageView toolTipArrow, LinearLayout toolTipLayout
        , ConstraintLayout widgetBg, WinningWidgetLayoutBinding winningWidgetLayout
        , ImageView winningWidgetLeftTheme, ImageView winningWidgetRightTheme
    ) {
        // _localFieldCount sets how many observed local fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftDefaultTheme = leftDefaultTheme;
        this.particleLottieView = particleLottieView;
        this.rightDefaultTheme = rightDefaultTheme;
        this.rippleView = rippleView;
        this.starsLottieViewStub = starsLottieViewStub;
        this.toolTipArrow = toolTipArrow;
        this.toolTipLayout = toolTipLayout;
        this.widgetBg = widgetBg;
        this.winningWidgetLayout = winningWidgetLayout;
        this.winningWidgetLeftTheme = winningWidgetLeftTheme;
        this.winningWidgetRightTheme = winningWidgetRightTheme;
    }

}
