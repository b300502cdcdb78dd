/*
 * Resolves a layout of four image views, a Space and a RecyclerView into fields. On its first pass
 * it gives the four image views fixed relative paths through setRemoteImageSrc. The 7-slot array
 * holds the root at 0, patternImage at 1, the three superclass images at 2 to 4, and then the
 * Space and the list by id. Once executeBindings clears the bit, the paths are not set again
 * unless invalidateAll raises it.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FormatLottieViewBindingImpl extends FormatLottieViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 5 and 6 come from ids. Slots 1 to 4 are filled from the layout's binding
        // tags, which is why their tags are cleared in the constructor.
        sViewsWithIds.put(com.zoplay.entertainment.R.id.recyclerViewHeightGuideline, 5);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.formatView, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView patternImage;

    public FormatLottieViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FormatLottieViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is bootFormatBg 2, formatArrowLeft 3, formatArrowRight 4, formatView 6
        // and recyclerViewHeightGuideline 5, matching the superclass parameters rather than the
        // slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Space) bindings[5]
            );
        this.bootFormatBg.setTag(null);
        this.formatArrowLeft.setTag(null);
        this.formatArrowRight.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.patternImage = (android.widget.ImageView) bindings[1];
        this.patternImage.setTag(null);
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
        // Copying and clearing under the lock means an invalidateAll that runs while the views are
        // being updated leaves its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x1, so 0x1 & 0x1 is nonzero and all four paths are
        // set. A later call with nothing invalidated sees 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.bootFormatBg, "no_land_support/boot_format_lottie_bg.png", null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.formatArrowLeft, "no_land_support/boot_format_arrow_left.png", null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.formatArrowRight, "no_land_support/boot_format_arrow_right.png", null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.patternImage, "no_land_support/pattern_boot_format.png", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
