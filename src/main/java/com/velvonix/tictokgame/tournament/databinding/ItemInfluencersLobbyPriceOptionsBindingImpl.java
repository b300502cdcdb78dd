/*
 * Binding for the price-option item layout, in which every view is found by ID and no expressions,
 * variables or observed fields exist. The constructor hands the mapped views to the base class,
 * clears the root tag and requests a first pass. executeBindings only clears the flags, so
 * rebinding leaves the views unchanged.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.tournament.R;

public class ItemInfluencersLobbyPriceOptionsBindingImpl extends ItemInfluencersLobbyPriceOptionsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs map to slots 1 to 8. The root is slot 0, so mapBindings needs 9 slots.
        sViewsWithIds.put(R.id.P, 1);
        sViewsWithIds.put(R.id.n1, 2);
        sViewsWithIds.put(R.id.o1, 3);
        sViewsWithIds.put(R.id.s1, 4);
        sViewsWithIds.put(R.id.p1, 5);
        sViewsWithIds.put(R.id.r1, 6);
        sViewsWithIds.put(R.id.n, 7);
        sViewsWithIds.put(R.id.q1, 8);
    }

    public ItemInfluencersLobbyPriceOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemInfluencersLobbyPriceOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in order. For example, dividerTop comes from slot 7 and
        // dividerBottom from slot 1, so keep this argument list in step with the ID table above
        // when changing it.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            );
        // rootLayout is the base field set from slot 0. Only the root tag is cleared, because the
        // other views are found by ID.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every variable ID without storing anything.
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
        // The flags are cleared under the lock so that hasPendingBindings reports false after a
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
