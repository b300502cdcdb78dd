/*
 * Concrete binding for the streak calendar item: it locates five views and sets the days label
 * text from a string resource when the binding executes. A single dirty bit, 0x1, records pending
 * work. invalidateAll sets that bit and asks for a rebind, and executeBindings takes and clears
 * the flags under the lock before applying the label. The layout has no variables or observed
 * fields, so setVariable and onFieldChange change nothing.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class ItemCydenoStreakCalenderBindingImpl extends ItemCydenoStreakCalenderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the container and the days
        // text, are not listed, so they are found by their layout tags, which the constructor
        // later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_current, 2);
        sViewsWithIds.put(R.id.tv_days_count, 3);
        sViewsWithIds.put(R.id.iv_streak_status, 4);
    }

    public ItemCydenoStreakCalenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4 as read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCydenoStreakCalenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            );
        // These tags only served to locate the views during mapping, so they are reset, and
        // setRootTag then links this binding to the root view.
        this.streakContainer.setTag(null);
        this.daysText.setTag(null);
        setRootTag(root);
        // Starts with work pending so the days label is filled on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x1 is the only bit this
                // binding uses.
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
        // Copying and clearing under the lock means a rebind requested while executing sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Recalculate data binding expressions
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1 was set, which only invalidateAll does here, so the label is
            // reapplied once per invalidation.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.daysText, R.string.day);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
