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
 * Holds the breakup table of TableStandardDialog: transactionItems takes one row per entry.
 */
public abstract class TableSummaryBreakupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout transactionItems;

    protected TableSummaryBreakupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout transactionItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transactionItems = transactionItems;
    }

    @NonNull
    public static TableSummaryBreakupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TableSummaryBreakupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TableSummaryBreakupBinding>inflateInternal(inflater, R.layout.table_summary_breakup, root, attachToRoot, component);
    }

    @NonNull
    public static TableSummaryBreakupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static TableSummaryBreakupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TableSummaryBreakupBinding bind(@NonNull View view, @Nullable Object component) {
        return (TableSummaryBreakupBinding) bind(component, view, R.layout.table_summary_breakup);
    }
}
