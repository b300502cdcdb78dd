/*
 * Builds the loading layout binding by mapping the root into slot 0 and four id-matched
 * placeholders into slots 1 to 4, then hands them to the parent in that order. Afterwards only a
 * dirty flag is kept. invalidateAll sets it to 1 and requests a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reports it.
 */
package com.cydeno.priviZa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;

public class BondingMeterLoadingViewBindingImpl extends BondingMeterLoadingViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Id order sets placeholder order: the id mapped to slot 1 becomes placeholderOne, and the
        // id mapped to slot 4 becomes placeholderFour.
        viewIdMap.put(R.id.I1, 1);
        viewIdMap.put(R.id.J1, 2);
        viewIdMap.put(R.id.K1, 3);
        viewIdMap.put(R.id.L1, 4);
    }

    public long dirtyFlags = -1L;

    public BondingMeterLoadingViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public BondingMeterLoadingViewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (View) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (View) bindings[4]);
        // clParent is the root, so this clears the root's tag after mapping.
        this.clParent.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int functionId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs the flag; 1 is the only bit this binding uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
