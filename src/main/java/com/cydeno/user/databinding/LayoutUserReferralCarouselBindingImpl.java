/*
 * Finds the referral carousel layout's views and exposes its RecyclerView; nothing is styled or
 * bound. mapBindings fills a 2-slot array, and the constructor casts slot 1 to the list and keeps
 * the root FrameLayout in mboundView0. executeBindings only clears the dirty mask that
 * invalidateAll sets.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.user.R;

public class LayoutUserReferralCarouselBindingImpl extends LayoutUserReferralCarouselBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list is found by id into slot 1; the root in slot 0 is found by the tag the
        // constructor clears.
        sViewsWithIds.put(R.id.m2, 1);
    }

    public LayoutUserReferralCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Although this is declared after the first constructor, the initializer runs right after
     * super returns and before the constructor body. That means invalidateAll's 0x1 is not
     * overwritten by this -1.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final FrameLayout mboundView0;

    public LayoutUserReferralCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on any state, so a pass just clears the mask, and hasPendingBindings
        // reports false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
