/*
 * Fills the bonding stage view binding from an inflated layout and loads one remote image into it.
 * A static table assigns eleven view ids to slots 2 through 12. Slot 0, the root FrameLayout, and
 * slot 1, an image view with no id in the table, are found without it. The constructor passes the
 * slots to the superclass in its parameter order, keeps slot 1 as mboundView1, and calls
 * invalidateAll, which sets the first dirty bit and schedules a rebind. executeBindings then takes
 * and clears the flags under the lock and, while that bit is set, loads the drawable into
 * mboundView1.
 */
package com.cydeno.priviZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;

public class BondingStageViewLayoutBindingImpl extends BondingStageViewLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicatorView, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.footerView, 4);
        sViewsWithIds.put(R.id.divider, 5);
        // Several ids reach a field of another name. labelText's slot 6 becomes captionText,
        // subtitleText's 7 becomes benefits2, valueText's 8 becomes benefits1, titleText's 9
        // becomes headerTitle and iconImage's 12 becomes icon.
        sViewsWithIds.put(R.id.labelText, 6);
        sViewsWithIds.put(R.id.subtitleText, 7);
        sViewsWithIds.put(R.id.valueText, 8);
        sViewsWithIds.put(R.id.titleText, 9);
        sViewsWithIds.put(R.id.levelLabel, 10);
        sViewsWithIds.put(R.id.xpLabel, 11);
        sViewsWithIds.put(R.id.iconImage, 12);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public BondingStageViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 entries cover slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public BondingStageViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (android.view.View) bindings[5]
            , (com.velvonix.tictokgame.core.StrokeTextView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (com.velvonix.tictokgame.core.StrokeTextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Slot 1 has no parameter in the superclass constructor, so this class keeps the view
        // itself.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // containerLayout is slot 0, the root; it and mboundView1 drop their lookup tags once
        // held.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means an invalidateAll that arrives during the
            // view work below sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x1 is ever set, by invalidateAll, so the image loads once per invalidation; a
        // pass with no bits set changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteDrawable(this.mboundView1, "no_land_support/aic_bonding_meter_dot_bg.webp", null, null);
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
                return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
        }
        // Returns true for any id without storing anything.
        return true;
    }

    /**
     * All bits set only until the constructor's invalidateAll replaces them with 0x1.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
