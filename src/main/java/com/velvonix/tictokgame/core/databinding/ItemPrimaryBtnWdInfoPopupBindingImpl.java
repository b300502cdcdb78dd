/*
 * Binds the popup item: the LinearLayout root sits in slot 0, subText in slot 1 and the id-mapped
 * button in slot 2. Unlike the other views here, subText gets a view update, because
 * executeBindings applies the Saira font at medium weight when bit 0x1 is set. invalidateAll sets
 * that bit, including the call in the constructor. As a result the font is applied on the first
 * pass and again after each later invalidateAll.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ItemPrimaryBtnWdInfoPopupBindingImpl extends ItemPrimaryBtnWdInfoPopupBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;

    static {
        includedLayouts = null;
    }

    /**
     * The root is kept here because the base class has no field for it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Only the button is found by id; subText gets slot 1 without an entry in this map.
        viewIdMap.put(R.id.btn, 2);
    }

    public ItemPrimaryBtnWdInfoPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }


    public ItemPrimaryBtnWdInfoPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the button) goes before slot 1 (subText) to match the base constructor's
        // parameter order.
        super(bindingComponent, root, 0, (CydenoButton) bindings[2], (CydenoTextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // subText's tag is cleared along with the root's, because it is the one view
        // executeBindings updates.
        subText.setTag(null);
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
        // Copies the flags and clears them under the lock, then updates views outside it, so an
        // invalidateAll that arrives during the update sets a new bit and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1 is the only bit in use, and invalidateAll sets it.
        if ((dirtyFlags & 0x1L) != 0) {

            TextViewUtilsKt.setSairaFont(subText, TextWeight.MEDIUM, false);
        }
    }
}
