package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProductPurchaseInfoItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView value;

    @NonNull
    public final TextView label;

    /**
     * label comes before value here, the reverse of field order, and subclasses pass views
     * by this position.
     */
    public ProductPurchaseInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.value = value;
    }
}
