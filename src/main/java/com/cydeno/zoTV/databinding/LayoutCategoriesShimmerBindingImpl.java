/*
 * Binds a placeholder screen whose root ConstraintLayout holds three included
 * shimmer_standard_card layouts and twelve further views found by id. The short constructor has
 * mapBindings fill a 16-slot array, and the long constructor unpacks it and marks everything
 * dirty. Slot 0 is the root, slots 1 to 3 are the cards and slots 4 to 15 are the views found by
 * id. The binding has no variables or expressions of its own. Its dirtyFlags bits only record that
 * a card changed or that a full refresh is due, and executeBindings clears them and lets each card
 * flush its own work.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.BR;
import com.cydeno.zoTV.R;

public class LayoutCategoriesShimmerBindingImpl extends LayoutCategoriesShimmerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // All three includes sit inside slot 0, the root, and land in slots 1, 2 and 3, each using
        // the layout R.layout.D0.
        sIncludes.setIncludes(0, new String[]{"shimmer_standard_card", "shimmer_standard_card", "shimmer_standard_card"},
                new int[]{1, 2, 3}, new int[]{R.layout.D0, R.layout.D0, R.layout.D0});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.P2, 4);
        sViewsWithIds.put(R.id.O2, 5);
        sViewsWithIds.put(R.id.Q2, 6);
        sViewsWithIds.put(R.id.m3, 7);
        sViewsWithIds.put(R.id.h3, 8);
        sViewsWithIds.put(R.id.s3, 9);
        sViewsWithIds.put(R.id.i3, 10);
        sViewsWithIds.put(R.id.t3, 11);
        sViewsWithIds.put(R.id.j3, 12);
        sViewsWithIds.put(R.id.u3, 13);
        sViewsWithIds.put(R.id.k3, 14);
        sViewsWithIds.put(R.id.v3, 15);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutCategoriesShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public LayoutCategoriesShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per included card that is watched for changes. The
        // views reach the parent in its own parameter order, not slot order: slot 5 is passed
        // before slot 4, and the even slots 8 to 14 come before the odd slots 7 to 15.
        super(bindingComponent, root, 3
                , (ShimmerStandardCardBinding) bindings[1]
                , (ShimmerStandardCardBinding) bindings[2]
                , (ShimmerStandardCardBinding) bindings[3]
                , (View) bindings[5]
                , (View) bindings[4]
                , (View) bindings[6]
                , (View) bindings[8]
                , (View) bindings[10]
                , (View) bindings[12]
                , (View) bindings[14]
                , (View) bindings[7]
                , (View) bindings[9]
                , (View) bindings[11]
                , (View) bindings[13]
                , (View) bindings[15]
        );
        setContainedBinding(this.rail3);
        setContainedBinding(this.rail4);
        setContainedBinding(this.rail5);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits 0x1, 0x2 and 0x4 record changes from the cards at local fields 0, 1 and 2, and 0x8
     * requests a full refresh. The -1 start value is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending card bits are dropped; the cards are
            // invalidated right after anyway.
            dirtyFlags = 0x8L;
        }
        rail3.invalidateAll();
        rail4.invalidateAll();
        rail5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (rail3.hasPendingBindings()) {
            return true;
        }
        if (rail4.hasPendingBindings()) {
            return true;
        }
        if (rail5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstRail((ShimmerStandardCardBinding) object, fieldId);
            case 1 :
                return onChangeSecondRail((ShimmerStandardCardBinding) object, fieldId);
            case 2 :
                return onChangeThirdRail((ShimmerStandardCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change, BR.allId, sets bit 0x1 and returns true to ask for a rebind;
     * any other field id returns false. The other two handlers follow the same rule with 0x2 and
     * 0x4.
     */
    public final boolean onChangeFirstRail(ShimmerStandardCardBinding Rail3, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondRail(ShimmerStandardCardBinding Rail4, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThirdRail(ShimmerStandardCardBinding Rail5, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared first, under the lock, so a change that arrives while the
            // cards run sets a fresh bit and is not lost.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(rail3);
        executeBindingsOn(rail4);
        executeBindingsOn(rail5);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
