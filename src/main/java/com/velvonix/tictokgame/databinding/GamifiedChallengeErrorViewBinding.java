package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Exposes the retry views of the error layout.
 */
public abstract class GamifiedChallengeErrorViewBinding extends ViewDataBinding {
    @NonNull
    public final CydenoButton retryBtn;

    /** The same view as retryBtn, as the layout's binding reads it. */
    @NonNull
    public final CydenoButton retryButton;

    @NonNull
    public final LottieAnimationView retryAnimation;

    @NonNull
    public final CydenoTextView retrySubtitle;

    @NonNull
    public final CydenoTextView retryTitle;

    @NonNull
    public final View vBackground;

    /**
     * Parameters are named after layout ids. retryImg is a Lottie view stored as retryAnimation,
     * and vBackground is stored as vBackground.
     */
    public GamifiedChallengeErrorViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CydenoButton retryBtn, LottieAnimationView retryImg,
            CydenoTextView retrySubtitle, CydenoTextView retryTitle, View vBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryBtn = retryBtn;
        this.retryButton = retryBtn;
        this.retryAnimation = retryImg;
        this.retrySubtitle = retrySubtitle;
        this.retryTitle = retryTitle;
        this.vBackground = vBackground;
    }
}
