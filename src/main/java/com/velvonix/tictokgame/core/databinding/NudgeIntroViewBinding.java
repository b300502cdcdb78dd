/*
 * Declares the seven views of the nudge intro layout, which NudgeDialogLayoutBinding holds as
 * introLayout. NudgeIntroViewBindingImpl passes the views in through the constructor, and they are
 * kept as final fields.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.engagementNudge.NudgeHeadingCompoundView;

public abstract class NudgeIntroViewBinding extends ViewDataBinding {
    @NonNull
    public final View topBg;
    @NonNull
    public final View headerBg;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final NudgeHeadingCompoundView headingView;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final LottieAnimationView lottieConfetti;
    @NonNull
    public final View sunray;
    /**
     * Parameters follow the field order, topBg first and sunray last. A subclass must pass its
     * views in exactly this order, because each one is stored by position.
     */
    public NudgeIntroViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View topBg, View headerBg, ConstraintLayout clRoot,
        NudgeHeadingCompoundView headingView, AppCompatImageView ivIcon,
        LottieAnimationView lottieConfetti, View sunray) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBg = topBg;
        this.headerBg = headerBg;
        this.clRoot = clRoot;
        this.headingView = headingView;
        this.ivIcon = ivIcon;
        this.lottieConfetti = lottieConfetti;
        this.sunray = sunray;
    }
}
