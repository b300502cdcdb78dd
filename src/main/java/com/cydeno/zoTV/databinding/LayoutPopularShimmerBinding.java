/*
 * Declares the references a placeholder layout exposes: three ShimmerStandardCardBinding rails and
 * three plain views. A subclass supplies them from its mapped slots.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPopularShimmerBinding extends ViewDataBinding {

    @NonNull
    public final View centerBanner;

    @NonNull
    public final ShimmerStandardCardBinding horizontalRail1;
    @NonNull
    public final ShimmerStandardCardBinding horizontalRail2;
    @NonNull
    public final ShimmerStandardCardBinding horizontalRail3;
    @NonNull
    public final View leftBanner;

    @NonNull
    public final View rightBanner;

    /**
     * Stores the arguments as given. localFieldCount goes to ViewDataBinding, and
     * LayoutPopularShimmerBindingImpl passes 3, one per rail; there centerBanner comes from slot 4
     * even though it is the first argument here.
     */
    public LayoutPopularShimmerBinding(Object bindingComponent, View root, int localFieldCount
            , View centerBanner
            , ShimmerStandardCardBinding horizontalRail1
            , ShimmerStandardCardBinding horizontalRail2
            , ShimmerStandardCardBinding horizontalRail3
            , View leftBanner
            , View rightBanner
    ) {
        super(bindingComponent, root, localFieldCount);
        this.centerBanner = centerBanner;
        this.horizontalRail1 = horizontalRail1;
        this.horizontalRail2 = horizontalRail2;
        this.horizontalRail3 = horizontalRail3;
        this.leftBanner = leftBanner;
        this.rightBanner = rightBanner;
    }

}
