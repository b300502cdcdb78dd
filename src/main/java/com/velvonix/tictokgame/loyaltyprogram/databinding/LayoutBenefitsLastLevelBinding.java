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
 * Views of the top strip shown at the last VIP level (R.layout.layout_benefits_last_level): the level's image and background and its title and subtitle.
 */
public abstract class LayoutBenefitsLastLevelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView lastLoyaltyLevel;

    @NonNull
    public final android.widget.ImageView loyaltySpecificImage;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView topLoyaltyLevelSubTitle;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView topLoyaltyLevelTitle;

    protected LayoutBenefitsLastLevelBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView lastLoyaltyLevel, android.widget.ImageView loyaltySpecificImage, com.cydeno.uitoolkit.ui.CydenoTextView topLoyaltyLevelSubTitle, com.cydeno.uitoolkit.ui.CydenoTextView topLoyaltyLevelTitle) {
        super(bindingComponent, root, localFieldCount);
        this.lastLoyaltyLevel = lastLoyaltyLevel;
        this.loyaltySpecificImage = loyaltySpecificImage;
        this.topLoyaltyLevelSubTitle = topLoyaltyLevelSubTitle;
        this.topLoyaltyLevelTitle = topLoyaltyLevelTitle;
    }

    @NonNull
    public static LayoutBenefitsLastLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBenefitsLastLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBenefitsLastLevelBinding>inflateInternal(inflater, R.layout.layout_benefits_last_level, root,
                attachToRoot, component);
    }

    @NonNull
    public static LayoutBenefitsLastLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBenefitsLastLevelBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutBenefitsLastLevelBinding) bind(component, view, R.layout.layout_benefits_last_level);
    }
}
