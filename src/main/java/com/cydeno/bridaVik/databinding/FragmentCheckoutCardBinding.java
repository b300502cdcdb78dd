package com.cydeno.bridaVik.databinding;

import androidx.annotation.NonNull;

/**
 * Holds only the container frame, which is the root view of the checkout-card layout.
 */
public abstract class FragmentCheckoutCardBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;

    public FragmentCheckoutCardBinding(Object bindingComponent, @NonNull android.view.View root, int localFieldCount, android.widget.FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
