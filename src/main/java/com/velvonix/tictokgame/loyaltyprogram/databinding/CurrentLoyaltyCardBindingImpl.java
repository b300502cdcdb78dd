/*
 * Concrete binding for the loyalty card: it finds the card's views, then on each binding pass
 * applies one fixed font to the amount text. The constructor maps the view tree into a three-slot
 * array, clears the tags it used and calls invalidateAll. invalidateAll sets the single dirty bit
 * and asks for a rebind. executeBindings later reads and clears that bit under the same lock, then
 * styles the text. No variables or observable fields feed it, so after the first pass only
 * invalidateAll brings the styling back.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.loyaltyprogram.R;

public class CurrentLoyaltyCardBindingImpl extends CurrentLoyaltyCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the image view, found by id. Slots 0 (root layout) and 1 (amount text) are
        // absent here and are filled from their binding tags instead.
        sViewsWithIds.put(R.id.p0, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public CurrentLoyaltyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the amount text, 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CurrentLoyaltyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed. Slot 1 becomes loyaltyLevelAmount and
        // slot 2 becomes loyaltyLevelImage.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The binding tag is cleared once the view sits in its slot.
        this.loyaltyLevelAmount.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, and narrows them to 0x1 before
        // the first pass.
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
        // This layout has no variables: nothing is stored and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means an invalidation that
            // arrives mid-pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
                 // Bit 0x1 is the only bit, so every pass that follows an invalidateAll restyles
                 // the amount text.
                 com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.loyaltyLevelAmount, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
