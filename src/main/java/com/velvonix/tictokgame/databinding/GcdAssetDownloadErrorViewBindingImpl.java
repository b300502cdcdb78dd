/*
 * Finds six views of one layout, hands five to the base binding and keeps the background image
 * itself, then binds fixed content once per invalidation. sViewsWithIds places two id-mapped views
 * in slots 4 and 5. The rest are found by their tags, which the constructor then clears. When
 * invalidateAll has set bit 0, executeBindings loads a remote background image and sets the button
 * and title texts from string resources.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import com.zoplay.entertainment.R;

public class GcdAssetDownloadErrorViewBindingImpl extends GcdAssetDownloadErrorViewBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFailed, 4);
        // The view with id tvErrorDesc lands in slot 5, which the constructor passes on as
        // tvErrorMessage.
        sViewsWithIds.put(R.id.tvErrorDesc, 5);
    }

    /**
     * Slot 1 is held here because the base class has no field for it; only executeBindings uses
     * it.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView bgImage;
    public long mDirtyFlags = -1L;

    public GcdAssetDownloadErrorViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 slots: the root, bgImage, the title, the retry button and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public GcdAssetDownloadErrorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count, so onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            );
        this.errorLayout.setTag(null);
        this.bgImage = (android.widget.ImageView) bindings[1];
        this.bgImage.setTag(null);
        this.retryButton.setTag(null);
        this.tvErrorTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0 so the first pass of executeBindings() applies the background and both texts.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and zeroes the flags under the lock so the view updates run outside it. A pass
        // with bit 0 clear sets nothing. tvErrorMessage and ivFailed are never set in this method.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.bgImage, "no_land_support/boot_section_bg.png", null, null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.retryButton, com.zoplay.entertainment.R.string.retry);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvErrorTitle, com.zoplay.entertainment.R.string.download_failed);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
