/*
 * Finds the views of the lock layout, stores them in the BuddyLockedBinding fields, and on each
 * rebind passes a fixed image path for the lock icon to setRemoteBackground. A dirty flag guarded
 * by synchronized(this) ties the methods together: invalidateAll sets bit 0 and requests a rebind,
 * and executeBindings clears the flags and applies the image only if that bit was set.
 */
package com.cydeno.gameBuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.gameBuddy.R;

public class BuddyLockedBindingImpl extends BuddyLockedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the lockLabel ID to slot 2 of the bindings array. Slot 0 is the root and slot 1 is
        // the lock icon, found without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lockLabel, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public BuddyLockedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers slots 0 to 2: the root layout, the lock icon and the lockLabel view, which
        // the next constructor casts to TextView for tvTimer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BuddyLockedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.lockIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Bit 0 is the only flag this class sets, so the image is applied after each
            // invalidateAll and skipped when nothing marked the binding dirty.
            if ((dirtyFlags & 0x1L) != 0) {
                String str = "no_land_support/ic_lock_buddy.png";
                EvnoRenViewExtensionsKt.setRemoteBackground(lockIcon, str, null, null);
            }
    }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
