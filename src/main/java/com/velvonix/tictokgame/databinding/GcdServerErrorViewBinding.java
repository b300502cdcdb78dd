/*
 * Holds the same five view types as the network error panel (an animation, a title, a message, a
 * retry button and a containing linear layout) for the server error layout, with the same field
 * names.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class GcdServerErrorViewBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView errorLottieView;

    @NonNull
    public final CydenoTextView errorMessage;

    @NonNull
    public final CydenoButton errorRetryButton;

    @NonNull
    public final CydenoTextView errorTitle;

    /**
     * The container keeps the name networkErrorView here as well, so code written against either
     * error binding uses the same field names.
     */
    @NonNull
    public final LinearLayout networkErrorView;

    /**
     * The parameter order matches the network error binding: animation, message, button, title,
     * then container.
     */
    public GcdServerErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
