/*
 * The constructor maps six slots, passes them to the parent in order, clears the tags of the two
 * tag-located views and calls invalidateAll to set dirty bit 0. executeBindings reads and clears
 * the flags under the lock and applies the styling when bit 0 was set. The styling pass therefore
 * runs once after each invalidateAll.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

/**
 * Binds the offer story layout with no variables. Only tvOfferDesc gets a text weight; the other
 * views keep their layout styling.
 */
public class StoryActionOfferBindingImpl extends StoryActionOfferBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are found by id. Slot 0 (the root) and slot 1 (tvOfferDesc) come from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.r2, 2);
        sViewsWithIds.put(R.id.U2, 3);
        sViewsWithIds.put(R.id.w5, 4);
        sViewsWithIds.put(R.id.H8, 5);
    }

    // Bit 0 set means all static bindings still have to be applied
    public long mDirtyFlags = -1;

    public StoryActionOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots cover indices 0 to 5, and the last, 5, is wbButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StoryActionOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivBg, ivIcon, spanText and wbButton come from the id-mapped slots 2 to 5, in that order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[5]
            );
        // Clears the tags of the two tag-located views, the root and tvOfferDesc.
        this.rootLayout.setTag(null);
        this.tvOfferDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 replaces whatever the flags held, including the initial -1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until the first executeBindings after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is reported as set and the value is dropped.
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
            // The snapshot and the clear happen together, so an invalidateAll that races this pass
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // tvOfferDesc gets SEMI_BOLD with true as the last argument. After one pass the flags
            // are 0, and this is skipped until invalidateAll runs again.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvOfferDesc, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
        }
    }

}
