/*
 * Binds the one-view responsible-gaming text layout, in which the root itself is the title text
 * view. With no id map, mapBindings fills a single slot with the root. The constructor passes that
 * slot up as title, clears its tag and calls invalidateAll. executeBindings binds no data and only
 * clears the dirty bits.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TextResponsibleGamingBindingImpl extends TextResponsibleGamingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because the only bound view is the root, which mapBindings finds without an id.
        sViewsWithIds = null;
    }

    public TextResponsibleGamingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public TextResponsibleGamingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[0]
        );
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 0 over the all-ones start value and queues a rebind that will only clear it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0b1L;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
