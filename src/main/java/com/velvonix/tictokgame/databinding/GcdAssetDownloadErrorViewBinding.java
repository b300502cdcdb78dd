/*
 * Holds typed references to the five views of one layout, set once by the constructor and never
 * reassigned.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract; a subclass locates the views and passes them in the constructor's order.
 */
public abstract class GcdAssetDownloadErrorViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout errorLayout;

    @NonNull
    public final LottieAnimationView ivFailed;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton retryButton;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvErrorMessage;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvErrorTitle;

    /**
     * Forwards the component, root and field count to ViewDataBinding, then stores the views by
     * position; the subclass supplies errorLayout from slot 0, the root.
     */
    public GcdAssetDownloadErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout errorLayout, com.airbnb.lottie.LottieAnimationView ivFailed, com.cydeno.uitoolkit.ui.CydenoButton retryButton, com.cydeno.uitoolkit.ui.CydenoTextView tvErrorMessage, com.cydeno.uitoolkit.ui.CydenoTextView tvErrorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.ivFailed = ivFailed;
        this.retryButton = retryButton;
        this.tvErrorMessage = tvErrorMessage;
        this.tvErrorTitle = tvErrorTitle;
    }

}
