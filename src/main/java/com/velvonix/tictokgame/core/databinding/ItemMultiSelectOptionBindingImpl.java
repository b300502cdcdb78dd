/*
 * Concrete binding for item_multi_select_option that locates four views once, at construction,
 * then applies the Saira regular font to the option text on each full rebind. The constructor maps
 * the view tree into a four-slot array and hands slots 1 to 3 to the base class. It then calls
 * invalidateAll, which sets the single dirty bit and schedules executeBindings. There are no
 * variables or observed fields, so after that first pass only another invalidateAll makes
 * executeBindings do work. mDirtyFlags is the shared state, and it is read and written under the
 * instance lock.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ItemMultiSelectOptionBindingImpl extends ItemMultiSelectOptionBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit 0 means a full rebind is pending and 0 means nothing is pending; the -1 start value is
     * replaced by 1 in invalidateAll during construction.
     */
    public long mDirtyFlags = -1;

    public ItemMultiSelectOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
        );
    }

    @Override
    public boolean onFieldChange(int $localFieldId, Object $obj, int $fieldId) {
        return false;
    }

    static {
        // The id table lets mapBindings place views that carry no binding tag: the check box goes
        // to slot 2 and the icon to slot 3, while slot 0 (root) and slot 1 (option text) are found
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        ItemMultiSelectOptionBindingImpl.sViewsWithIds.put(R.id.cb_option, 2);
        ItemMultiSelectOptionBindingImpl.sViewsWithIds.put(R.id.iv_option_icon, 3);
    }

    public ItemMultiSelectOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[2], (AppCompatImageView) bindings[3], (CydenoTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding markers that mapping relied on, so they are not left on the views.
        this.rootLayout.setTag(null);
        this.optionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 0 is the only flag.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, so setting a variable never marks this binding
        // dirty.
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so an invalidateAll arriving during the
            // bind sets the bit again and causes a later pass instead of being lost.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set only by invalidateAll, so the font is applied once after construction and
        // again only after another invalidateAll.
        if ((flags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(this.optionText, TextWeight.REGULAR, false);
        }
    }
}
