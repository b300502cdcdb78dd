/*
 * Maps the inflated page into a two-slot array, with the root FrameLayout in slot 0 and the
 * RecyclerView in slot 1. It then links the root to this binding and requests a rebind.
 * hasPendingBindings reports true until the first executeBindings clears the flag, but that pass
 * changes no views.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoplay.entertainment.R;

/**
 * Binds the daily reward days page. There are no variables or expressions, so the page content is
 * filled from outside through rv.
 */
public class ItemDailyRewardDaysPageBindingImpl extends ItemDailyRewardDaysPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with id rv sits in slot 1 and becomes the rv field.
        sViewsWithIds.put(R.id.rv, 1);
    }

    /**
     * Root view taken from slot 0. The constructor clears its tag once mapBindings has placed it.
     */
    @NonNull
    public final FrameLayout rootFrame;

    public ItemDailyRewardDaysPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root plus rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemDailyRewardDaysPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Initialised to all bits, then set to 1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }
}
