/*
 * Declares the binding for layout j0, whose one referenced view is an
 * InvestmentOptionsCompoundView. The static inflate methods call ViewDataBinding.inflateInternal
 * with that layout and cast the result, and the three-argument form delegates to the four-argument
 * one. The constructor passes component, root and local field count up to ViewDataBinding and
 * keeps the compound view in a final field.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;
import com.cydeno.bridaVik.payins.wallet.InvestmentOptionsCompoundView;

public abstract class InvestmentOptionsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final InvestmentOptionsCompoundView investmentOptions;

    public InvestmentOptionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            InvestmentOptionsCompoundView investmentOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.investmentOptions = investmentOptions;
    }

    @NonNull
    public static InvestmentOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the component from DataBindingUtil.getDefaultComponent(). Inflation goes through R.layout.j0, and
        // the cast throws if that layout yields a different binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InvestmentOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater.inflate, root supplies layout parameters and, when attachToRoot
        // is true, becomes the parent.
        return (InvestmentOptionsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.j0, root,
                attachToRoot, component);
    }

}
