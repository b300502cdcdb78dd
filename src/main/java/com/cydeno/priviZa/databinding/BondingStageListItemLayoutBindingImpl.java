/*
 * Binds the views of one bonding stage list item layout. A static table maps seven view ids to
 * array slots, and the constructor collects the views into an eight-slot array and hands them to
 * the superclass. It then marks the binding dirty. executeBindings sets no view values and only
 * clears the dirty flags. dirtyFlags is shared by executeBindings, hasPendingBindings and
 * invalidateAll, and each of them reads or writes it under the instance lock.
 */
package com.cydeno.priviZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;

public class BondingStageListItemLayoutBindingImpl extends BondingStageListItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left out of this table; the constructor reads it as the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stageConnector, 1);
        sViewsWithIds.put(R.id.stageIcon, 2);
        sViewsWithIds.put(R.id.stageTitle, 3);
        sViewsWithIds.put(R.id.stageDivider, 4);
        sViewsWithIds.put(R.id.stageSubtitle, 5);
        sViewsWithIds.put(R.id.stageGroup, 6);
        sViewsWithIds.put(R.id.bondingStageView, 7);
    }

    public BondingStageListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is one more than the highest slot, 7, so every index the other constructor
        // reads fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public BondingStageListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's order. Slot 0, the root, becomes
        // clParent.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.velvonix.tictokgame.core.StrokeTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (android.view.View) bindings[4]
            , (com.cydeno.priviZa.widgets.BondingStageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // mapBindings has already used this tag to locate the root, so it can be cleared here.
        this.clParent.setTag(null);
        setRootTag(root);
        // Runs last, so the superclass fields are assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing in this layout is bound, so only the flags are reset. After this,
                // hasPendingBindings returns false until the next invalidateAll.
                dirtyFlags = 0;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No observed fields exist, so no change ever asks for a rebind.
                return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
        }
        // Any variable id is accepted and ignored; nothing is stored.
        return true;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x1 before the
     * constructor returns.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
