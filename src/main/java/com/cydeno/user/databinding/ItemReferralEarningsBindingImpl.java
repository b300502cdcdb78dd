package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.R;

/**
 * The type Item referral earnings binding impl.
 */
public class ItemReferralEarningsBindingImpl extends ItemReferralEarningsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Both value views are found by id and only the root by layout tag. The count of 3 passed
        // to mapBindings covers slots 0 to 2.
        sViewsWithIds.put(R.id.t2, 1);
        sViewsWithIds.put(R.id.f, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * All bits set, so hasPendingBindings is true until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    /**
     * Instantiates a new Item referral earnings binding impl.
     *
     * @param bindingComponent the bindingComponent is {@link DataBindingComponent}
     * @param root             the view
     */
    public ItemReferralEarningsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemReferralEarningsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // firstValueView takes slot 2 and secondValueView slot 1. This crossed order comes from
        // the id map, not from the field names.
        super(bindingComponent, root, 0
                , (CydenoTextView) bindings[2]
                , (CydenoTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once it is resolved.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound in this layout; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Reports whether any bindings are still waiting to be applied.
     */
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
}
