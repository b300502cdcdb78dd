/*
 * Binds the auto-pay checkbox row by mapping four view slots and clearing the tags on the root and
 * the consent text, then underlines the consent text on a full refresh. There are no variables or
 * observed fields, so only invalidateAll creates work for executeBindings. A pass with no bit set
 * changes nothing.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class AutoPayCheckboxItemBindingImpl extends AutoPayCheckboxItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // checkBox (slot 2) and valueText (slot 3) have ids only, so they are neither tagged nor
        // bound.
        sViewsWithIds.put(R.id.n1, 2);
        sViewsWithIds.put(R.id.B1, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AutoPayCheckboxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root at 0, consentLinkText at 1, and the id-only checkBox at 2
        // and valueText at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AutoPayCheckboxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            );
        // Tags are cleared only on the root and on the one view that has a binding expression.
        this.consentLinkText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so an invalidate that arrives during
        // the pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when invalidateAll has set 0x1, so the underline call is not repeated between
        // full refreshes.
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.BindingAdapterKt.setTextUnderline(this.consentLinkText, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x1, which also replaces the all-ones starting value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
