/*
 * Binds an item layout and, on each binding pass, gives fixed asset paths to setRemoteBackground
 * for downloadButton and lockIcon. mapBindings fills a nine-slot array from the inflated tree, and
 * the second constructor hands the slots to the superclass in its parameter order. The constructor
 * then clears the tags of the three tagged views, registers itself on the root and calls
 * invalidateAll to schedule the first pass. mDirtyFlags, guarded by the object's lock, is the only
 * state the methods share. It records whether that pass is still pending.
 */
package com.cydeno.priviZa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.priviZa.R;

public class AicItemImageBindingImpl extends AicItemImageBinding
    {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

        static {
            includedLayouts = null;
            viewsWithIds = new SparseIntArray();
            // Slots 3 to 8 come from view ids. Slots 0, 1 and 2 come from binding tags on
            // itemLayout, downloadButton and lockIcon, so new ids must not take those indices.
            viewsWithIds.put(R.id.Z, 3);
            viewsWithIds.put(R.id.D1, 4);
            viewsWithIds.put(R.id.o, 5);
            viewsWithIds.put(R.id.o1, 6);
            viewsWithIds.put(R.id.M1, 7);
            viewsWithIds.put(R.id.c1, 8);
        }
        public long mDirtyFlags = -1L;

        public AicItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 9 covers slot indices 0 to 8 and must grow with any higher index in viewsWithIds.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
        }
        public AicItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot order differs from parameter order. For example, slot 5 is passed first as
            // bottomBg, title is slot 6 and subTitle is slot 8.
            super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                );
            // These three views carried binding tags during mapping; clearing them frees each
            // view's tag after mapping.
            this.itemLayout.setTag(null);
            this.downloadButton.setTag(null);
            this.lockIcon.setTag(null);
            setRootTag(root);
            // Comes after every field is assigned, because the scheduled pass reads downloadButton
            // and lockIcon.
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
                // True from construction until the first executeBindings clears the flags, and
                // again after each invalidateAll.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist here, so the value is dropped and true is returned for any id.
            boolean variableSet = true;
            return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldCount is 0, so no observed field can trigger a rebind.
            return false;
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Taking and clearing the flags together under the lock means an invalidation that
                // comes in during the updates below is kept for another pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Bit 0x1 is set only initially and by invalidateAll, so both backgrounds are applied
            // on the first pass and after each invalidation.
            if ((dirtyFlags & 0x1L) != 0) {

                    EvnoRenViewExtensionsKt.setRemoteBackground(this.downloadButton, "no_land_support/ic_download.png", null, null);
                    EvnoRenViewExtensionsKt.setRemoteBackground(this.lockIcon, "no_land_support/aic_ic_locked.png", null, null);
            }
        }
}
