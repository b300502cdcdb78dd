/*
 * Binds the wallet transfer item with no runtime styling. Four views are found by id and the card
 * root through its tag, all in a five-slot array handed to the base class. The constructor then
 * clears the card's tag and calls invalidateAll. executeBindings only resets the flags, so this
 * binding never sets anything on the views.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.bridaVik.R;

public class LayoutTransferWinningsItemWalletBindingImpl extends LayoutTransferWinningsItemWalletBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.D3, 1);
        sViewsWithIds.put(R.id.T8, 2);
        sViewsWithIds.put(R.id.y9, 4);
        // The id entries cover slots 1 to 4 but are not listed in slot order; slot 0, the card, is
        // the root.
        sViewsWithIds.put(R.id.G3, 3);
    }

    public LayoutTransferWinningsItemWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    public LayoutTransferWinningsItemWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: the title is slot 3 and the amount is slot
        // 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        this.card.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; hasPendingBindings returns false after this.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
