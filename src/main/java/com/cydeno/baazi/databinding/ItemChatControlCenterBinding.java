/*
 * Holds the three views of the chat control center item and a bindable visible flag, which
 * subclasses store through setVisible. Fields are filled once in the constructor.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.floatingDashboard.AnimatingCircleView;

public abstract class ItemChatControlCenterBinding extends ViewDataBinding {

    @NonNull
    public final AnimatingCircleView circleView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final View placeholderView;

    /**
     * Holds the value of the bindable visible property; it stays null until a subclass setter
     * stores a value.
     */
    @Bindable
    public Boolean visible;

    /**
     * Views come in already resolved from the subclass's slot array; the local field count goes
     * unchanged to ViewDataBinding.
     */
    public ItemChatControlCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, AnimatingCircleView circleView, LottieAnimationView animationView, View placeholderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleView = circleView;
        this.animationView = animationView;
        this.placeholderView = placeholderView;
    }

    @Nullable
    public Boolean getVisible() {
        return visible;
    }

    /**
     * Subclasses decide how the value is stored and whether it triggers a rebind.
     */
    public abstract void setVisible(@Nullable Boolean visible);


}
