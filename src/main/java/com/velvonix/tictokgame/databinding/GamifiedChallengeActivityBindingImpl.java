/*
 * Builds the challenge screen binding. mapBindings fills nine slots, and the constructor casts
 * them into the parent's fields, marks the boot video binding as contained and clears the tags on
 * views that were found by tag. Bit 0x2 of the dirty flags is set only by invalidateAll and causes
 * the close and info images to load from remote paths. Bit 0x1 records a change reported by the
 * video child and only leads to running that child. Every pass ends by executing the child, so the
 * child's work follows this binding's own.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class GamifiedChallengeActivityBindingImpl
        extends GamifiedChallengeActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 9 slots: 0 the root, 1 ivClose and 2 ivInfo (both found by tag), 3 the boot_video
        // include inside the root, 4 to 8 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"boot_video"}, new int[] {3}, new int[] {R.layout.boot_video});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 4);
        sViewsWithIds.put(R.id.bottomBarrier, 5);
        sViewsWithIds.put(R.id.ivHeader, 6);
        sViewsWithIds.put(R.id.dynamicBottomContainer, 7);
        sViewsWithIds.put(R.id.randomizerContainer, 8);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public GamifiedChallengeActivityBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public GamifiedChallengeActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 1 local field, which matches case 0 in onFieldChange. Slots 1 and 2 become
        // ivClose and ivInfo.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[4]
                , (Barrier) bindings[5]
                , (FrameLayout) bindings[7]
                , (BootVideoBinding) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (FrameLayout) bindings[8]
        );
        setContainedBinding(bootVideoBinding);
        // ivClose, ivInfo and the root were found by tag, so their tags are cleared. Views mapped
        // by id have no tag to clear.
        this.ivClose.setTag(null);
        this.ivInfo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 exists, so any other id returns false.
                return onChangeBootVideoBinding((BootVideoBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBootVideoBinding(BootVideoBinding IncVideo, int fieldId) {
        // Field id 0 ORs in 0x1 and returns true, so the base class requests a rebind. For
        // example, flags at 0x2 become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the flags under the lock, so a flag set while the images
            // load is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the copy is 0x2, so both images load. If only the child set 0x1,
        // then 0x1 & 0x2 is 0 and the images are skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivClose, "no_land_support/ic_red_back.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivInfo, "no_land_support/ic_blue_help.png", null);
        }
        // Runs on every pass, whichever bits were set. The child does nothing unless it has
        // pending bindings.
        ViewDataBinding.executeBindingsOn(bootVideoBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own flags first, then the child, so a pending child alone keeps
        // this binding pending.
        if (bootVideoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. The 0x2 value makes the next
            // pass reload both images.
            mDirtyFlags = 0x2L;
        }
        bootVideoBinding.invalidateAll();
        // Requested after the child is invalidated, so one pass covers both bindings.
        requestRebind();
    }
}
