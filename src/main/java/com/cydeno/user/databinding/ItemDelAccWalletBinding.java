package com.cydeno.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.user.R;

/**
 * Holds the views of layout R.layout.item_del_acc_wallet, three summary texts and an icon, each set once.
 */
public abstract class ItemDelAccWalletBinding extends ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView summaryAll;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView summaryNoTime;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView summaryTime;
    @NonNull
    public final android.widget.ImageView viewIcon;

    /**
     * Inflates the views in layout.xml and assigns binding variables.
     *
     * @param parent attached parent, or null if not needed.
     * @param attachToParent Whether the parent should be attached to the root.
     */
    @NonNull
    public static ItemDelAccWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component, which may be null.
        return ItemDelAccWalletBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDelAccWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                  boolean attachToParent, @Nullable java.lang.Object bindingComponent) {
        // The cast relies on R.layout.item_del_acc_wallet being this binding's layout.
        return (ItemDelAccWalletBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.item_del_acc_wallet, parent, attachToParent, bindingComponent);
    }

    /**
     * The argument order is summaryAll, viewIcon, summaryNoTime, summaryTime. It differs from the
     * field order, and subclasses must follow it.
     */
    public ItemDelAccWalletBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.uitoolkit.ui.CydenoTextView summaryAll
        , android.widget.ImageView viewIcon
        , com.cydeno.uitoolkit.ui.CydenoTextView summaryNoTime
        , com.cydeno.uitoolkit.ui.CydenoTextView summaryTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryAll = summaryAll;
        this.summaryNoTime = summaryNoTime;
        this.summaryTime = summaryTime;
        this.viewIcon = viewIcon;
    }

}
