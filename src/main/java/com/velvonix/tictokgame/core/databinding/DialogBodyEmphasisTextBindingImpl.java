/*
 * Binds the single-view emphasis layout, whose root is the CydenoTextView itself. The constructor
 * takes that view from slot 0, clears its tag and calls invalidateAll, which sets dirty bit 0 and
 * requests a rebind. executeBindings reads and clears the flags under the lock and, when bit 0 is
 * set, gives the view the Saira font at SEMI_BOLD weight, the only thing bound here.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class DialogBodyEmphasisTextBindingImpl extends DialogBodyEmphasisTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map is needed because the one bound view is the root, found as slot 0.
        sViewsWithIds = null;
    }

    public DialogBodyEmphasisTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, matching bindings[0], the only index the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public DialogBodyEmphasisTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[0]
            );
        // Clears the binding tag that mapping used to find the view.
        this.tvBodyEmphasisText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag executeBindings tests, so setting it plus requesting a rebind
            // is what gets the font applied.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId,  @Nullable Object variable) {
        return true;
    }
    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a concurrent invalidateAll from
        // being lost; it re-sets bit 0 afterwards and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags are 1 after construction, bit 0 is set, the font is applied, and
        // hasPendingBindings returns false until the next invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(this.tvBodyEmphasisText, TextWeight.SEMI_BOLD, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
