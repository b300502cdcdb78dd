/*
 * Concrete binding for the more-payment button. It maps a LinearLayout root and one label, clears
 * their tags and calls invalidateAll. The flagged rebind sets a remote compound drawable and a
 * Saira font on the label. mDirtyFlags is guarded by the object lock and read-and-cleared by
 * executeBindings. With no variables or observed fields, only invalidateAll makes that work run
 * again.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewMorePaymentBtnBindingImpl extends ViewMorePaymentBtnBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Kept here because the superclass exposes only the label.
     */
    @NonNull
    public final LinearLayout mboundView0;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public ViewMorePaymentBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewMorePaymentBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        // Assigned after super returns, since the superclass constructor takes only the label.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label .setTag(null);
        setRootTag(root);
        // Placed last so the rebind can read label and mboundView0.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the one executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @return true while a rebind is still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Used by the data binding library.
     *
     * @return always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variables exist, so both arguments are ignored.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * This layout observes no fields, so no change is ever reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingIndex) {
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock so an invalidateAll racing with this pass is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs once per invalidation. When flags are 0, neither call below repeats.
        if ((dirtyFlags & 0x1L) != 0) {
                    // Of the four drawable arguments, only the third is non-null: a relative asset
                    // path string.
                    com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.label, null, null, "no_land_support/right_arrow_not_filled.png", null, 0);
                    com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.label, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        }
    }
}
