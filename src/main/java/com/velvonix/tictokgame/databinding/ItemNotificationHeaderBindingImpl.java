/*
 * Binds the notification header item and applies its fonts: BOLD on tvQuantity and SEMI_BOLD on
 * tvTitle. The root, tvTitle and tvQuantity are found by tag, and chamferDrawable is found by id.
 * There are no observed fields or variables, so a single dirty bit decides whether the fonts are
 * applied. invalidateAll sets that bit and executeBindings uses it up.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class ItemNotificationHeaderBindingImpl extends ItemNotificationHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0Dc;
    public long mDirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is the only view found by id. Slots 0 to 2 hold the root, tvTitle and tvQuantity.
        sViewsWithIds.put(R.id.chamferDrawable, 3);
    }

    public ItemNotificationHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemNotificationHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as tvQuantity and slot 1 as tvTitle. Both are CydenoTextView, so
        // swapping them would compile and put the wrong font on each.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        // The root ConstraintLayout is kept in mboundView0Dc here instead of being passed up,
        // because the base class has no field for it.
        this.mboundView0Dc = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0Dc.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvTitle.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvQuantity, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvTitle, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
        }
    }
}
