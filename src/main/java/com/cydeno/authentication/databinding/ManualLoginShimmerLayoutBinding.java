/*
 * Holds typed references to a shimmer loading layout: the shimmer frame, a constraint container
 * and ten placeholder views. A subclass finds the views and passes them to the constructor, and
 * this class only keeps them in final fields so callers reach them without lookups.
 */
package com.cydeno.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ManualLoginShimmerLayoutBinding extends ViewDataBinding {

    /**
     * The ten placeholders all share the type View and are told apart only by their numbered names
     * and constructor positions.
     */
    @NonNull
    public final View placeholderView1;
    @NonNull
    public final View placeholderView10;
    @NonNull
    public final View placeholderView2;
    @NonNull
    public final View placeholderView3;
    @NonNull
    public final View placeholderView4;
    @NonNull
    public final View placeholderView5;
    @NonNull
    public final View placeholderView6;
    @NonNull
    public final View placeholderView7;
    @NonNull
    public final View placeholderView8;
    @NonNull
    public final View placeholderView9;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout shimmerContainer;
    @NonNull
    public final com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout shimmerLayout;

    /**
     * Parameter order differs from field order: the container comes first and the shimmer frame
     * sits between placeholders 3 and 4. Since the placeholders share one type, a swapped argument
     * still compiles and wires the wrong view.
     */
    public ManualLoginShimmerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout shimmerContainer, View placeholderView1, View placeholderView2
        , View placeholderView3, com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout shimmerLayout
        , View placeholderView4, View placeholderView5, View placeholderView6, View placeholderView7
        , View placeholderView8, View placeholderView9, View placeholderView10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerContainer = shimmerContainer;
        this.placeholderView1 = placeholderView1;
        this.placeholderView2 = placeholderView2;
        this.placeholderView3 = placeholderView3;
        this.shimmerLayout = shimmerLayout;
        this.placeholderView4 = placeholderView4;
        this.placeholderView5 = placeholderView5;
        this.placeholderView6 = placeholderView6;
        this.placeholderView7 = placeholderView7;
        this.placeholderView8 = placeholderView8;
        this.placeholderView9 = placeholderView9;
        this.placeholderView10 = placeholderView10;
    }


}
