/*
 * Binds a see-all grid item whose root ConstraintLayout also serves as the itemLayout field. The
 * id table maps eight children to slots 1 to 8, and mapBindings fills a nine-entry array with the
 * root in slot 0. The constructor then reorders those slots into the parent's argument order.
 * There are no variables or expressions, so executeBindings only clears the shared dirty flag.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;

public class ItemSeeAllBindingImpl extends ItemSeeAllBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots follow this table, not the field order: poster in slot 1, title image in 2, view
        // count in 3, title in 4, about in 5, genres in 6 and 7, and episodes in 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.K1, 1);
        sViewsWithIds.put(R.id.a1, 2);
        sViewsWithIds.put(R.id.o5, 3);
        sViewsWithIds.put(R.id.L1, 4);
        sViewsWithIds.put(R.id.F1, 5);
        sViewsWithIds.put(R.id.I1, 6);
        sViewsWithIds.put(R.id.J1, 7);
        sViewsWithIds.put(R.id.G1, 8);
    }

    public ItemSeeAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemSeeAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
                , (com.cydeno.zoTV.compoundViews.ViewCountCompoundView) bindings[3]
        );
        // With no mboundView0 field, the root's tag is cleared through itemLayout, which is the
        // same view taken from slot 0.
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and queues a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
