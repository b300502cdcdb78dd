/*
 * Declares the two text views of the quick-select amount item, plus three bindable fields for
 * subclasses to set: a filter item, a selection flag and the add-money view model. It has no
 * inflate helpers of its own.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.FilterAdapter;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.payins.addCash.AddMoneyViewModel;

public abstract class ItemQuickSelectAmountBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView amountText;
    @NonNull
    public final CydenoTextView labelText;
    /**
     * These fields stay null until set. mSelected is a boxed Boolean, so readers must handle null.
     */
    @Bindable
    protected FilterAdapter.FilterItem mFilterItem;
    @Bindable
    protected Boolean mSelected;
    @Bindable
    protected AddMoneyViewModel mViewModel;

    /**
     * obj and idx go straight to ViewDataBinding, and the two views are stored as passed.
     */
    public ItemQuickSelectAmountBinding(Object obj, View view, int idx, CydenoTextView amountText, CydenoTextView labelText) {
        super(obj, view, idx);
        this.amountText = amountText;
        this.labelText = labelText;
    }
}
