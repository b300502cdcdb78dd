/*
 * Concrete binding for the pop-up. The root and the image are found by layout tags in slots 0 and
 * 1, and five more views are found by id in slots 2 to 6. Its execution loads a fixed tick
 * drawable into the image, driven by bit 0 of the dirty flags that invalidateAll sets.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class DialogCouponConfettiBindingImpl extends DialogCouponConfettiBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at 2 because slot 1 holds the image, which is found by its tag and later
        // written by executeBindings.
        sViewsWithIds.put(R.id.view_cs_info, 2);
        sViewsWithIds.put(R.id.confetti_pop_up_header, 3);
        sViewsWithIds.put(R.id.confetti_pop_up_msg, 4);
        sViewsWithIds.put(R.id.confetti_pop_up_sub_msg, 5);
        sViewsWithIds.put(R.id.confetti_pop_up_click, 6);
    }

    public long mDirtyFlags = -1L;

    public DialogCouponConfettiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the image and the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DialogCouponConfettiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to the parent's alphabetical parameters. For example, the click text from
        // slot 6 comes first and the CardView from slot 2 comes last.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            );

        // The two views found by tag get their tags cleared once they are held in fields.
        this.confettiPopUpImage.setTag(null);
        this.confettiPopUpParent.setTag(null);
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
        // Copies and resets the flags under the lock, then binds outside it, so a rebind requested
        // meanwhile sets a fresh bit instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set only by invalidateAll. The drawable therefore loads on the first pass and
        // again after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

                // Loads the tick drawable through the app's extension helper. The resource is
                // constant, so no variable is read.
                com.velvonix.tictokgame.utils.ExtensionsKt.loadDrawableRes(this.confettiPopUpImage, com.zoplay.entertainment.R.drawable.ic_gradient_tick);
        }
    }
}
