/*
 * Binds the body text layout, whose root is its only CydenoTextView. The constructor maps the root
 * into slot 0, clears its tag and calls invalidateAll, marking bit 0 dirty and requesting a
 * rebind. executeBindings then takes and clears the flags under the lock and, if bit 0 was set,
 * gives the view the Saira font at MEDIUM weight; nothing else is bound.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class DialogBodyTextBindingImpl extends DialogBodyTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root is the only bound view, so there is no id lookup; it becomes slot 0.
        sViewsWithIds = null;
    }

    public DialogBodyTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, since only bindings[0] is read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public DialogBodyTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[0]
            );
        // Removes the tag mapping relied on to find the view.
        this.tvBodyText.setTag(null);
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
            // Only bit 0 is checked in executeBindings, so this value plus the rebind request
            // triggers the font.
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
        // One locked read-and-clear means a racing invalidateAll re-sets bit 0 afterwards and
        // schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 1, MEDIUM is applied once, and the flags stay
        // 0 until the next invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(this.tvBodyText, TextWeight.MEDIUM, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
