/*
 * Generated binding for a pass status layout. It finds the layout's eight views, keeps the root
 * and the rightClick view, and on each full rebind loads a remote arrow image into rightClick.
 * With no variables or observed fields, invalidateAll is the only source of dirty bits, and
 * executeBindings has a single branch.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cydeno.zoTV.R;

public class ZoPassStatusBindingImpl extends ZoPassStatusBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 7 are found by view id. Slot 0 is the root, and slot 1, which is also handed
        // to the parent, is not in this table.
        sViewsWithIds.put(R.id.zo_pass_image, 2);
        sViewsWithIds.put(R.id.zo_pass_title, 3);
        sViewsWithIds.put(R.id.zo_pass_icon, 4);
        sViewsWithIds.put(R.id.zo_pass_subtitle, 5);
        sViewsWithIds.put(R.id.zo_pass_status_label, 6);
        sViewsWithIds.put(R.id.zo_pass_status_text, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ZoPassStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count, which covers indexes 0 to 7 of the bindings array used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ZoPassStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightClick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, and executeBindings checks it to decide whether to reload
            // the image.
            this.mDirtyFlags = 1;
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
        boolean variableSet = true;
        return variableSet;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A concurrent invalidateAll then sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // on a full rebind, load the remote arrow image
        if ((dirtyFlags & 0x1L) != 0) {
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.rightClick, "no_land_support/zo_pass_right_arrow.png", null);
        }
    }
}
