/*
 * Fills the loading-state binding from an inflated tree of ten views. mapBindings puts the
 * ShimmerFrameLayout root in slot 0, and the static block places the container and eight
 * placeholders in slots 1 to 9. The second constructor casts each slot into the superclass field
 * and clears the root's tag. Binding only clears the dirty flags, so nothing is written to these
 * views.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout;
import com.zoplay.entertainment.R;

public class GcdLoadingStateBottomViewBindingImpl extends GcdLoadingStateBottomViewBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The container goes to slot 1, entryAmount to 2, boot1 to boot5 to 3 through 7, infoStrip
        // to 8 and button to 9.
        final SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.bottomViewLoader, 1);
        viewsWithIds.put(R.id.entryAmount, 2);
        viewsWithIds.put(R.id.boot1, 3);
        viewsWithIds.put(R.id.boot2, 4);
        viewsWithIds.put(R.id.boot3, 5);
        viewsWithIds.put(R.id.boot4, 6);
        viewsWithIds.put(R.id.boot5, 7);
        viewsWithIds.put(R.id.infoStrip, 8);
        viewsWithIds.put(R.id.button, 9);

    }

    public GcdLoadingStateBottomViewBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The size 10 covers the shimmer root in slot 0 and the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    public GcdLoadingStateBottomViewBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The cast order follows the superclass parameters, not the slot numbers. For example, the
        // boot views come first from slots 3 to 7, and bottomShimmer takes slot 0, the root.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (ShimmerFrameLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[9]
                , (View) bindings[2]
                , (View) bindings[8]
        );
        // bottomShimmer is the root, so its tag is cleared and no separate root field is kept.
        this.bottomShimmer.setTag(null);
        setRootTag(root);
        // rebind variables
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the flag under the lock, then asks for a rebind. The later executeBindings only
        // resets the flag to 0.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No local fields are observed (count 0), so this always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
