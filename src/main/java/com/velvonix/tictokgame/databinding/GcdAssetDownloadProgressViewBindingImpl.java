/*
 * Finds five views of one layout, hands four to the base binding and keeps a background image view
 * itself. Slots 3 and 4 come from ids; slots 0 to 2 come from view tags, which the constructor
 * then clears. Once invalidateAll sets bit 0 and requests a rebind, executeBindings loads one
 * remote background onto the image view and another onto the progress bar. Neither text view is
 * set here.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ProgressBar;

import com.zoplay.entertainment.R;

public class GcdAssetDownloadProgressViewBindingImpl extends GcdAssetDownloadProgressViewBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to slots 3 and 4, which the constructor passes as tvDownloadingMessage and
        // tvDownloadPercent.
        sViewsWithIds.put(R.id.tvDownloadingMessage, 3);
        sViewsWithIds.put(R.id.tvDownloadPercent, 4);
    }

    /**
     * Slot 1 is kept here since the base class has no field for it.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView bgImage;
    public long mDirtyFlags = -1L;

    public GcdAssetDownloadProgressViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 slots: the root container, the background image, the progress bar and the two
        // id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public GcdAssetDownloadProgressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            );
        this.bgImage = (android.widget.ImageView) bindings[1];
        this.bgImage.setTag(null);
        this.progressBar.setTag(null);
        this.progressLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 so the first pass of executeBindings() applies both backgrounds.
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, then applies both backgrounds outside it if
        // bit 0 was set. A repeated call with no new invalidation sees 0 and skips them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.bgImage, "no_land_support/boot_section_bg.png", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.progressBar, "no_land_support/gcd_asset_progress_background.png", null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
