/*
 * Binds the story action button layout by giving button the BLACK weight once. The constructor
 * maps three slots and keeps the root ConstraintLayout in mboundView0, because the parent has no
 * field for it. It then clears the mapping tags and calls invalidateAll. executeBindings clears
 * the flags and runs the styling when bit 0 was set.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public class StoryActionButtonBindingImpl extends StoryActionButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only slot 2, buttonBackground, is found by id. Slot 0, the root, and slot 1, button,
        // come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.J, 2);
    }
    /**
     * Holds the root view from slot 0, which the parent class does not expose.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Bit 0 set means all static bindings still have to be applied
    public long mDirtyFlags = -1;

    public StoryActionButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots cover indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public StoryActionButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The tags cleared here belong to slots 1 and 0, the two views found by tag.
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 so that the next executeBindings styles the button.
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
        // Reading and clearing together under the lock keeps an invalidateAll from being lost
        // between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs once per invalidateAll. After construction the flags are 1, so this runs, and a
            // second pass sees 0 and skips it.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.button, com.cydeno.uitoolkit.utils.TextWeight.BLACK, true);
        }
    }

}
