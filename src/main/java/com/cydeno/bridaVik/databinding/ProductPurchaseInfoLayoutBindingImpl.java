/*
 * Binds the card layout. mapBindings fills sixteen slots from tags, ids and two includes of the
 * item layout, and the constructor hands the cast values to the parent, links both nested item
 * bindings as contained, then schedules a first rebind. A 64-bit dirty mask is shared by
 * invalidateAll, the child-change callbacks and executeBindings, and each updates it under the
 * instance lock. executeBindings sets the title text when bit 0x4 is set, then always runs both
 * item bindings, so their pending work is flushed within the parent's pass.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.BR;

public class ProductPurchaseInfoLayoutBindingImpl extends ProductPurchaseInfoLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 0, the root, holds two includes of the item layout, placed in slots 2 and 3.
        // mapBindings creates an item binding for each and stores the binding, not its view, in
        // those slots.
        sIncludes.setIncludes(0, new String[] {"product_purchase_info_item", "product_purchase_info_item"},
                        new int[]{2, 3},
                        new int[]{com.cydeno.bridaVik.R.layout.product_purchase_info_item, com.cydeno.bridaVik.R.layout.product_purchase_info_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The remaining views are found by id into slots 4 to 15; slot 1, the title, is found by
        // its binding tag instead.
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.T8, 4);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.w, 5);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.O0, 6);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.a1, 7);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.P0, 8);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.Y0, 9);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.U0, 10);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.V0, 11);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.W0, 12);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.x5, 13);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.b8, 14);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.Y1, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProductPurchaseInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 16 covers slots 0 to 15 as read below; casting an index outside that range
        // would throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ProductPurchaseInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, which matches the two child-change cases that
        // onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (ProductPurchaseInfoItemBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (ProductPurchaseInfoItemBinding) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Marking each item binding as contained makes a rebind request from that child go up to
        // this parent, so the child runs inside the parent's executeBindings pass.
        setContainedBinding(this.firstItemBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.secondItemBinding);
        // Clears the binding tag that mapBindings used to find the title in slot 1.
        this.titleLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the bit that drives the title. The children are invalidated
                // next; each marks its own flags and, being contained, routes its rebind request
                // to this binding.
                mDirtyFlags = 0x4L;
        }
        firstItemBinding.invalidateAll();
        secondItemBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or either child still has flags set. Example: the parent mask
     * is 0 but the first item still holds 0x1, so the result is true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstItemBinding.hasPendingBindings()) {
            return true;
        }
        if (secondItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 routes to the first item and 1 to the second; any other id returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onFirstItemChanged((com.cydeno.bridaVik.databinding.ProductPurchaseInfoItemBinding) object, fieldId);
            case 1 :
                return onSecondItemChanged((com.cydeno.bridaVik.databinding.ProductPurchaseInfoItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstItemChanged(ProductPurchaseInfoItemBinding FirstItem, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a change to one named
        // property returns false and leaves the mask as it was.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondItemChanged(ProductPurchaseInfoItemBinding SecondItem, int fieldId) {
        // Same rule as the first item, but it sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step, so flags set by another thread after
            // this point wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int jIntTitleOrZero = 0;
        // Example: after invalidateAll the copied mask is 0x4, so the title gets the resource. If
        // onFirstItemChanged had set only 0x1, the title is left untouched and only the child
        // passes below run.
        if ((dirtyFlags & 0x4L) != 0) {
            jIntTitleOrZero = com.velvonix.tictokgame.core.R.string.l;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleLabel, jIntTitleOrZero);
        }
        // Runs each child's pending bindings in order, the first item and then the second,
        // whatever this binding's own mask held.
        executeBindingsOn(firstItemBinding);
        executeBindingsOn(secondItemBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstItem
        flag 1 (0x2L): secondItem
        flag 2 (0x4L): null
    flag mapping end*/
}
