package com.cydeno.bridaVik.databinding;

import androidx.annotation.NonNull;

/**
 * Holds only the parentFrameLayout frame, which is the root view of the checkout-card layout.
 */
public abstract class FragmentCheckoutCardBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout parentFrameLayout;

    public FragmentCheckoutCardBinding(Object bindingComponent, @NonNull android.view.View root, int localFieldCount, android.widget.FrameLayout parentFrameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.parentFrameLayout = parentFrameLayout;
    }
}
