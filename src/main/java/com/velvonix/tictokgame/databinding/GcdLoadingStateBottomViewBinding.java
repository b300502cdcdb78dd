/*
 * Holds references to the placeholder views of a bottom loading state: five boot views, an entry
 * amount, an info strip and a button inside a container, all held by a shimmer layout. A concrete
 * subclass fills the fields, and in that subclass the shimmer layout is the root.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout;

public abstract class GcdLoadingStateBottomViewBinding extends ViewDataBinding {
    @NonNull
    public final View boot1;

    @NonNull
    public final View boot2;

    @NonNull
    public final View boot3;

    @NonNull
    public final View boot4;

    @NonNull
    public final View boot5;

    @NonNull
    public final ShimmerFrameLayout bottomShimmer;

    /**
     * The ConstraintLayout container that holds the placeholder views, separate from the shimmer
     * root.
     */
    @NonNull
    public final ConstraintLayout bottomViewLoader;

    @NonNull
    public final View button;

    @NonNull
    public final View entryAmount;

    @NonNull
    public final View infoStrip;

    /**
     * Parameters are stored one-to-one in the same-named fields. Their order is what the
     * subclass's casts must match.
     */
    public GcdLoadingStateBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View boot1,
                                            View boot2, View boot3, View boot4, View boot5,
                                            ShimmerFrameLayout bottomShimmer, ConstraintLayout bottomViewLoader,
                                            View button, View entryAmount, View infoStrip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boot1 = boot1;
        this.boot2 = boot2;
        this.boot3 = boot3;
        this.boot4 = boot4;
        this.boot5 = boot5;
        this.bottomShimmer = bottomShimmer;
        this.bottomViewLoader = bottomViewLoader;
        this.button = button;
        this.entryAmount = entryAmount;
        this.infoStrip = infoStrip;
    }
}
