/*
 * Binds the text-message nudge layout: mapBindings fills six slots, the constructor hands five of
 * them to the base class and keeps the root ConstraintLayout in its own field. invalidateAll sets
 * bit 0x1, and executeBindings clears the flags and gives the message text a semi-bold Saira font
 * when that bit was set.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutTextMessageNudgeBindingImpl extends LayoutTextMessageNudgeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by id; slot 0, the root, and slot 1, the message text, are found
        // by their binding tags.
        sViewsWithIds.put(com.cydeno.baazi.R.id.nudge_divider_top, 2);
        sViewsWithIds.put(com.cydeno.baazi.R.id.icon_image, 3);
        sViewsWithIds.put(com.cydeno.baazi.R.id.background_view, 4);
        sViewsWithIds.put(com.cydeno.baazi.R.id.nudge_divider_bottom, 5);
    }
    /**
     * The root is kept only here, not in the base class, so callers of the base type reach it only
     * through getRoot.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTextMessageNudgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots, for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutTextMessageNudgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow the parameter order: the dividers come from slots 2 and 5, the text
        // from 1, the icon from 3 and the background from 4.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the two views that were found by tag.
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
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
        // Accepts any variable id and returns true without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count is 0, so no change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on the first pass or after invalidateAll, since nothing else sets bit 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.messageText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
