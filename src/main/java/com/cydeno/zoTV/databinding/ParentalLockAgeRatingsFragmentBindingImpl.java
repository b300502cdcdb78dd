/*
 * Concrete binding for the age-ratings screen: mapBindings fills an 11-slot array, the base
 * constructor receives the typed views, the root ConstraintLayout is kept in mboundView0, and a
 * first bind is scheduled. executeBindings copies and clears mDirtyFlags under the lock and, if
 * bit 0 was set, underlines learnMore; the binding touches no other view.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;

public class ParentalLockAgeRatingsFragmentBindingImpl extends ParentalLockAgeRatingsFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids cover slots 2 to 10; slot 0, the root, and slot 1, learnMore, are mapped by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.n4, 2);
        sViewsWithIds.put(R.id.e, 3);
        sViewsWithIds.put(R.id.y0, 4);
        sViewsWithIds.put(R.id.g4, 5);
        sViewsWithIds.put(R.id.E3, 6);
        sViewsWithIds.put(R.id.w2, 7);
        sViewsWithIds.put(R.id.Z, 8);
        sViewsWithIds.put(R.id.N, 9);
        sViewsWithIds.put(R.id.s4, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ParentalLockAgeRatingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ParentalLockAgeRatingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order: backBtn from slot 3, cta
        // from 9, learnMore from 1 and ageCheckBoxList from 7.
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.BackButton) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[10]
            );
        // Clears the tags of the two tag-mapped views before setRootTag records this binding on
        // the root.
        this.learnMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Example: after construction the flags are 0x1, so the first pass underlines learnMore;
        // later passes see 0 and skip it until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {

            com.velvonix.tictokgame.utils.BindingAdapterKt.setTextUnderline(this.learnMore, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
