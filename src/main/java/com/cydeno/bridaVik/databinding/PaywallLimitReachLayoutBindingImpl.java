/*
 * Binds the limit-reached layout. Five slots are filled from the inflated views and passed by
 * position to the base type, whose constructor order differs from the id order here. No value is
 * set on any view. invalidateAll in the constructor marks bit 1 dirty, and executeBindings only
 * clears it, so a rebind does no view work.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public class PaywallLimitReachLayoutBindingImpl extends PaywallLimitReachLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot map; slot 0, the root container, has no entry and is found by its binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.limit_reach_divider, 1);
        sViewsWithIds.put(R.id.limit_reach_close_icon, 2);
        sViewsWithIds.put(R.id.limit_reach_title_text, 3);
        sViewsWithIds.put(R.id.limit_reach_body_text, 4);
    }

    public PaywallLimitReachLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PaywallLimitReachLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close-icon slot 2 is passed as ivEpIcon, and the body slot 4 comes before the title
        // slot 3, matching the base parameter order.
        super(bindingComponent, root, 0, (View) bindings[1], (CydenoTextView) bindings[4], (CydenoTextView) bindings[3], (AppCompatImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the binding tag from the root container once it is held as a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings has reset the flags to zero.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Resets the flags under the lock; there are no expressions to evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
