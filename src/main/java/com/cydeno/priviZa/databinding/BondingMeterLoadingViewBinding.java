/*
 * Holds typed references to the bonding meter loading layout: its root and four placeholder views.
 * BondingMeterLoadingViewBindingImpl stores each one once through the constructor. The bottom
 * sheet binding exposes an instance of this class as its loadingView.
 */
package com.cydeno.priviZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BondingMeterLoadingViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final View placeholderOne;

    @NonNull
    public final View placeholderTwo;

    @NonNull
    public final View placeholderThree;

    @NonNull
    public final View placeholderFour;

    /**
     * All four placeholders are plain Views, so argument position alone decides which field each
     * one gets. The Impl passes slots 1 to 4 in order.
     */
    public BondingMeterLoadingViewBinding(Object component,
                                          View root,
                                          int localFieldCount,
                                          ConstraintLayout clParent,
                                          View placeholderOne,
                                          View placeholderTwo,
                                          View placeholderThree,
                                          View placeholderFour) {
        super(component, root, localFieldCount);
        this.clParent = clParent;
        this.placeholderOne = placeholderOne;
        this.placeholderTwo = placeholderTwo;
        this.placeholderThree = placeholderThree;
        this.placeholderFour = placeholderFour;
    }
}
