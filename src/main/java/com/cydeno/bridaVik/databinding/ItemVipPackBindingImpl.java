/*
 * Wires up the pack tile's views and applies one remote background image to selectedCheck. The
 * constructor resolves fourteen views through mapBindings, hands them to the parent and calls
 * invalidateAll. That call sets bit 0x1, so the next executeBindings pass loads the background and
 * then clears the bit. No variables or observable fields exist, so nothing else sets a bit unless
 * invalidateAll is called again.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public class ItemVipPackBindingImpl extends ItemVipPackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 13 are filled by resource-id lookup, while slots 0 and 1 come from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.W7, 2);
        sViewsWithIds.put(R.id.T0, 3);
        sViewsWithIds.put(R.id.v0, 4);
        sViewsWithIds.put(R.id.S0, 5);
        sViewsWithIds.put(R.id.Q0, 6);
        sViewsWithIds.put(R.id.j6, 7);
        sViewsWithIds.put(R.id.a2, 8);
        sViewsWithIds.put(R.id.q6, 9);
        sViewsWithIds.put(R.id.ca, 10);
        sViewsWithIds.put(R.id.Z0, 11);
        sViewsWithIds.put(R.id.V7, 12);
        sViewsWithIds.put(R.id.Z1, 13);
    }

    public ItemVipPackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are needed because the highest index used is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemVipPackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices follow the parent constructor's parameter order, which is why they are
        // not sequential: packFrame takes slot 0 and selectedCheck slot 1.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (View) bindings[6]
            , (View) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (View) bindings[11]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[13]
            , (GradientTextView) bindings[8]
            , (CydenoTextView) bindings[7]
            , (View) bindings[9]
            , (Group) bindings[12]
            , (View) bindings[1]
            , (View) bindings[2]
            , (CydenoTextView) bindings[10]
            );
        // Only the two tagged views, slots 0 and 1, carry binding tags to clear.
        this.packFrame.setTag(null);
        this.selectedCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests; it replaces the all-ones starting
                // value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since no variables exist here.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a concurrent invalidateAll sets its bit for
            // the next pass.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Both trailing arguments are null. The asset path is a constant, so repeated passes
            // set the same background.
            EvnoRenViewExtensionsKt.setRemoteBackground(this.selectedCheck, "no_land_support/selected_item_check.png", null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
