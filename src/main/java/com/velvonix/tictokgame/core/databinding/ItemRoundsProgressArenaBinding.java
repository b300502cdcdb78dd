/*
 * Base binding for a rounds progress item, holding twelve final view references. These are text
 * views for the price and round, several arrow and parallelogram progress shapes, a shimmer
 * wrapper, a Lottie tick animation, a trophy image and a round mark view. A subclass passes them
 * into the constructor, and the static inflate methods create an instance from layout R.layout.H0.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.view.ProgressArrowView;
import com.velvonix.tictokgame.view.ProgressParalelloShapeView;
import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemRoundsProgressArenaBinding extends ViewDataBinding {

    @NonNull
    public final ProgressParalelloShapeView bottomProgressShape;

    @NonNull
    public final CydenoTextView priceText;

    @NonNull
    public final View roundMark;

    @NonNull
    public final CydenoTextView roundText;

    @NonNull
    public final ProgressArrowView selectedArrow;

    @NonNull
    public final ProgressParalelloShapeView selectedBottomProgressShape;

    @NonNull
    public final ShimmerFrameLayout shimmerUnselectedArrow;

    @NonNull
    public final LottieAnimationView tickAnimation;

    @NonNull
    public final ImageView trophyImage;

    @NonNull
    public final ProgressArrowView unselectedArrow;

    @NonNull
    public final ProgressArrowView unselectedArrowGradientLayer;

    @NonNull
    public final ProgressArrowView unselectedArrowShimmer;

    /**
     * Arguments must come in this order, and several are renamed on assignment: for example,
     * priceValue becomes priceText, trophy becomes trophyImage and tickAnim becomes tickAnimation.
     */
    public ItemRoundsProgressArenaBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ProgressParalelloShapeView paralleloShapeBottomProgress, CydenoTextView priceValue, View roundMark
    , CydenoTextView roundText, ProgressArrowView selectedArrowBorder
    , ProgressParalelloShapeView selectedShapeBottomProgress, ShimmerFrameLayout sflunselectedArrow
    , LottieAnimationView tickAnim, ImageView trophy, ProgressArrowView unSelectedArrowView
    , ProgressArrowView unSelectedArrowViewExtraGradientLayer, ProgressArrowView unSelectedArrowViewForShimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomProgressShape = paralleloShapeBottomProgress;
        this.priceText = priceValue;
        this.roundMark = roundMark;
        this.roundText = roundText;
        this.selectedArrow = selectedArrowBorder;
        this.selectedBottomProgressShape = selectedShapeBottomProgress;
        this.shimmerUnselectedArrow = sflunselectedArrow;
        this.tickAnimation = tickAnim;
        this.trophyImage = trophy;
        this.unselectedArrow = unSelectedArrowView;
        this.unselectedArrowGradientLayer = unSelectedArrowViewExtraGradientLayer;
        this.unselectedArrowShimmer = unSelectedArrowViewForShimmer;
    }

    /**
     * Convenience overload that passes DataBindingUtil's default component. With attachToRoot true
     * the inflated view is added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemRoundsProgressArenaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component as a plain Object and returns what inflateInternal built for
     * R.layout.H0, cast to this type; a binding of another class for that layout would fail the
     * cast with ClassCastException.
     */
    @NonNull
    @Deprecated
    public static ItemRoundsProgressArenaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRoundsProgressArenaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.H0, root, attachToRoot, component);
    }
}
