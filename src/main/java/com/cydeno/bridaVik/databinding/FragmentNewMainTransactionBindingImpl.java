/*
 * Binds a seven-view layout with a constraint-layout root: the root and ivThreeDotsMenu are found
 * by binding tag and six views by id, then passed to the parent in its parameter order. The
 * constructor clears the two tags and calls invalidateAll, setting the single dirty bit 0x1.
 * executeBindings takes and clears the flags under the lock and, while that bit is set, gives the
 * menu icon a fixed asset path; no setter or listener here sets the bit.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class FragmentNewMainTransactionBindingImpl extends FragmentNewMainTransactionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 must match the casts in the constructor. Slot 1, ivThreeDotsMenu, is found by its
        // tag, so it is not listed here.
        sViewsWithIds.put(R.id.c9, 2);
        sViewsWithIds.put(R.id.a4, 3);
        sViewsWithIds.put(R.id.ga, 4);
        sViewsWithIds.put(R.id.d6, 5);
        sViewsWithIds.put(R.id.Y8, 6);
        sViewsWithIds.put(R.id.ab, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewMainTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root, ivThreeDotsMenu, and the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentNewMainTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.BackButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Only ivThreeDotsMenu and the root carry binding tags. The other views are found by id.
        this.ivThreeDotsMenu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now field initializers have set mDirtyFlags to all ones; invalidateAll replaces that
        // with 0x1 and requests the first bind.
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
        // Nothing is stored: any id and value are accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent tracks no local fields, so no change notification dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock and updating outside it means an invalidateAll during the
            // update leaves 0x1 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The icon gets the same asset path and a null third argument on every pass, so
            // repeating the bind just repeats this call.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteDrawable(this.ivThreeDotsMenu, "no_land_support/ic_three_white_dots.png", null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
