/*
 * Binds a stat-profile item. mapBindings scans the inflated tree into five slots; four go to the
 * base class and slot 1 is kept as statItemView. The constructor clears the tags that were read
 * and then calls invalidateAll, which sets bit 0 and requests a rebind. executeBindings takes and
 * clears the flags under the object lock. When bit 0 was set, it passes a background image path
 * for statItemView and applies the Saira font to both text views. No variable or observed field
 * marks the flags, so only invalidateAll makes this styling run again.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.user.R;

public class ItemStatProfileBindingImpl extends ItemStatProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4, the ImageView handed to the base class, is found by this id; slots 0 to 3 are
        // found through their layout tags.
        sViewsWithIds.put(R.id.w0, 4);
    }
    @NonNull
    public final android.view.View statItemView;

    // Non-zero while bindings are pending; bit 0 marks the static bindings.
    public long mDirtyFlags = -1L;

    public ItemStatProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemStatProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            );
        // Clearing the tags that mapBindings read keeps them from being taken for binding markers
        // again; setRootTag then ties this binding to the root view.
        root.setTag(null);
        this.statItemView = (android.view.View) bindings[1];
        this.statItemView.setTag(null);
        this.valueView.setTag(null);
        this.labelView.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means an invalidateAll that lands after this point sets bit
            // 0 again and earns another pass rather than being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.statItemView, "no_land_support/stats_item_layer.png", null, null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.valueView, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.labelView, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
        }
    }
}
