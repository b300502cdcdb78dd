/*
 * Binds the bottom bar layout: a root LinearLayoutCompat with a heading and a value text view, all
 * found by binding tag. The constructor maps three slots, keeps the root, clears the tags and
 * calls invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings takes and clears
 * the flags under the lock and, when bit 0x1 is set, gives the heading a medium font and the value
 * a bold one. Nothing is observed, so fonts are applied only after invalidateAll.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutTdsBreakupBottomBarBindingImpl extends LayoutTdsBreakupBottomBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views found only by id, so both tables are null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public LayoutTdsBreakupBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root at 0, the heading at 1 and the value at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutTdsBreakupBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[2]
            );
        this.labelHeading.setTag(null);
        this.valueText.setTag(null);
        // The parent has no field for the root, so the root is kept here.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate all binding expressions and request a re-render to refresh them.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit executeBindings tests.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Has any binding expressions that will be bound again due to a state change.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Re-evaluate all binding expressions based on the state (since the last re-render).
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets a concurrent invalidateAll set a bit for the next pass.
            this.mDirtyFlags = 0;
        }
        // Only re-evaluate the binding expressions which are bound to fields
        // that have changed and re-render again.
        if ((dirtyFlags & 0x1L) != 0) {

                // The heading and value get different weights, medium and bold, with the same last
                // argument, false.
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.labelHeading, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.valueText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
        }
    }
    @Override
    public boolean onFieldChange(int fieldId, Object localFieldObj, int branchNumber) {
        // No observed fields, so every id returns false.
        switch (fieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
