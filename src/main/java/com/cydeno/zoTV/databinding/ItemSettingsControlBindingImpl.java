/*
 * Binds a settings row whose root LinearLayout holds an ImageView and a text view, and which has
 * no variables or observable fields to bind. The constructor that takes a root view calls
 * mapBindings to fill a three-slot array. The other constructor casts those slots into the base
 * fields. invalidateAll marks the binding dirty and requests a rebind, and executeBindings only
 * clears that flag, so a rebind changes no view.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;

public class ItemSettingsControlBindingImpl extends ItemSettingsControlBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two child view ids to slots 1 and 2 of the bindings array. Slot 0 is the root,
     * which is found by its tag rather than by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.I2, 1);
        sViewsWithIds.put(R.id.J2, 2);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;
    public ItemSettingsControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    public ItemSettingsControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
                );
        // settingItemContainer is slot 0, the root. Its inflation tag is cleared once mapBindings has
        // found it.
        this.settingItemContainer.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
