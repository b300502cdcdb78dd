/*
 * Binds one SSO item. mapBindings fills an 8-slot array, with the root content layout at slot 0
 * and the other seven views at slots 1 to 7 by id, and the constructor passes them to the parent
 * in its field order. No variables or fields are observed, so the only state is mDirtyFlags, which
 * invalidateAll sets to bit 0 and executeBindings clears.
 */
package com.cydeno.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.authentication.R;

public class LayoutSsoItemBindingImpl extends LayoutSsoItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot to field: 1 is the image, 2 the status text, 3 the description, 4 the progress bar,
        // 5 the barrier, 6 the link button text and 7 the link button.
        sViewsWithIds.put(R.id.g2, 1);
        sViewsWithIds.put(R.id.l2, 2);
        sViewsWithIds.put(R.id.f2, 3);
        sViewsWithIds.put(R.id.h2, 4);
        sViewsWithIds.put(R.id.I0, 5);
        sViewsWithIds.put(R.id.H0, 6);
        sViewsWithIds.put(R.id.G0, 7);
    }
    // pending-binding flags
    public long mDirtyFlags = -1L;

    public LayoutSsoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutSsoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the link button first although it sits in the last slot, 7, so the
        // casts read slots 7, 6, 5, 3, 1, 4, 2 and 0 in that order. Changing a slot number means
        // changing the matching cast here.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport) bindings[0]
            );
        // this.contentLayout is the field (the slot 0 view). The bare root passed to setRootTag is the
        // constructor parameter, which shadows the field.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs. That pass changes nothing visible,
        // because executeBindings binds no values.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
