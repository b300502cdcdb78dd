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
 * Holds the views of layout R.layout.item_del_acc_wallet, three wallet texts and an icon, each set once.
 */
public abstract class ItemDelAccWalletBinding extends ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView walletDesc;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView walletTitle;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView walletValue;
    @NonNull
    public final android.widget.ImageView walletImage;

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
     * The argument order is walletDesc, walletImage, walletTitle, walletValue. It differs from the
     * field order, and subclasses must follow it.
     */
    public ItemDelAccWalletBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.uitoolkit.ui.CydenoTextView walletDesc
        , android.widget.ImageView walletImage
        , com.cydeno.uitoolkit.ui.CydenoTextView walletTitle
        , com.cydeno.uitoolkit.ui.CydenoTextView walletValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.walletDesc = walletDesc;
        this.walletTitle = walletTitle;
        this.walletValue = walletValue;
        this.walletImage = walletImage;
    }

}
