/*
 * Concrete binding for the game-description item: the root ConstraintLayout fills slot 0 and
 * becomes card, and the text view found by its id fills slot 1. With nothing to bind,
 * invalidateAll only sets bit 0x1 and requests a rebind, and executeBindings clears that bit so
 * hasPendingBindings returns false again.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class ItemGameDescriptionBindingImpl extends ItemGameDescriptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 must match the text view cast in the three-argument constructor.
        sViewsWithIds.put(R.id.c7, 1);
    }

    public ItemGameDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: the root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemGameDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text view comes first and the root second, the order the superclass constructor
        // expects.
        super(bindingComponent, root, 0
            , (CydenoTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // card is the root, so this clears the binding tag that mapBindings used to find it.
        this.card.setTag(null);
        setRootTag(root);
        // The first pass is scheduled here, and it does nothing beyond clearing the flag.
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
            // Any id is accepted and its value ignored, because the layout declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire pass, and no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
