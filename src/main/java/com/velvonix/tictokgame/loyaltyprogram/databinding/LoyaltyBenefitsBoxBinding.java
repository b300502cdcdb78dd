package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.loyaltyprogram.R;

/**
 * Views of one benefit box on the loyalty details card (R.layout.loyalty_benefits_box): its title and description.
 */
public abstract class LoyaltyBenefitsBoxBinding extends ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView descriptionText;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;

    protected LoyaltyBenefitsBoxBinding(Object bindingComponent, View root, int localFieldCount,
            com.cydeno.uitoolkit.ui.CydenoTextView descriptionText, com.cydeno.uitoolkit.ui.CydenoTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @NonNull
    public static LoyaltyBenefitsBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoyaltyBenefitsBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoyaltyBenefitsBoxBinding>inflateInternal(inflater, R.layout.loyalty_benefits_box, root,
                attachToRoot, component);
    }

    @NonNull
    public static LoyaltyBenefitsBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoyaltyBenefitsBoxBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoyaltyBenefitsBoxBinding) bind(component, view, R.layout.loyalty_benefits_box);
    }
}
