/*
 * Binds the strip layout with no variables. mapBindings resolves four slots, the constructor
 * passes them to the parent in its parameter order and clears tags, and invalidateAll schedules
 * one pass. In that pass, under bit 0x1, the message text view gets a string resource and the
 * background image loads a remote asset.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public class QuickPayXTimesMoreLayoutBindingImpl extends QuickPayXTimesMoreLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only xTimesMore is found by id, at slot 3; slots 0 to 2 are tag-found and have their
        // tags cleared below.
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.Hb, 3);
    }

    public QuickPayXTimesMoreLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public QuickPayXTimesMoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bindings[0] is both the root and rootLayout, bindings[1] the background image,
        // and bindings[2] xTimesText.
        super(bindingComponent, root, 0
            , (CydenoTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (CydenoTextView) bindings[3]
            );
        this.xTimesText.setTag(null);
        this.xTimesMoreBg.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        return variableSet;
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
        // Holds 0 until the flag test assigns the resource id. When the bit is clear, nothing is
        // applied either, so the zero is never passed on.
        int jIntMessageOrZero = 0;
        if ((dirtyFlags & 0x1L) != 0) {
            jIntMessageOrZero = com.velvonix.tictokgame.core.R.string.E1;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.xTimesText, jIntMessageOrZero);
            // The two null arguments go unchanged to the remote image loader, which fills the
            // background image from the asset path.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteDrawable(this.xTimesMoreBg, "no_land_support/x_strip.webp", null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
