/*
 * Holds eleven plain View placeholders for a shimmer rail: a rail title, a see-all view and three
 * cards, each with a card, title and subtitle block. Every field is final and set once in the
 * constructor, after the base binding state. The numbered names group the three cards, so card 2
 * is shimmerCard2, shimmerCardTitle2 and shimmerCardSubTitle2.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerStandardCardBinding extends ViewDataBinding {
    @NonNull
    public final View shimmerCard1;
    @NonNull
    public final View shimmerCard2;
    @NonNull
    public final View shimmerCard3;
    @NonNull
    public final View shimmerCardSubTitle1;
    @NonNull
    public final View shimmerCardSubTitle2;
    @NonNull
    public final View shimmerCardSubTitle3;
    @NonNull
    public final View shimmerCardTitle1;
    @NonNull
    public final View shimmerCardTitle2;
    @NonNull
    public final View shimmerCardTitle3;
    @NonNull
    public final View shimmerRailTitle;
    @NonNull
    public final View shimmerSeeAll;

    /**
     * Parameters are taken in the order of the fields above, and the implementation must pass
     * views in this order.
     */
    public ShimmerStandardCardBinding(Object _bindingComponent, View _root, int _localFieldCount, View shimmerCard1, View shimmerCard2, View shimmerCard3, View shimmerCardSubTitle1, View shimmerCardSubTitle2, View shimmerCardSubTitle3, View shimmerCardTitle1, View shimmerCardTitle2, View shimmerCardTitle3, View shimmerRailTitle, View shimmerSeeAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerCard1 = shimmerCard1;
        this.shimmerCard2 = shimmerCard2;
        this.shimmerCard3 = shimmerCard3;
        this.shimmerCardSubTitle1 = shimmerCardSubTitle1;
        this.shimmerCardSubTitle2 = shimmerCardSubTitle2;
        this.shimmerCardSubTitle3 = shimmerCardSubTitle3;
        this.shimmerCardTitle1 = shimmerCardTitle1;
        this.shimmerCardTitle2 = shimmerCardTitle2;
        this.shimmerCardTitle3 = shimmerCardTitle3;
        this.shimmerRailTitle = shimmerRailTitle;
        this.shimmerSeeAll = shimmerSeeAll;
    }
}
