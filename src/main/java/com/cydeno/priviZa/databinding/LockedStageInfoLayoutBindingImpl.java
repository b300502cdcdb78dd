/*
 * Builds the locked stage info binding from an inflated layout. Three ids fill slots 1 to 3 and
 * the root fills slot 0. The constructor reorders them into the superclass order: clParent, icon,
 * messageText, overlayView. No values are bound, so executeBindings only clears the dirty flags
 * that invalidateAll sets.
 */
package com.cydeno.priviZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;

public class LockedStageInfoLayoutBindingImpl extends LockedStageInfoLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overlayView, 1);
        sViewsWithIds.put(R.id.messageText, 2);
        // R.id.iconImage fills slot 3, which the constructor passes as icon.
        sViewsWithIds.put(R.id.iconImage, 3);
    }

    public LockedStageInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries cover slots 0 through 3; the cast to ConstraintLayout for slot 0 fails if
        // the root is another type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LockedStageInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // clParent is the root from slot 0. Its lookup tag is cleared once it is held.
        this.clParent.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, leaving dirtyFlags at 0x1 with a rebind pending.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as invalidateAll and executeBindings keeps the answer
            // consistent with the last write from any thread.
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
                return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
        }
        // Any id gives true, and no state changes.
        return true;
    }

    /**
     * All bits set only until the constructor's invalidateAll runs.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
