/*
 * Binds a layout whose only view is a CydenoTextView that is also the root, and gives it a
 * semi-bold Saira font. The constructor maps the single view, clears its tag and calls
 * invalidateAll, which sets dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and applies the font only when that bit was set.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutMessageNudgeCollapsedBindingImpl extends LayoutMessageNudgeCollapsedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public LayoutMessageNudgeCollapsedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A single slot is enough because slot 0 is the root text view itself, so no include table
        // and no id table are needed and both are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LayoutMessageNudgeCollapsedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[0]
            );
        // Clears the tag that mapBindings used to find the view, before setRootTag stores this
        // binding on the root.
        this.collapsedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, so after construction only bit 0x1 is set
                // and hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a call to invalidateAll made while the
            // font is applied sets the bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.collapsedText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
