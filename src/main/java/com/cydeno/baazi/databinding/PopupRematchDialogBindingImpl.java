/*
 * Builds PopupRematchDialogBinding from a ten-slot view array and sets the text of one view once
 * per invalidation. mapBindings finds slot 0, the root, and slot 1 by binding tags, and slots 2 to
 * 9 by the ids in sViewsWithIds. The long constructor casts these into the base fields and keeps
 * the root as mboundView0. invalidateAll marks bit 0 dirty, and executeBindings clears the flags
 * under the lock and, if bit 0 was set, applies string resource R.string.V to messageText.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.baazi.R;

public class PopupRematchDialogBindingImpl extends PopupRematchDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is absent from this map because messageText is found by its binding tag. It is
        // the only non-root view executeBindings writes, which is why it alone gets setTag(null)
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.V1, 2);
        sViewsWithIds.put(R.id.x, 3);
        sViewsWithIds.put(R.id.a, 4);
        sViewsWithIds.put(R.id.y, 5);
        sViewsWithIds.put(R.id.T3, 6);
        sViewsWithIds.put(R.id.H3, 7);
        sViewsWithIds.put(R.id.F0, 8);
        sViewsWithIds.put(R.id.K1, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupRematchDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PopupRematchDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and field order differ: rematchPopupBg takes slot 4 (R.id.a), iconView takes
        // slot 2 and messageText takes slot 1. Any change to the id map has to be matched in these
        // casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Schedules the single pass that sets the message text; nothing else in this class dirties
        // the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set or tested in this class.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a concurrent invalidateAll
            // from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass after construction sees 0x1 and sets the text; a later pass with
        // no new invalidateAll sees 0 and leaves the text as it is.
        if ((dirtyFlags & 0x1L) != 0) {

            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.messageText, R.string.V);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
