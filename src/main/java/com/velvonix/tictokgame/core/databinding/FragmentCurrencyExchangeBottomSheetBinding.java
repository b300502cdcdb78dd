/*
 * Holds three views (a text button, a list and a notes text) that are set once from a subclass's
 * mapped view array and never reassigned afterwards.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCurrencyExchangeBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView btnUpdateCurrency;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView currencyList;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView currencyNotes;

    /**
     * The views are matched by position, so callers must keep this parameter order.
     */
    public FragmentCurrencyExchangeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.cydeno.uitoolkit.ui.CydenoTextView btnUpdateCurrency, androidx.recyclerview.widget.RecyclerView currencyList, com.cydeno.uitoolkit.ui.CydenoTextView currencyNotes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdateCurrency = btnUpdateCurrency;
        this.currencyList = currencyList;
        this.currencyNotes = currencyNotes;
    }

}
