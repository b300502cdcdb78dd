/*
 * Declares the base binding for a layout whose only bound view is a plain View, itemBase, and adds
 * inflate helpers for R.layout.item_progress_bar.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public abstract class ItemProgressBarBinding extends ViewDataBinding {

    @NonNull
    public final View itemBase;

    public ItemProgressBarBinding(Object o, View v, int n, View view2) {
        super(o, v, n);
        this.itemBase = view2;
    }

    @NonNull
    public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default DataBindingComponent and hands off to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Always inflates with a null parent and attachToRoot false, so the caller must add the
        // root view to a hierarchy itself.
        return (ItemProgressBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_progress_bar, null, false, component);
    }
}
