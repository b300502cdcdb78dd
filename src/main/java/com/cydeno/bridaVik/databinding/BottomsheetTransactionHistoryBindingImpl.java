/*
 * Binds the parent's single FrameLayout. The one-slot array from mapBindings supplies the root
 * frame, whose tag is cleared before invalidateAll() requests a first rebind. There are no
 * variables or observed fields, so a rebind only resets dirtyFlags.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BottomsheetTransactionHistoryBindingImpl extends BottomsheetTransactionHistoryBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdIndexes = null;
    // Bit 0 set means the bindings still have to be executed.
    public long dirtyFlags = -1;

    public BottomsheetTransactionHistoryBindingImpl(@Nullable DataBindingComponent s, @NonNull View v) {
        // With no index table and a size of 1, only slot 0 is filled, and the constructor casts it
        // to FrameLayout.
        this(s, v, mapBindings(s, v, 1, includedLayouts, viewIdIndexes));
    }

    public BottomsheetTransactionHistoryBindingImpl(DataBindingComponent s, View v, Object[] d) {
        super(s, v, 0, (android.widget.FrameLayout)d[0]
            );
        this.frameLayout.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        // With no observed fields, no change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object o) {
        // Every variable id is reported as handled, although nothing is stored.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The rebind is requested outside the lock, after the flag has already been set.
        requestRebind();
    }

    /**
     * There is nothing to apply, so this only clears the flags. After it, hasPendingBindings() reports false until
     * z() sets bit 0 again.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }
}
