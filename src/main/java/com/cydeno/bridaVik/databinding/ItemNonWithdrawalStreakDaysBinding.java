/*
 * Holds the one text view of the streak-days item layout and inflates that layout through the data
 * binding library, casting the result to this type. Both inflate paths end in
 * ViewDataBinding.inflateInternal, which is given no parent, so the caller must attach the
 * returned root itself.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

/**
 * Binding class for `res/layout/item_non_withdrawal_streak_days.xml`.
 */
public abstract class ItemNonWithdrawalStreakDaysBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView streakDaysText;

    /**
     * The idx argument goes straight to ViewDataBinding. The implementation passes 0, with the
     * view from slot 0 as streakDaysText.
     */
    public ItemNonWithdrawalStreakDaysBinding(Object bindingComponent,
                View root,
                int idx,
                CydenoTextView streakDaysText) {
        super(bindingComponent, root, idx);
        this.streakDaysText = streakDaysText;
    }

    /**
     * Inflate this class with default component.
     */
    @NonNull
    public static ItemNonWithdrawalStreakDaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate this class with provided component.
     */
    @Deprecated
    @NonNull
    public static ItemNonWithdrawalStreakDaysBinding inflateWithComponent(
                @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent set to false, LayoutInflater does not turn the
        // root's layout_ attributes into LayoutParams, so the receiving container must supply its
        // own.
        return (ItemNonWithdrawalStreakDaysBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_non_withdrawal_streak_days, null, false, component);
    }
}
