/*
 * Declares view references for the birth details edit screen, including progressBinding, which is
 * a nested binding for an included layout rather than a view. No inflate methods are declared
 * here. Instances come from the concrete subclass, which passes every view in the constructor's
 * argument order.
 */
package com.cydeno.gallador.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.databinding.ProgressViewBinding;
import com.velvonix.tictokgame.view.ChamferImageView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentSocialBirthDetailsEditBinding extends ViewDataBinding {
    @NonNull
    public final BackButton btnBack;
    @NonNull
    public final Barrier formBarrier;
    @NonNull
    public final ChamferImageView avatarImage;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View headerView;
    @NonNull
    public final GradientTextView titleText;
    @NonNull
    public final CydenoTextView skipButton;
    /**
     * A child binding object. The included layout's own views are reached through it, and the
     * subclass runs its pending bindings along with this one's.
     */
    @NonNull
    public final ProgressViewBinding progressBinding;
    /**
     * Holds the layout's root ConstraintLayout, which the subclass takes from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Ten arguments in an order unrelated to field order. Several share the type View, so swapping
     * two of them in the subclass call would still compile but bind the wrong views.
     */
    public FragmentSocialBirthDetailsEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View headerView, GradientTextView titleText, View dividerView, Barrier formBarrier,
            BackButton btnBack, ChamferImageView avatarImage, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            ProgressViewBinding progressBinding, CydenoTextView skipButton, FrameLayout contentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.formBarrier = formBarrier;
        this.btnBack = btnBack;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.progressBinding = progressBinding;
        this.skipButton = skipButton;
        this.contentContainer = contentContainer;
    }
}
