/*
 * Declares the benefit item's view and its benefitText variable, and offers inflation helpers that
 * return the concrete binding. The three-argument inflate fills in the default binding component
 * and delegates to the four-argument form. That form inflates layout R.layout.w through
 * ViewDataBinding.inflateInternal and casts the result.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.kycmodule.R;

/**
 * Holds the benefit item's benefitsItem and its bindable benefitText variable.
 */
public abstract class ItemMinKycBenefitsBinding extends ViewDataBinding {

    /**
     * The subclass writes this only through setBenefitText; nothing in these bindings copies it
     * into a view.
     */
    @Bindable
    public String benefitText;

    @NonNull
    public final ImageView benefitsItem;


    public ItemMinKycBenefitsBinding(Object bindingComponent, View root, int localFieldCount, ImageView benefitsItem) {
        super(bindingComponent, root, localFieldCount);
        this.benefitsItem = benefitsItem;
    }


    @NonNull
    public static ItemMinKycBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMinKycBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the inflated layout does not yield a binding of
        // this type.
        return (ItemMinKycBenefitsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.w, container, attachToParent, bindingComponent);
    }

}
