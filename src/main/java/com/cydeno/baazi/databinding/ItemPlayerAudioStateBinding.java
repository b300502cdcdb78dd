/*
 * Holds the views of the player audio state item (circle, icon, animation, title and background)
 * and a bindable Integer audioState. Subclasses store that value through setAudioState. All view
 * fields are set once in the constructor and never change.
 */
package com.cydeno.baazi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.floatingDashboard.AnimatingCircleView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemPlayerAudioStateBinding extends ViewDataBinding {

    @NonNull
    public final AnimatingCircleView circleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final CydenoTextView titleView;

    @NonNull
    public final View backgroundView;

    /**
     * Holds the bindable audio state, null until a subclass setter stores a value; its integer
     * values are not interpreted here.
     */
    @Bindable
    public Integer audioState;

    /**
     * Receives the views already cast from the subclass's slot array, in this exact parameter
     * order.
     */
    public ItemPlayerAudioStateBinding(Object _bindingComponent, View _root, int _localFieldCount, AnimatingCircleView circleView, ImageView iconView, LottieAnimationView animationView, CydenoTextView titleView, View backgroundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleView = circleView;
        this.iconView = iconView;
        this.animationView = animationView;
        this.titleView = titleView;
        this.backgroundView = backgroundView;
    }

    @Nullable
    public Integer getAudioState() {
        return audioState;
    }

    /**
     * The implementation decides how a new state is stored and whether a rebind follows.
     */
    public abstract void setAudioState(@Nullable Integer audioState);


}
