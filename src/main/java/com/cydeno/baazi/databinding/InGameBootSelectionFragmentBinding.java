/*
 * Declares nine view references of a boot-selection layout as public final fields and assigns them
 * once in the constructor. A subclass supplies the views already cast from the mapped slot array
 * and applies any bindings.
 */
package com.cydeno.baazi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class InGameBootSelectionFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bootView;

    /**
     * A FragmentContainerView, the host view that a FragmentManager places a fragment into.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ImageView bootBackground;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final CydenoTextView titleText;

    /**
     * closeButton is an AppCompatImageButton, and this class sets no click behavior on it.
     */
    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView badgeImage;

    /**
     * A second LottieAnimationView next to loadingAnimation. Nothing in this class starts or
     * configures either one.
     */
    @NonNull
    public final LottieAnimationView bootAnimation;

    /**
     * Two ConstraintLayouts and two LottieAnimationViews arrive by position only. Swapping
     * arguments of the same type compiles but wires the wrong view into bootView, contentLayout,
     * loadingAnimation or bootAnimation.
     */
    public InGameBootSelectionFragmentBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView, ImageView imageView, LottieAnimationView lottieAnimationView, CydenoTextView cydenoTextView, AppCompatImageButton appCompatImageButton, ConstraintLayout constraintLayout2, ImageView imageView2, LottieAnimationView lottieAnimationView2) {
        // The int goes unchanged to ViewDataBinding as the count of observed local fields.
        super(obj, view, i);
        this.bootView = constraintLayout;
        this.fragmentContainer = fragmentContainerView;
        this.bootBackground = imageView;
        this.loadingAnimation = lottieAnimationView;
        this.titleText = cydenoTextView;
        this.closeButton = appCompatImageButton;
        this.contentLayout = constraintLayout2;
        this.badgeImage = imageView2;
        this.bootAnimation = lottieAnimationView2;
    }
}
