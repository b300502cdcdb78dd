/*
 * Builds the shimmer new-launches card binding from nine slots, with no bound data. mapBindings
 * finds the root ConstraintLayout at slot 0 by tag and the eight placeholders at slots 1 to 8 by
 * id. The constructor passes the placeholders on, keeps the root in rootLayout and schedules a
 * pass that only clears the dirty flag.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;

public class ShimmerNewLaunchesCardBindingImpl extends ShimmerNewLaunchesCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot order differs from field order: poster is slot 1, title 2, subtitle 3, description
        // 4, the three buttons 5 to 7 and the vertical strip 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Y2, 1);
        sViewsWithIds.put(R.id.d3, 2);
        sViewsWithIds.put(R.id.Z2, 3);
        sViewsWithIds.put(R.id.X2, 4);
        sViewsWithIds.put(R.id.R2, 5);
        sViewsWithIds.put(R.id.S2, 6);
        sViewsWithIds.put(R.id.T2, 7);
        sViewsWithIds.put(R.id.w3, 8);
    }

    /**
     * Holds slot 0; the superclass has no field for the root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted without effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound in this layout; only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public ShimmerNewLaunchesCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slot 0 plus the eight placeholders.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ShimmerNewLaunchesCardBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments follow the superclass order, so shimmerBtn1 receives slot 5 and
        // shimmerCardPoster slot 1.
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (View) bindings[4]
                , (View) bindings[1]
                , (View) bindings[3]
                , (View) bindings[2]
                , (View) bindings[8]
                );
        // Only the root was found by tag, so its tag alone is cleared before setRootTag and
        // invalidateAll.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
