/*
 * Fills ItemSquareHeroCardBinding from an inflated card layout that has no variables to bind. The
 * two-argument constructor has mapBindings walk the view tree into a nine-slot array, using the
 * id-to-slot table built in the static block. The three-argument constructor then casts each slot
 * to its field type. The root ConstraintLayout is kept here as mboundView0 instead of in a base
 * field, and dirty tracking is a single bit that invalidateAll sets and executeBindings clears
 * without touching any view.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;

public class ItemSquareHeroCardBindingImpl extends ItemSquareHeroCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight ids map to slots 1 through 8, each slot used once. Index 0 of the nine-slot array is
     * left for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.Y0, 1);
        sViewsWithIds.put(R.id.h5, 2);
        sViewsWithIds.put(R.id.X3, 3);
        sViewsWithIds.put(R.id.Z4, 4);
        sViewsWithIds.put(R.id.a1, 5);
        sViewsWithIds.put(R.id.U3, 6);
        sViewsWithIds.put(R.id.V3, 7);
        sViewsWithIds.put(R.id.W3, 8);
    }

    // views for binding
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;
    /**
     * The count 9 is the length of the bindings array, so it must be greater than every slot
     * number put into sViewsWithIds.
     */
    public ItemSquareHeroCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }
    public ItemSquareHeroCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in argument order: thumbnail is 1, title image 5, the two genre tags and
        // the view-count tag 6 to 8, tags 3, separator 4 and video container 2. Changing the
        // map above means updating these indexes.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (com.cydeno.zoTV.compoundViews.TagCompoundView) bindings[6]
                , (com.cydeno.zoTV.compoundViews.TagCompoundView) bindings[7]
                , (com.cydeno.zoTV.compoundViews.TagCompoundView) bindings[8]
                , (com.cydeno.zoTV.compoundViews.TagCompoundView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.FrameLayout) bindings[2]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has located it; setRootTag then tags the
        // root with this binding instead.
        this.mboundView0.setTag(null);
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

    /**
     * Accepts any variable id and reports success without storing the value or changing a view.
     */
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
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
