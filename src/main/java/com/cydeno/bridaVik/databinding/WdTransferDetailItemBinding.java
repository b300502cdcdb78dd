/*
 * Holds two TextViews, topKey and topValue, as final fields assigned once after ViewDataBinding
 * receives the component, root and observed-field count.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WdTransferDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView topKey;
    @NonNull
    public final TextView topValue;
    public WdTransferDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView topKey, TextView topValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topKey = topKey;
        this.topValue = topValue;
    }
}
