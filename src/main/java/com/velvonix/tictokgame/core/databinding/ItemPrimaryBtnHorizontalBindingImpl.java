/*
 * Binds the single-button layout. Because the id map is null, mapBindings fills one slot with the
 * root view, and that root is itself the button. There are no variables or observed fields, so the
 * only state is a dirty flag that invalidateAll sets to 1 and executeBindings clears, with no view
 * updates in between.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPrimaryBtnHorizontalBindingImpl extends ItemPrimaryBtnHorizontalBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // With no id map, only the root view is collected, into slot 0.
        viewIdMap = null;
    }
    public long dirtyFlags = -1L;

    public ItemPrimaryBtnHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is enough because the button is the whole layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }


    public ItemPrimaryBtnHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[0]
        );
        // Clears the tag that mapBindings used to find the root button.
        this.btn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
