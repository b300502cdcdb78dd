/*
 * Binds a layout whose root is a LinearLayout holding one ProgressBar and which has no data
 * variables. The constructor maps the inflated tree into a two-slot array, passes slot 1 to the
 * superclass as the bar and keeps slot 0 as the container, then marks itself dirty. A dirty mark
 * only schedules a rebind, and executeBindings just clears the mark, so no view values change.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public class ProgressItemViewBindingImpl extends ProgressItemViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.n4 fills slot 1 and slot 0 is the root, which is why mapBindings is asked for two
        // slots.
        sViewsWithIds.put(R.id.n4, 1);
    }

    @NonNull
    public final LinearLayout container;

    public ProgressItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ProgressItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        // Clears the layout tag on the container, and setRootTag then records this binding on the
        // root view.
        this.container.setTag(null);
        setRootTag(root);
        // The dirty-flag initializer (-1) has already run after super returned, so this overwrites
        // it with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
