/*
 * Binds the recharge popup layout, which is a root constraint layout plus six views found by id,
 * to the parent binding's fields. It holds no variables and no observed fields. The static id
 * table gives each view a slot, the short constructor fills a seven-slot array through
 * mapBindings, and the long constructor casts those slots into the parent constructor. Dirty flags
 * only track whether a rebind is pending, because executeBindings has no expressions to evaluate.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoplay.entertainment.R;

public class GameBuddyRechargePopupBindingImpl extends GameBuddyRechargePopupBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot. Slot 0 is left for the root, so the array size passed to
        // mapBindings is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTopTransparent, 1);
        sViewsWithIds.put(R.id.vRechargeBackground, 2);
        sViewsWithIds.put(R.id.ivWarningIcon, 3);
        sViewsWithIds.put(R.id.tvWarningText, 4);
        sViewsWithIds.put(R.id.buttonRecharge, 5);
        sViewsWithIds.put(R.id.ivCross, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GameBuddyRechargePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public GameBuddyRechargePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 5, 6, 3, 4, 2, 1, which follows the parent's parameter
        // list rather than the slot numbers. A cast at the wrong position fails at run time with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root into slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, replacing the all-ones start value, and schedules the first
        // binding pass.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings returns false after the first pass.
            mDirtyFlags = 0;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
