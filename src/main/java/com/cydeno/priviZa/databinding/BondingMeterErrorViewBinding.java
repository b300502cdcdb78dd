/*
 * Holds typed references to the bonding meter error layout's animation, two texts and retry
 * button. BondingMeterErrorViewBindingImpl sets each one once through the constructor. The bottom
 * sheet binding exposes an instance of this class as its errorView.
 */
package com.cydeno.priviZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Typed references to the bonding meter error layout; clParent is the layout root itself.
 */
public abstract class BondingMeterErrorViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton retryButton;

    @NonNull
    public final LottieAnimationView errorAnimation;

    @NonNull
    public final CydenoTextView titleText;

    @NonNull
    public final CydenoTextView messageText;

    /**
     * titleText and messageText share a type, so swapping their arguments compiles but binds each
     * text to the other's view. The Impl feeds them from slots 3 and 2.
     */
    public BondingMeterErrorViewBinding(Object component,
                                        View root,
                                        int localFieldCount,
                                        ConstraintLayout clParent,
                                        com.cydeno.uitoolkit.ui.CydenoButton retryButton,
                                        LottieAnimationView errorAnimation,
                                        CydenoTextView titleText,
                                        CydenoTextView messageText) {
        super(component, root, localFieldCount);
        this.clParent = clParent;
        this.retryButton = retryButton;
        this.errorAnimation = errorAnimation;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
