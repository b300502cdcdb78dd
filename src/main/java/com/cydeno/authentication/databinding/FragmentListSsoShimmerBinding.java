/*
 * Holds the views of the shimmer placeholder layout that the SSO list binding includes: a
 * ShimmerFrameLayout, a ConstraintLayout and seven plain placeholder views. The constructor
 * receives them positionally and stores each in a final field, with no variables and no binding
 * logic of its own.
 */
package com.cydeno.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout;

public abstract class FragmentListSsoShimmerBinding extends ViewDataBinding {

    @NonNull
    public final View placeholderTop;

    @NonNull
    public final ConstraintLayout shimmerConstraintLayout;

    @NonNull
    public final View placeholderOne;

    /**
     * The ShimmerFrameLayout is the view the concrete subclass takes from slot 0.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final View placeholderTwo;

    @NonNull
    public final View placeholderThree;

    @NonNull
    public final View placeholderFour;

    @NonNull
    public final View placeholderFive;

    @NonNull
    public final View placeholderSix;

    /**
     * Seven arguments share the plain View type, so a swap among them still compiles but binds the
     * wrong placeholder; the subclass's casts must follow this order exactly.
     */
    public FragmentListSsoShimmerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View placeholderTop, ConstraintLayout shimmerConstraintLayout,
            View placeholderOne, ShimmerFrameLayout shimmerLayout, View placeholderTwo,
            View placeholderThree, View placeholderFour, View placeholderFive,
            View placeholderSix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderTop = placeholderTop;
        this.shimmerConstraintLayout = shimmerConstraintLayout;
        this.placeholderOne = placeholderOne;
        this.shimmerLayout = shimmerLayout;
        this.placeholderTwo = placeholderTwo;
        this.placeholderThree = placeholderThree;
        this.placeholderFour = placeholderFour;
        this.placeholderFive = placeholderFive;
        this.placeholderSix = placeholderSix;
    }
}
