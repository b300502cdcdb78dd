/*
 * Concrete binding for the participant loading row; its only mapped view is the root
 * ConstraintLayout at slot 0, kept as rootLayout. Construction maps one slot, clears the root's
 * binding tag, tags the root with this binding and calls invalidateAll, which sets bit 0 and
 * schedules a pass. executeBindings only resets the flags, since nothing is bound.
 * hasPendingBindings is true only between an invalidateAll and that pass.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemParticipantLoadingBindingImpl extends ItemParticipantLoadingBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1;

    public ItemParticipantLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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

    public ItemParticipantLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Every id is accepted and ignored, so there is never anything for a variable to change.
        return true;
    }

    @Override
    public void executeBindings() {
        // The reset takes the same lock as invalidateAll, so the two never interleave on
        // mDirtyFlags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
