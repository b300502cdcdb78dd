/*
 * Connects the manage-assets popup layout to its view fields and sets the description and title
 * text from string resources. The constructor fills five binding slots: the root at 0, tvDesc at
 * 1, tvManageAssets at 2, and ivAssets and tvSizeLeft by id at 3 and 4. It then clears tags,
 * registers the root and calls invalidateAll. executeBindings applies the text when bit 0x1 is set
 * and clears the flags. tvSizeLeft and ivAssets receive no values here.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class LayoutManageAssetsPopupBindingImpl extends LayoutManageAssetsPopupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the two views without binding tags are listed; their ids map to slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_assets, 3);
        sViewsWithIds.put(R.id.tv_size_left, 4);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1;

    public LayoutManageAssetsPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LayoutManageAssetsPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (CydenoTextView) bindings[1]
                , (CydenoTextView) bindings[2]
                , (CydenoTextView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that were used for slot mapping on the two text views; the
        // root's tag is cleared just above.
        this.tvDesc.setTag(null);
        this.tvManageAssets.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only flag and only invalidateAll sets it, so the text is applied on the
        // first pass and after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionsKt.setTextRes(this.tvDesc, R.string.optimise_storage);
            ExtensionsKt.setTextRes(this.tvManageAssets, R.string.label_manage_assets);
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
