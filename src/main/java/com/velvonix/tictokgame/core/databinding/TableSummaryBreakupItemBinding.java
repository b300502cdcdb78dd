package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

/**
 * One key/value row of the breakup table.
 */
public abstract class TableSummaryBreakupItemBinding extends ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView redeemSummeryItemTitle;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView redeemSummeryItemAmmount;

    protected TableSummaryBreakupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cydeno.uitoolkit.ui.CydenoTextView redeemSummeryItemTitle, com.cydeno.uitoolkit.ui.CydenoTextView redeemSummeryItemAmmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.redeemSummeryItemTitle = redeemSummeryItemTitle;
        this.redeemSummeryItemAmmount = redeemSummeryItemAmmount;
    }

    @NonNull
    public static TableSummaryBreakupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TableSummaryBreakupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TableSummaryBreakupItemBinding>inflateInternal(inflater, R.layout.table_summary_breakup_item, root, attachToRoot, component);
    }

    @NonNull
    public static TableSummaryBreakupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static TableSummaryBreakupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TableSummaryBreakupItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TableSummaryBreakupItemBinding) bind(component, view, R.layout.table_summary_breakup_item);
    }
}
