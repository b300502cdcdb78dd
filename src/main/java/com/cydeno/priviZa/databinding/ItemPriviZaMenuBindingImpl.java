/*
 * Builds the menu item binding from an inflated view tree. Three ids map to slots 1 to 3, and the
 * root ConstraintLayout sits in slot 0. The constructor passes slots 3, 1 and 2 in the order
 * backgroundView, iconImage, labelText. The layout has no bound values, so the only work after
 * construction is the dirty-flag cycle: invalidateAll sets 0x1 and schedules a rebind, and
 * executeBindings clears it.
 */
package com.cydeno.priviZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;

public class ItemPriviZaMenuBindingImpl extends ItemPriviZaMenuBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.labelText, 2);
        sViewsWithIds.put(R.id.backgroundView, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPriviZaMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root and the three mapped ids. A view whose type differs from a
        // cast in the other constructor throws ClassCastException there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPriviZaMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            );
        // The root is kept here because the superclass has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing without reading is enough, since no bit selects any view update.
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // Returns false for every id; nothing is observed.
                return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
        }
        return true;
    }

    public  long dirtyFlags = 0xffffffffffffffffL;
}
