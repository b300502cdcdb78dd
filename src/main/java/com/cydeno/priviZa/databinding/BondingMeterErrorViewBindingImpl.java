/*
 * Builds the error layout binding from five slots: the root in slot 0 and four id-matched views in
 * slots 1 to 4. There are no includes, and setVariable stores nothing. After construction only one
 * dirty flag changes: invalidateAll sets it to 1, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.cydeno.priviZa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.priviZa.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class BondingMeterErrorViewBindingImpl extends BondingMeterErrorViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.N0, 1);
        viewIdMap.put(R.id.P0, 2);
        viewIdMap.put(R.id.O0, 3);
        viewIdMap.put(R.id.M0, 4);
    }

    public long dirtyFlags = -1L;

    public BondingMeterErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public BondingMeterErrorViewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots follow the id map, not field order. Slot 1 becomes errorAnimation, slot 2
        // messageText, slot 3 titleText and slot 4 retryButton.
        super(component,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (com.cydeno.uitoolkit.ui.CydenoButton) bindings[4],
                (LottieAnimationView) bindings[1],
                (CydenoTextView) bindings[3],
                (CydenoTextView) bindings[2]);
        // clParent is the root view itself, so clearing its tag here covers the root.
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
        // There is nothing to apply. Clearing the flag is the whole effect, and it lets
        // hasPendingBindings return false afterwards.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
