/*
 * Holds typed references to the placeholder views of the loading-state layout: a shimmer frame, a
 * constraint container, a constraint group, and plain views. The constructor only stores the
 * values given to it, and the subclass decides which mapped slot fills each field.
 */
package com.velvonix.tictokgame.databinding;

import androidx.annotation.NonNull;

public abstract class BootLoadingStateBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A ConstraintLayout Group: visibility set on it applies to every view it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group baaziLoadingGrp;
    @NonNull
    public final android.view.View boot1;
    @NonNull
    public final android.view.View boot2;
    @NonNull
    public final android.view.View boot3;
    @NonNull
    public final android.view.View boot4;
    @NonNull
    public final android.view.View boot5;
    /**
     * In the subclass this is slot 0, the layout's root.
     */
    @NonNull
    public final com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout bottomShimmer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomViewLoader;
    @NonNull
    public final android.view.View button;
    @NonNull
    public final android.view.View entryAmount;
    @NonNull
    public final android.view.View media;
    /**
     * The subclass passes the slots in a different order from their numbering, so each argument
     * depends on position alone.
     */
    public BootLoadingStateBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group baaziLoadingGrp
        , android.view.View boot1
        , android.view.View boot2
        , android.view.View boot3
        , android.view.View boot4
        , android.view.View boot5
        , com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout bottomShimmer
        , androidx.constraintlayout.widget.ConstraintLayout bottomViewLoader
        , android.view.View button
        , android.view.View entryAmount
        , android.view.View media
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baaziLoadingGrp = baaziLoadingGrp;
        this.boot1 = boot1;
        this.boot2 = boot2;
        this.boot3 = boot3;
        this.boot4 = boot4;
        this.boot5 = boot5;
        this.bottomShimmer = bottomShimmer;
        this.bottomViewLoader = bottomViewLoader;
        this.button = button;
        this.entryAmount = entryAmount;
        this.media = media;
    }
}
