/*
 * Concrete binding for the My Offers loading row with nothing to bind; its single mapped view is
 * the root progress bar, kept as a field. The constructor maps one slot, clears the root's binding
 * tag and calls invalidateAll. invalidateAll sets the dirty bit and schedules executeBindings, and
 * that pass only clears the bit again. hasPendingBindings reports whether such a pass is still
 * due.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMyOffersLoadingBindingImpl extends ItemMyOffersLoadingBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Starts with all bits set and becomes 1 through invalidateAll in the constructor; 0 means no
     * pass is pending.
     */
    public long mDirtyFlags = -1;

    public ItemMyOffersLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)
        );
    }

    @Override
    public boolean onFieldChange(int $localFieldId, Object $obj, int $fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMyOffersLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.progressBar = (ProgressBar) bindings[0];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, so no variable change leads to a
        // rebind.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
