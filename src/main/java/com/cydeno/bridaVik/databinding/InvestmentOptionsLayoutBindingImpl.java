/*
 * Concrete binding for layout j0, whose root is itself the InvestmentOptionsCompoundView. It has
 * no variables or expressions, so its only state is dirtyFlags. Construction ends in
 * invalidateAll, which sets the flags to 1 and requests a rebind, and executeBindings just clears
 * them.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.payins.wallet.InvestmentOptionsCompoundView;

public class InvestmentOptionsLayoutBindingImpl extends InvestmentOptionsLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIndexes = null;

    public InvestmentOptionsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // viewIndexes is null and the count is 1, so the array holds only slot 0, the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIndexes));
    }
    public InvestmentOptionsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (InvestmentOptionsCompoundView) bindings[0]
            );
        // The compound view is the root, so this clears the root's tag before setRootTag stores
        // this binding on it.
        this.investmentOptions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
