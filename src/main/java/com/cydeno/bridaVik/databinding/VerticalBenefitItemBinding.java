/*
 * Declares a title view and a value view, both plain TextViews, and provides static factories that
 * inflate the matching layout into a binding of this type. inflate supplies the library's default
 * component to inflateWithComponent, which passes the layout resource, parent and attach flag to
 * inflateInternal.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public abstract class VerticalBenefitItemBinding
        extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;

    public VerticalBenefitItemBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , TextView titleView
            , TextView valueView) {
        // The views are assigned once after the base constructor and stay fixed; a subclass must
        // pass them in this parameter order, title first.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @NonNull
    public static VerticalBenefitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VerticalBenefitItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<VerticalBenefitItemBinding>inflateInternal(inflater, R.layout.T1, parent, attachToParent, bindingComponent);
    }
}
