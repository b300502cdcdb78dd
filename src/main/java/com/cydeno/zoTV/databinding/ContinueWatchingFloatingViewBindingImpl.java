/*
 * Concrete binding for the floating continue-watching view, and the only one here with real
 * binding work. A seven-slot array is filled from the root, from four id lookups, and from the two
 * image views carrying layout tags. Those two, ivClose and playButton, get their backgrounds in
 * executeBindings. That happens only when bit 0x1 of the dirty flags is set, which invalidateAll
 * does.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;

public class ContinueWatchingFloatingViewBindingImpl extends ContinueWatchingFloatingViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Routes R.id.Y4 to slot 3 (continueView), R.id.u4 to 4 (continueText), R.id.Y0 to 5
        // (ivThumbnail) and R.id.Z0 to 6 (ivThumbnailTitle). Slots 1 and 2 come from tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Y4, 3);
        sViewsWithIds.put(R.id.u4, 4);
        sViewsWithIds.put(R.id.Y0, 5);
        sViewsWithIds.put(R.id.Z0, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ContinueWatchingFloatingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }
    public ContinueWatchingFloatingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.ivClose.setTag(null);
        this.playButton.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept here because the abstract class has no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Snapshots and clears the flags inside the lock, then touches views outside it. A flag
        // set during the work therefore stays set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves the flags at 0x1, so the first pass applies both
        // backgrounds. A later pass with no invalidateAll in between sees 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes a relative path and two null arguments to setRemoteBackground; the second
            // line does the same for the play button.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.ivClose, "no_land_support/ic_cross_continue_watching.png", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.playButton, "no_land_support/play_button.png", null, null);
        }
    }
}
