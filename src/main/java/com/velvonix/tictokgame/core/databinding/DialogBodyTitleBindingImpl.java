/*
 * Binds the body title layout, whose root is its lone CydenoTextView. Construction maps the root
 * into slot 0, clears its tag and calls invalidateAll, which sets bit 0 and requests a rebind.
 * executeBindings reads and zeroes the flags under the lock and, when bit 0 is set, applies the
 * Saira font at BOLD weight, the only binding made here.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class DialogBodyTitleBindingImpl extends DialogBodyTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // As the root is the only bound view, no id entry exists and it fills slot 0.
        sViewsWithIds = null;
    }

    public DialogBodyTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot matches the lone bindings[0] read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public DialogBodyTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[0]
            );
        // Clears the tag used during mapping to locate the view.
        this.tvBodyTitle.setTag(null);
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
            // Bit 0 is the sole flag executeBindings tests, so this value with a rebind request is
            // what applies the font.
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
        // Reading and zeroing under one lock lets a concurrent invalidateAll set bit 0 again
        // afterwards and request another pass, rather than be erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags of 1 after construction give bit 0 set, so BOLD is applied once and the
        // flags become 0.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(this.tvBodyTitle, TextWeight.BOLD, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
