/*
 * Holds the views of a network error panel: an animation, a title, a message, a retry button and
 * the linear layout that holds them, for a concrete subclass to fill.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class GcdNetworkErrorViewBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView errorLottieView;

    @NonNull
    public final CydenoTextView errorMessage;

    @NonNull
    public final CydenoButton errorRetryButton;

    @NonNull
    public final CydenoTextView errorTitle;

    /**
     * In the subclass this linear layout is the root view, slot 0.
     */
    @NonNull
    public final LinearLayout networkErrorView;

    /**
     * The order of the stored fields (animation, message, button, title, container) is the order
     * the subclass's casts follow.
     */
    public GcdNetworkErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LottieAnimationView errorLottieView, CydenoTextView errorMessage,
                                      CydenoButton errorRetryButton, CydenoTextView errorTitle,
                                      LinearLayout networkErrorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLottieView = errorLottieView;
        this.errorMessage = errorMessage;
        this.errorRetryButton = errorRetryButton;
        this.errorTitle = errorTitle;
        this.networkErrorView = networkErrorView;
    }
}
