/*
 * Fills the cloud gaming binding from the inflated layout and tracks pending work in a
 * lock-guarded dirtyFlags. The constructor maps three slots, passes them to the base class and
 * calls invalidateAll. No expressions are bound, so executeBindings only clears the flags.
 */
package com.cydeno.baazi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.baazi.R;

public class ActivityCloudGamingBindingImpl extends ActivityCloudGamingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 (R.id.L3) becomes webView and slot 2 (R.id.s0) becomes ivBackground. Slot 0 is
        // the root.
        sViewsWithIds.put(R.id.L3, 1);
        sViewsWithIds.put(R.id.s0, 2);
    }

    /**
     * This initializer runs before the constructor body, so invalidateAll replaces -1 with 1.
     */
    public long dirtyFlags = -1;

    public ActivityCloudGamingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityCloudGamingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (WebView) bindings[1]);
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // There are no views to update. Clearing the flags is enough to make hasPendingBindings
        // return false afterward.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
