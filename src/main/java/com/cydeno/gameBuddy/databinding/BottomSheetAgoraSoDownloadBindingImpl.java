/*
 * Binds the download bottom sheet. mapBindings fills six slots: the two text views are found by
 * id, and the image, progress bar and retry button are found by tag. executeBindings then sets
 * remote backgrounds and the retry label. There are no included layouts and no observed fields, so
 * the single dirty bit 0x1, set by invalidateAll, is the only trigger for binding.
 */
package com.cydeno.gameBuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.gameBuddy.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class BottomSheetAgoraSoDownloadBindingImpl extends BottomSheetAgoraSoDownloadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no includes, every slot holds a plain View from this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 becomes titleText and slot 4 becomes descriptionText, per the constructor's
        // casts. Swapping these entries would swap the two CydenoTextViews without any cast
        // failure.
        sViewsWithIds.put(R.id.i2, 4);
        sViewsWithIds.put(R.id.N1, 5);
    }
    @NonNull
    public final ImageView mboundView1;

    public BottomSheetAgoraSoDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BottomSheetAgoraSoDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, which is why onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (CydenoButton) bindings[3]
            , (CydenoTextView) bindings[5]
            , (CydenoTextView) bindings[4]
            );
        // The image at slot 1 has no field in the parent, so this subclass keeps it for the
        // background binding below.
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.retryButton.setTag(null);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxSuggestions = 0;

        // Both blocks depend on the one bit, so after the first pass they rerun only when
        // invalidateAll sets it again.
        if ((dirtyFlags & 0x1L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxSuggestions = R.string.R;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The remote paths are fixed strings, and both setRemoteBackground calls pass null for
            // their last two arguments.
            EvnoRenViewExtensionsKt.setRemoteBackground(this.mboundView1, "no_land_support/boot_section_bg.png", null, null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.progressBar, "no_land_support/gcd_asset_progress_background.png", null, null);
            ExtensionsKt.setTextRes(this.retryButton, androidxDatabindingViewDataBindingSafeUnboxSuggestions);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
