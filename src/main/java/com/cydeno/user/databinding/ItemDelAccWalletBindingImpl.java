/*
 * Binds a wallet row with fixed styling: REGULAR weight on walletDesc and walletTitle, and BOLD on
 * walletValue. The constructor fills 5 slots and keeps the root ConstraintLayout in mboundView0.
 * It passes the other four views to the base class, clears the tags on the tagged views and
 * schedules the first bind. Bit 0 of mDirtyFlags is the only state, and it is read and cleared
 * under a lock on this.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.user.R;

public class ItemDelAccWalletBindingImpl extends ItemDelAccWalletBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only walletImage is found by id, in slot 4. Slots 0 to 3 are tagged views.
        sViewsWithIds.put(R.id.C3, 4);
    }
    /**
     * The base class has no field for the root view, so this subclass keeps it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDelAccWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 sizes the array so that index 4, the highest slot, is valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDelAccWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // walletDesc is bindings[3] even though it is the first argument. walletTitle is 1 and
        // walletValue is 2.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on mboundView0, walletDesc, walletTitle and walletValue, the views in
        // slots 0 to 3. walletImage is skipped because it was found by id.
        this.mboundView0.setTag(null);
        this.walletDesc.setTag(null);
        this.walletTitle.setTag(null);
        this.walletValue.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Without it, the text weights are not applied.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets an invalidateAll that arrives
            // during the pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs once per invalidation. The weights are constants, so repeated passes set the same
        // values.
        if ((dirtyFlags & 0x1L) != 0) {

            // Only walletValue is bold. All three pass false as the third argument.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.walletDesc, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.walletTitle, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.walletValue, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
