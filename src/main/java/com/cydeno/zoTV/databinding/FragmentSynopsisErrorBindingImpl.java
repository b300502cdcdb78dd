/*
 * Binds the synopsis error layout, whose root LinearLayout is itself errorView, so no separate
 * rootLayout field exists. The views are mapped into a 4-slot array, with the root in slot 0 and
 * three id views in slots 1 to 3. There are no observed fields and no bound expressions, so
 * mDirtyFlags only tracks whether a rebind was requested.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.R;

public class FragmentSynopsisErrorBindingImpl extends FragmentSynopsisErrorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.B4, 1);
        sViewsWithIds.put(R.id.C4, 2);
        sViewsWithIds.put(R.id.K4, 3);
    }

    public FragmentSynopsisErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSynopsisErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.B4 maps to slot 1, which is cast to tvError. Slot 0 is the root, cast to
        // LinearLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (CydenoTextView) bindings[1]
            , (CydenoTextView) bindings[2]
            , (CydenoButton) bindings[3]
            );
        // The root's tag is cleared after mapping, before setRootTag tags root with this binding.
        this.errorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind. Clearing the flag ends the pending state that hasPendingBindings
        // reports.
        synchronized(this) {
            mDirtyFlags = 0;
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
            // Bit 0 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // bit 0: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
