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
 * Views of a locked loyalty level card on the redeem screen (R.layout.locked_loyalty_card): the card background, the level image, the cash amount for the entered points and the lock icon.
 */
public abstract class LockedLoyaltyCardBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View backgroundImage;

    @NonNull
    public final android.widget.ImageView lockIcon;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView loyaltyLevelAmount;

    @NonNull
    public final android.widget.ImageView loyaltyLevelImage;

    protected LockedLoyaltyCardBinding(Object bindingComponent, View root, int localFieldCount,
            android.view.View backgroundImage, android.widget.ImageView lockIcon, com.cydeno.uitoolkit.ui.CydenoTextView loyaltyLevelAmount, android.widget.ImageView loyaltyLevelImage) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.lockIcon = lockIcon;
        this.loyaltyLevelAmount = loyaltyLevelAmount;
        this.loyaltyLevelImage = loyaltyLevelImage;
    }

    @NonNull
    public static LockedLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LockedLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LockedLoyaltyCardBinding>inflateInternal(inflater, R.layout.locked_loyalty_card, root,
                attachToRoot, component);
    }

    @NonNull
    public static LockedLoyaltyCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LockedLoyaltyCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (LockedLoyaltyCardBinding) bind(component, view, R.layout.locked_loyalty_card);
    }
}
