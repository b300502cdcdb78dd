/*
 * Abstract binding that stores the single Lottie animation view of its layout and passes the other
 * arguments to ViewDataBinding.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class MatchMakingInfinitePlayerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * The implementation passes 0 as the local field count.
     */
    public MatchMakingInfinitePlayerLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        LottieAnimationView animationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
this.animationView = animationView;
    }
}
