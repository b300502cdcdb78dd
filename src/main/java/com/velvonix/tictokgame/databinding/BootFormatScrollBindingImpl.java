/*
 * Binds a layout whose only mapped view is its root, a format-scroll compound view. Both lookup
 * tables are null, so mapBindings fills one slot from the root. With no variables, includes or
 * stubs, the dirty flag only records that a rebind was requested, and executeBindings just clears
 * it.
 */
package com.velvonix.tictokgame.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BootFormatScrollBindingImpl extends BootFormatScrollBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * -1 marks the binding pending until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    public BootFormatScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 1 is the array length: slot 0 is the root compound view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public BootFormatScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.ui.baazi.gameConfig.BootFormatScrollCompoundView) bindings[0]
            );
        // Clears the root's lookup tag once the view has been found.
        this.formatScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing to bind; only clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind; hasPendingBindings then returns false until the
            // next invalidateAll.
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * Marks everything dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value is enough for hasPendingBindings to report true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @return True if a rebind is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout declares no variables; every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields; a change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return false;
        }
        return false;
    }
}
