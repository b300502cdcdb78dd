/*
 * Binds one list-row layout that has no bindable variables: a root ConstraintLayout, two image
 * views, a text view and a plain view. Construction collects the views into a five-slot array,
 * passes four of them to the superclass, clears the binding tags and then marks the binding dirty.
 * The only bound value is a fixed image path, which executeBindings writes onto imgTick only on a
 * pass that follows invalidateAll. A pass with no dirty bit leaves the image as it was.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class ItemCountryStateBindingImpl extends ItemCountryStateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each entry puts the view with that layout id at the given index of the bindings array,
        // so indexes 2, 3 and 4 must agree with the casts in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.g2, 2);
        sViewsWithIds.put(R.id.m7, 3);
        sViewsWithIds.put(R.id.W1, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemCountryStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: slot 0 is the root, slot 1 is a view found by its binding tag,
        // and slots 2 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCountryStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (CydenoTextView) bindings[3]
            );
        // mapBindings found this view and the root by their binding tags, and clearing those tags
        // frees them for other use.
        this.imgTick.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super() returns, so the all-ones value in mDirtyFlags is
        // replaced here with 0x1L before the constructor finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed in, because 0x1L is the only flag this
                // layout has.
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
        // The layout declares no variables, so every id is reported as accepted and the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidateAll arriving after
            // this point sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // This runs only when bit 0x1 was set by invalidateAll, which the constructor calls
            // once. The path string and the null third argument are passed as they stand.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.imgTick, "no_land_support/ic_checkbox_on.png", null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
