/*
 * Wires the wallet row's views and loads one remote image into icon. The constructor maps eleven
 * views, passes them to the parent by position and calls invalidateAll. That call sets bit 0x1, so
 * one later executeBindings pass sets the image and clears the bit. No variables or observed
 * fields exist, so only another invalidateAll triggers the work again.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public class ItemWalletV2BindingImpl extends ItemWalletV2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 10 come from resource-id lookup, while slots 0 and 1 are the tagged
        // rootLayout and icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.D3, 2);
        sViewsWithIds.put(R.id.T8, 3);
        sViewsWithIds.put(R.id.w, 4);
        sViewsWithIds.put(R.id.X3, 5);
        sViewsWithIds.put(R.id.va, 6);
        sViewsWithIds.put(R.id.H1, 7);
        sViewsWithIds.put(R.id.i3, 8);
        sViewsWithIds.put(R.id.E6, 9);
        sViewsWithIds.put(R.id.d2, 10);
    }

    public ItemWalletV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, covering indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemWalletV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the parent constructor's parameter order: title text from slot 4, button
        // from slot 7, and so on. A mismatch fails the cast or binds the wrong view.
        super(bindingComponent, root, 0
            , (CydenoTextView) bindings[4]
            , (CydenoButton) bindings[7]
            , (View) bindings[10]
            , (Guideline) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (Group) bindings[9]
            , (CydenoTextView) bindings[3]
            , (CydenoTextView) bindings[6]
            , (ConstraintLayout) bindings[0]
            );
        // Only the two tagged views have binding tags to clear.
        this.icon.setTag(null);
        this.rootLayout.setTag(null);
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a concurrent invalidateAll sets its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // The image path is a constant and the last argument is null, so repeated passes give
            // the same image.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.icon, "no_land_support/wallet_info_icon_2.png", null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
