/*
 * Builds the legend-item binding from one root view. mapBindings fills three slots, the icon by id
 * and the rest by tags. The constructor then clears those tags and schedules a bind.
 * invalidateAll, hasPendingBindings and executeBindings share the dirty word under the instance
 * lock.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.R;

/**
 * Binding for the legend item. Its only bound value is the text underline.
 */
public class RkLegendItemBindingImpl extends RkLegendItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is found by id. The text (slot 1) and the root (slot 0) are found by
        // their binding tags.
        sViewsWithIds.put(R.id.t1, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public RkLegendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, text at 1, icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent's order: icon from slot 2, then text from slot 1. The root
     * LinearLayout in slot 0 is kept here as mboundView0.
     */
    public RkLegendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the views that were found by tag. The icon was found by id, so
        // its tag is left alone.
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // This runs after every field is set, so the first pass can reach text.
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

    /**
     * Any id is accepted and dropped, because nothing in executeBindings reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Nothing is observed, so no field change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock. If bit 0x1 was set, the same underline call runs
     * again, so repeated passes give the same result.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.velvonix.tictokgame.utils.BindingAdapterKt.setTextUnderline(this.text, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
