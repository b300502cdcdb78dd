/*
 * Binds the small portrait card: mapBindings puts the root in slot 0 and the three id-mapped views
 * in slots 1 to 3, and the constructor casts them into the base-class fields. The layout has no
 * include and no observed fields, so the dirty flag is its only state. invalidateAll sets the flag
 * to 1 and schedules a rebind, and executeBindings only resets it to 0.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public class ItemPortraitSmallCardBindingImpl extends ItemPortraitSmallCardBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Each id maps to the slot its view takes in the bindings array; slot 0 is left for the
        // root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_card_image, 1);
        viewIdMap.put(R.id.iv_card_text, 2);
        viewIdMap.put(R.id.tv_card_name, 3);
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; any nonzero value makes
     * hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    public ItemPortraitSmallCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }


    public ItemPortraitSmallCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
        );
        // Clears the tag that mapBindings used to find the root view.
        this.cardRoot.setTag(null);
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated here, so a rebind only marks the binding as clean.
            this.dirtyFlags = 0;
        }
    }
}
