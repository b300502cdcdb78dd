/*
 * Holds eight plain View placeholders of a shimmer new-launches card: poster, title, subtitle,
 * description, three buttons and a vertical strip. They are typed only as View, so callers can
 * size or animate them but get no widget-specific API. The constructor assigns each one once,
 * after the base state.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerNewLaunchesCardBinding extends ViewDataBinding {
    @NonNull
    public final View shimmerBtn1;
    @NonNull
    public final View shimmerBtn2;
    @NonNull
    public final View shimmerBtn3;
    @NonNull
    public final View shimmerCardDesc;
    @NonNull
    public final View shimmerCardPoster;
    @NonNull
    public final View shimmerCardSubTitle;
    @NonNull
    public final View shimmerCardTitle;
    @NonNull
    public final View shimmerVerticalStrip;

    public ShimmerNewLaunchesCardBinding(Object _bindingComponent, View _root, int _localFieldCount, View shimmerBtn1, View shimmerBtn2, View shimmerBtn3, View shimmerCardDesc, View shimmerCardPoster, View shimmerCardSubTitle, View shimmerCardTitle, View shimmerVerticalStrip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerBtn1 = shimmerBtn1;
        this.shimmerBtn2 = shimmerBtn2;
        this.shimmerBtn3 = shimmerBtn3;
        this.shimmerCardDesc = shimmerCardDesc;
        this.shimmerCardPoster = shimmerCardPoster;
        this.shimmerCardSubTitle = shimmerCardSubTitle;
        this.shimmerCardTitle = shimmerCardTitle;
        this.shimmerVerticalStrip = shimmerVerticalStrip;
    }
}
