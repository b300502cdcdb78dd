/*
 * Binds a layout of a message text, an image and a button inside a constraint layout, and no data
 * variables feed it. The constructor finds the four views with mapBindings, clears their layout
 * tags and calls invalidateAll. invalidateAll sets the single dirty bit and schedules a rebind.
 * executeBindings then takes and clears that bit under the lock and applies the Saira font to the
 * message. Because nothing observable feeds it, the font is applied after construction and again
 * after each later invalidateAll.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class RkMyMatchesEmptyListViewBindingImpl extends RkMyMatchesEmptyListViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are the tagged root and message text. The views with ids p0 and M2 are
        // found by id and placed in slots 2 and 3, so mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.p0, 2);
        sViewsWithIds.put(R.id.M2, 3);
    }

    /**
     * Starts at -1 so every bit reads as dirty, but the constructor's invalidateAll replaces it
     * with 0x1 before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public RkMyMatchesEmptyListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RkMyMatchesEmptyListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange has nothing to handle. The
        // casts follow the slot numbers above, so a slot holding a different view type fails with
        // a ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CydenoButton) bindings[3]
            , (CydenoTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the layout tags that mapBindings read to place these two views in their slots.
        this.messageText.setTag(null);
        this.parent.setTag(null);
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
            // The flags are read and cleared inside one lock, so a bit set while the font is being
            // applied survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                TextViewUtilsKt.setSairaFont(this.messageText, TextWeight.MEDIUM, true);
        }
    }
}
