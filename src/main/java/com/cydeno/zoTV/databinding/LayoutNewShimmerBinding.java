/*
 * Declares the references a placeholder layout exposes: four ShimmerNewLaunchesCardBinding cards,
 * one ShimmerStandardCardBinding rail and one plain View. A subclass supplies the actual
 * instances.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNewShimmerBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerNewLaunchesCardBinding horizontalCard1;
    @NonNull
    public final ShimmerNewLaunchesCardBinding horizontalCard2;
    @NonNull
    public final ShimmerNewLaunchesCardBinding horizontalCard3;
    @NonNull
    public final ShimmerNewLaunchesCardBinding horizontalCard4;
    @NonNull
    public final View shimmerSectionTitle;

    @NonNull
    public final ShimmerStandardCardBinding topPortraitRail;

    /**
     * Only stores what it is given. localFieldCount is passed straight to ViewDataBinding;
     * LayoutNewShimmerBindingImpl passes 5, one per included card or rail that it watches.
     */
    public LayoutNewShimmerBinding(Object bindingComponent, View root, int localFieldCount
            , ShimmerNewLaunchesCardBinding horizontalCard1
            , ShimmerNewLaunchesCardBinding horizontalCard2
            , ShimmerNewLaunchesCardBinding horizontalCard3
            , ShimmerNewLaunchesCardBinding horizontalCard4
            , View shimmerSectionTitle
            , ShimmerStandardCardBinding topPortraitRail
    ) {
        super(bindingComponent, root, localFieldCount);
        this.horizontalCard1 = horizontalCard1;
        this.horizontalCard2 = horizontalCard2;
        this.horizontalCard3 = horizontalCard3;
        this.horizontalCard4 = horizontalCard4;
        this.shimmerSectionTitle = shimmerSectionTitle;
        this.topPortraitRail = topPortraitRail;
    }

}
