/*
 * Concrete binding for ActivityAssetsManagerBinding that maps the layout's views into a 10-slot
 * array, hands them to the superclass, and on bind sets string resources on tvAutoDeleteAssets and
 * tvTitle. One dirty bit drives it: invalidateAll sets 0x1 and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and applies both texts when the bit was set.
 * There are no variables or observed fields, so setVariable and onFieldChange leave state alone.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class ActivityAssetsManagerBindingImpl extends ActivityAssetsManagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 hold the views found by id. Slots 0 to 2 hold the root, tvTitle (1) and
        // tvAutoDeleteAssets (2), the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.view_bg_gradient, 4);
        sViewsWithIds.put(R.id.iv_assets, 5);
        sViewsWithIds.put(R.id.tv_size_left, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.toggle_auto_delete_assets, 8);
        sViewsWithIds.put(R.id.rv_assets_list, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAssetsManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indices 0 to 9; rv_assets_list at slot 9 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityAssetsManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: ivAssets is bindings[5], found through
        // R.id.iv_assets, and ivBack is bindings[3], found through R.id.iv_back.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAutoDeleteAssets.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Same single-bit scheme as the other bindings: executeBindings tests only 0x1.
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
        // Runs on the first bind and after each invalidateAll. The toggle, list and progress bar
        // receive nothing here.
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvAutoDeleteAssets, R.string.label_auto_delete_assets);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvTitle, R.string.label_assets_manager);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
