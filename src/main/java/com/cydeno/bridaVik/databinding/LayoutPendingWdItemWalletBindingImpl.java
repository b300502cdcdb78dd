package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one LayoutPendingWdItemWallet item. It applies fixed text weights and a fixed status text,
 * with no variables.
 */
public class LayoutPendingWdItemWalletBindingImpl extends LayoutPendingWdItemWalletBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven slots in all: slots 0 to 4 are tagged, and slots 5 and 6 are views found by these
        // ids.
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.D3, 5);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.F0, 6);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public LayoutPendingWdItemWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutPendingWdItemWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn comes from slot 6 and icon from slot 5, which does not follow the
        // parameter order.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        // Tags are cleared only on the tagged slots 0 to 4, so btn and icon are left
        // untouched.
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.ctaSubText.setTag(null);
        this.tvLabelInVerification.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial flags with 0x1, so the constant bindings run once
        // on the first pass.
        invalidateAll();
    }
    // Invalidate all binding expressions and request a re-render to refresh them.
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reading and clearing under the lock keeps an invalidate that arrives mid-pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int statusTextViewTextTest = 0;

        // Only invalidateAll sets bit 0x1, so these values are reapplied only after an invalidate.
        if ((dirtyFlags & 0x1L) != 0) {




                        statusTextViewTextTest = com.cydeno.bridaVik.R.string.y0;

            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.subtitleText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.ctaSubText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            // tvLabelInVerification gets its text first and its weight after.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvLabelInVerification, statusTextViewTextTest);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvLabelInVerification, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        }
    }
    @Override
    public boolean onFieldChange(int fieldId, Object localFieldObj, int branchNumber) {
        switch (fieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
