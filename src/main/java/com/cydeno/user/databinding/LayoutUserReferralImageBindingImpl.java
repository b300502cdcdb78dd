/*
 * Finds the referral image layout's views and exposes its ImageView without styling anything.
 * mapBindings fills a 2-slot array, and the constructor casts slot 1 to the image and keeps the
 * root FrameLayout in mboundView0. executeBindings only clears the mask that invalidateAll sets.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.user.R;

public class LayoutUserReferralImageBindingImpl extends LayoutUserReferralImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.A2 also identifies topMediaImage in the referral video layout, so both bindings
        // find that view under the same id.
        sViewsWithIds.put(R.id.A2, 1);
    }

    public LayoutUserReferralImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Field initializers run after super returns and before the rest of the constructor, so
     * invalidateAll replaces this -1 with 0x1 rather than the reverse.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final FrameLayout mboundView0;

    public LayoutUserReferralImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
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
