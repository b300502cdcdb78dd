/*
 * Declares the binding type for one transaction row. It holds the row's three text views and the
 * inflate entry points for vip_points_transaction_item; the cashed-out card embeds two of these
 * rows.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.loyaltyprogram.R;

public abstract class VipPointsTransactionItemBinding extends ViewDataBinding {

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView itemDescriptionText;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView itemTitleText;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView redeemSummaryTitle;

    /**
     * The three views are stored in the order the implementation passes them from its mapped
     * array: description, then title, then summary title.
     */
    public VipPointsTransactionItemBinding(Object component, View root, int localFieldCount, com.cydeno.uitoolkit.ui.CydenoTextView itemDescriptionText, com.cydeno.uitoolkit.ui.CydenoTextView itemTitleText, com.cydeno.uitoolkit.ui.CydenoTextView redeemSummaryTitle){
        super(component, root, localFieldCount);
        this.itemDescriptionText = itemDescriptionText;
        this.itemTitleText = itemTitleText;
        this.redeemSummaryTitle = redeemSummaryTitle;
    }
    @NonNull
    public static VipPointsTransactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VipPointsTransactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates the transaction-item layout and returns the binding class the runtime maps to
        // it.
        return ViewDataBinding.<VipPointsTransactionItemBinding>inflateInternal(inflater, R.layout.vip_points_transaction_item, parent, attachToParent, component);
    }

}
