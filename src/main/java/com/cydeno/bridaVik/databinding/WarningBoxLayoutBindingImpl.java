/*
 * Finds the three warning box views and sets the icon image. mapBindings fills a 3-slot array,
 * with the container and icon found by binding tag in slots 0 and 1 and the text found by id
 * R.id.xb in slot 2. executeBindings loads one remote image path into warningIcon whenever bit 0
 * of dirtyFlags is set, which invalidateAll does from the constructor.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class WarningBoxLayoutBindingImpl extends WarningBoxLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // warningText is found by id, so unlike the other two views it keeps its tag and gets no
        // content here.
        sViewsWithIds.put(R.id.xb, 2);
    }

    public WarningBoxLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public WarningBoxLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
        );
        this.warningIcon.setTag(null);
        this.warningContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets an invalidateAll that arrives after this point trigger
            // another pass.
            this.dirtyFlags = 0;
        }
        // Only the icon changes; the container and text keep what the layout defines.
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.warningIcon, "no_land_support/wd_info_icon.webp", null);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
