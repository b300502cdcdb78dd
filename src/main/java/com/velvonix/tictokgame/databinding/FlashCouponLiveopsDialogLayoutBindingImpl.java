/*
 * Turns one dialog layout's view tree into typed fields and runs a binding cycle that sets
 * nothing. The two-argument constructor walks the root once with mapBindings into a 13-slot array,
 * where slot 0 is the root and slots 1 to 12 are the ids in the static table. The three-argument
 * constructor casts those slots into the superclass fields. The only state is a one-bit dirty
 * flag: invalidateAll sets it and executeBindings clears it, so a rebind never touches a view.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FlashCouponLiveopsDialogLayoutBindingImpl extends FlashCouponLiveopsDialogLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. The slot must match the
        // cast used for it in the three-argument constructor; for example, slot 9 is cast to the
        // button type, so moving an id here without moving its cast throws a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoplay.entertainment.R.id.ivCross, 1);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.ivBg, 2);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.poffBg, 3);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.gtvpoff, 4);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.gtvEntryAmount, 5);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.amounts, 6);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.gtvstAmount, 7);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.gtvAmount, 8);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.wbBtn, 9);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.bgTimer, 10);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.tvExpiring, 11);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.timerIcon, 12);
    }

    public FlashCouponLiveopsDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at 0 plus the twelve ids at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FlashCouponLiveopsDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 0 (the root) is
        // passed third. The 0 before them says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[8]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[5]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.StrikeTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[9]
            );
        this.clParent.setTag(null);
        setRootTag(root);
        // The field initializer has already put all ones in mDirtyFlags; this call narrows it to
        // 0x1 and schedules the first pass.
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

    /**
     * Stores nothing and returns true whatever the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
