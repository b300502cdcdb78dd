/*
 * Holds the two views of the loyalty_item_box layout and inflates that layout into its binding.
 * inflate forwards to inflateWithComponent with the default data binding component. That method
 * passes the layout id to inflateInternal and casts the result.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.loyaltyprogram.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LoyaltyItemBoxBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout loyaltyBenefitBoxLayout;

    @NonNull
    public final CydenoTextView titleText;
    public LoyaltyItemBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout loyaltyBenefitBoxLayout
        , CydenoTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loyaltyBenefitBoxLayout = loyaltyBenefitBoxLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static LoyaltyItemBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoyaltyItemBoxBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the binding created for loyalty_item_box is of this type. root
        // and attachToRoot behave as they do for LayoutInflater.inflate.
        return ((LoyaltyItemBoxBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.loyalty_item_box, root, attachToRoot, component));
    }
}
