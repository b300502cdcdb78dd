/*
 * Declares the references a placeholder layout exposes: four ShimmerNewLaunchesCardBinding cards
 * and one plain view, all supplied by a subclass.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRankingShimmerBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerNewLaunchesCardBinding horizontalCard1;
    @NonNull
    public final ShimmerNewLaunchesCardBinding horizontalCard2;
    @NonNull
    public final ShimmerNewLaunchesCardBinding horizontalCard3;
    @NonNull
    public final ShimmerNewLaunchesCardBinding horizontalCard4;
    @NonNull
    public final View shimmerBanner;

    /**
     * Stores the arguments as given. localFieldCount is passed to ViewDataBinding;
     * LayoutRankingShimmerBindingImpl passes 4, one per card, with the cards from slots 1 to 4 and
     * shimmerBanner from slot 5.
     */
    public LayoutRankingShimmerBinding(Object bindingComponent, View root, int localFieldCount
            , ShimmerNewLaunchesCardBinding horizontalCard1
            , ShimmerNewLaunchesCardBinding horizontalCard2
            , ShimmerNewLaunchesCardBinding horizontalCard3
            , ShimmerNewLaunchesCardBinding horizontalCard4
            , View shimmerBanner
    ) {
        super(bindingComponent, root, localFieldCount);
        this.horizontalCard1 = horizontalCard1;
        this.horizontalCard2 = horizontalCard2;
        this.horizontalCard3 = horizontalCard3;
        this.horizontalCard4 = horizontalCard4;
        this.shimmerBanner = shimmerBanner;
    }

}
