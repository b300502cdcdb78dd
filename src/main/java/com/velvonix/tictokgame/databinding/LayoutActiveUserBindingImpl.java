/*
 * Binds an active-user panel that has no variables; its only binding work is applying fonts to the
 * two value text views. invalidateAll sets bit 0x1, and executeBindings snapshots and clears the
 * bits under the lock. Whenever that bit is set, it styles the first value bold and the second
 * medium.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.zoplay.entertainment.R;

public class LayoutActiveUserBindingImpl extends LayoutActiveUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The player list is found by its id and placed in slot 3 of the four-slot array. The root
        // (slot 0) and the two text views (slots 1 and 2) are found through binding tags, which
        // the constructor then clears.
        sViewsWithIds.put(R.id.llActivePlayerList, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout container;

    // state tracking
    public long mDirtyFlags = -1L;
    public LayoutActiveUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutActiveUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The player list from slot 3 is passed first because the base constructor takes the views
        // in its own parameter order, not by slot.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (CydenoTextView) bindings[1]
            , (CydenoTextView) bindings[2]
            );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.firstBoxValue.setTag(null);
        this.secondBoxValue.setTag(null);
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
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll, so the fonts are set on the first pass and after
        // each full invalidation, not on every rebind.
        if ((dirtyFlags & 0x1L) != 0) {

            TextViewUtilsKt.setSairaFont(this.firstBoxValue, TextWeight.BOLD, true);
            TextViewUtilsKt.setSairaFont(this.secondBoxValue, TextWeight.MEDIUM, true);
        }
    }
}
