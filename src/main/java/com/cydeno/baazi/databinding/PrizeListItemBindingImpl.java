/*
 * Builds PrizeListItemBinding from a five-slot view array and performs no data binding.
 * mapBindings puts the root in slot 0 and locates slots 1 to 4 by the ids in sViewsWithIds. The
 * long constructor casts these into the base fields and keeps the root as mboundView0, and
 * invalidateAll marks bit 0 dirty and requests a rebind. executeBindings only resets the flags, so
 * a rebind leaves every view as inflated.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.baazi.R;

public class PrizeListItemBindingImpl extends PrizeListItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The highest slot is 4, so mapBindings is asked for 5 entries, with slot 0 reserved for
        // the root found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.y2, 1);
        sViewsWithIds.put(R.id.q0, 2);
        sViewsWithIds.put(R.id.c, 3);
        sViewsWithIds.put(R.id.J, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PrizeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PrizeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base-class parameter order rather than slot order. For example, slot 3
        // becomes amountView and slot 1 becomes endSpace.
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.view.SingleCurrencyView) bindings[3]
            , (android.widget.Space) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[1]
            );
        // Slot 0 must be a ConstraintLayout or this cast throws. Its tag is cleared next so the
        // root marker mapBindings used does not remain on the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the super constructor, no observable change can arrive, so
        // false is returned.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // The pass has nothing to write, so it just zeroes the flags, which makes
        // hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
