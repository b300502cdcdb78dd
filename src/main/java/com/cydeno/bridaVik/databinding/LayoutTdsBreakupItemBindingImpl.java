/*
 * Holds the views of one breakup row and styles two of its text views. mapBindings finds four
 * views once; the base constructor receives three of them and the root stays here. invalidateAll
 * then sets dirty bit 0x1 and requests a rebind. executeBindings consumes that bit and calls
 * setSairaFont on labelHeading with MEDIUM and on valueText with BOLD. Nothing is observed, so
 * these calls run again only after another invalidateAll.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.bridaVik.R;

public class LayoutTdsBreakupItemBindingImpl extends LayoutTdsBreakupItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 3 is found by id; slots 0 to 2 are filled from the views' binding tags.
        sViewsWithIds.put(R.id.H8, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout13;

    public LayoutTdsBreakupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the array for slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }
    public LayoutTdsBreakupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            );
        this.labelHeading.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout13.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it requests reads
        // labelHeading and valueText.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x1, so both fonts are set; a later call finds
        // 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.labelHeading, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.valueText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
