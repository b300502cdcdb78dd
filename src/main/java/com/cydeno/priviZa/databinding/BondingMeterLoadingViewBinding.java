package com.cydeno.priviZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references to the loading layout: its root and four dot views.
 */
public abstract class BondingMeterLoadingViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View firstDot;

    @NonNull
    public final View secondDot;

    @NonNull
    public final View thirdDot;

    @NonNull
    public final View fourthDot;

    /**
     * The four dots are all plain Views, so passing them out of order compiles but reorders the
     * dots.
     */
    public BondingMeterLoadingViewBinding(Object component,
                                          View root,
                                          int localFieldCount,
                                          ConstraintLayout rootLayout,
                                          View firstDot,
                                          View secondDot,
                                          View thirdDot,
                                          View fourthDot) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstDot = firstDot;
        this.secondDot = secondDot;
        this.thirdDot = thirdDot;
        this.fourthDot = fourthDot;
    }
}
