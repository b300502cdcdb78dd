/*
 * Binds the top benefits item and sets the lock drawable once per invalidation. It keeps no
 * separate root field; slot 0 is passed to the parent type as topParent. The constructor maps
 * three slots and invalidates. executeBindings takes and clears the flags under this object's lock
 * and loads ic_lock into the lock icon when bit 0 is set.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.loyaltyprogram.R;

public class ItemTopLoyaltyBenefitsBindingImpl extends ItemTopLoyaltyBenefitsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the picture at slot 2 is found by id. The lock icon at slot 1 is not listed.
        sViewsWithIds.put(R.id.iv_loyalty_pic, 2);
    }
    public long dirtyFlags = -1L;

    public ItemTopLoyaltyBenefitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemTopLoyaltyBenefitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the lock icon, the picture and the root from slots 1, 2 and 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.lockedIcon.setTag(null);
        this.topParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate the dataobject
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // Check if dataobject has been invalidated
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * The layout declares no variables, so any id returns true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: flags 0x1 give R.drawable.ic_lock. Flags 0 give 0, but then the load below is
        // skipped.
        int lockedIconRes = (dirtyFlags & 0x1L) != 0 ? R.drawable.ic_lock : 0;

        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.loadDrawableRes(this.lockedIcon, lockedIconRes);
        }
    }
}
