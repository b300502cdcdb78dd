/*
 * Binds one bottom bar tab layout. Three slots are mapped: the root ConstraintLayout is kept here
 * as mboundView0, and the icon and title are passed up to the base class. Its single dirty bit is
 * set by invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;

public class TvHomeBottomBarItemBindingImpl extends TvHomeBottomBarItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 are found by view id, and the constructor casts them to bottomTabIcon and
        // bottomTabTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m, 1);
        sViewsWithIds.put(R.id.N3, 2);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * -1L marks the binding as pending before the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    public TvHomeBottomBarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TvHomeBottomBarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Slot 0 is the root, which has no public field in the base class, so it is kept here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        // No observable fields are registered (the count is 0), so every notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
