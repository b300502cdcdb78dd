/*
 * Concrete binding for a pass list row. mapBindings fills nine slots from the inflated root, and
 * the constructor casts them into the parent's fields. The only bound value is a remote tick image
 * loaded into tickMark. invalidateAll sets dirty bit 0x1 and requests a rebind. executeBindings
 * zeroes the flags under the lock and loads the image only when that bit was set. With no
 * variables or observed fields, the image is loaded again only after another invalidateAll.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.bridaVik.R;

public class CydenoPassRvItemBindingImpl extends CydenoPassRvItemBinding  {

    /**
     * null because the row includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root itemBg and slot 1 is tickMark, both found through tags. These ids
        // fill slots 2 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.T3, 2);
        sViewsWithIds.put(R.id.c9, 3);
        sViewsWithIds.put(R.id.T8, 4);
        sViewsWithIds.put(R.id.R, 5);
        sViewsWithIds.put(R.id.s8, 6);
        sViewsWithIds.put(R.id.w, 7);
        sViewsWithIds.put(R.id.f4, 8);
    }

    public CydenoPassRvItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, tickMark and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CydenoPassRvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow sViewsWithIds. For example, nameText is slot 7 (R.id.w) and ivBenefits
        // is slot 8 (R.id.f4).
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // With the views stored in fields, their binding tags are reset to null.
        this.tickMark.setTag(null);
        this.itemBg.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first executeBindings loads the tick image.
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
        // Any variable id is accepted and ignored, since the row declares no variables.
        boolean variableSet = true;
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
        long dirtyFlags = 0;
        // Copy-and-clear under the lock. An invalidateAll after this point leaves bit 0x1 set for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The asset path is fixed, so each repeat of this call loads the same image again.
            EvnoRenViewExtensionsKt.loadRemoteImage(this.tickMark, "no_land_support/cydeno_pass_tick.webp", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
