/*
 * Holds typed references to the twenty views of the what's-new screen. These include initial and
 * final headers, each with a background animation, side lines and a version label, plus two header
 * backgrounds, the update list, the OK button, the tap-anywhere label and its animation, a rocket
 * animation and a sun-ray image. The constructor hands the binding component, root and local field
 * count to ViewDataBinding and assigns each argument to the field of the same name, so the
 * references are fixed once built.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class WhatsNewActivityBinding extends ViewDataBinding {
    @NonNull
    public final View backgroundView;

    @NonNull
    public final GradientTextView finalHeader;

    @NonNull
    public final LottieAnimationView finalHeaderBgAnim;

    @NonNull
    public final View finalLeftLine;

    @NonNull
    public final View finalRightLine;

    @NonNull
    public final CydenoTextView finalVersionLabel;

    @NonNull
    public final View headerBg1;

    @NonNull
    public final View headerBg2;

    @NonNull
    public final GradientTextView initialHeader;

    @NonNull
    public final LottieAnimationView initialHeaderBgAnim;

    @NonNull
    public final View initialLeftLine;

    @NonNull
    public final View initialRightLine;

    @NonNull
    public final CydenoTextView initialVersionLabel;

    /**
     * A ConstraintLayout Group: visibility or elevation set on it applies to every view it
     * references.
     */
    @NonNull
    public final Group initialViewsGroup;

    @NonNull
    public final CydenoButton okBtn;

    @NonNull
    public final LottieAnimationView rocketAnim;

    @NonNull
    public final AppCompatImageView sunRayBg;

    @NonNull
    public final CydenoTextView tapAnywhereLabel;

    @NonNull
    public final LottieAnimationView tapAnywhereLabelAnim;

    /**
     * Neither executeBindings nor the constructors touch updateRv, so its adapter and layout
     * manager are the caller's to set.
     */
    @NonNull
    public final RecyclerView updateRv;

    /**
     * Parameters match fields by name and order. Many share the types View, LottieAnimationView or
     * CydenoTextView, so swapping two of them still compiles but binds the wrong views.
     */
    public WhatsNewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView, GradientTextView finalHeader, LottieAnimationView finalHeaderBgAnim, View finalLeftLine, View finalRightLine, CydenoTextView finalVersionLabel, View headerBg1, View headerBg2, GradientTextView initialHeader, LottieAnimationView initialHeaderBgAnim, View initialLeftLine, View initialRightLine, CydenoTextView initialVersionLabel, Group initialViewsGroup, CydenoButton okBtn, LottieAnimationView rocketAnim, AppCompatImageView sunRayBg, CydenoTextView tapAnywhereLabel, LottieAnimationView tapAnywhereLabelAnim, RecyclerView updateRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.finalHeader = finalHeader;
        this.finalHeaderBgAnim = finalHeaderBgAnim;
        this.finalLeftLine = finalLeftLine;
        this.finalRightLine = finalRightLine;
        this.finalVersionLabel = finalVersionLabel;
        this.headerBg1 = headerBg1;
        this.headerBg2 = headerBg2;
        this.initialHeader = initialHeader;
        this.initialHeaderBgAnim = initialHeaderBgAnim;
        this.initialLeftLine = initialLeftLine;
        this.initialRightLine = initialRightLine;
        this.initialVersionLabel = initialVersionLabel;
        this.initialViewsGroup = initialViewsGroup;
        this.okBtn = okBtn;
        this.rocketAnim = rocketAnim;
        this.sunRayBg = sunRayBg;
        this.tapAnywhereLabel = tapAnywhereLabel;
        this.tapAnywhereLabelAnim = tapAnywhereLabelAnim;
        this.updateRv = updateRv;
    }
}
