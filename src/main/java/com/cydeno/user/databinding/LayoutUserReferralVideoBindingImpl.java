/*
 * Finds the referral video layout's views and exposes them without applying any styling or data.
 * mapBindings fills a 4-slot array, and the array constructor casts slots 1 to 3 into the parent's
 * fields and keeps the root FrameLayout in mboundView0. executeBindings only clears the mask that
 * invalidateAll sets, so hasPendingBindings is true only between an invalidateAll and the next
 * pass.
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
import androidx.media3.ui.PlayerView;

import com.cydeno.user.R;

public class LayoutUserReferralVideoBindingImpl extends LayoutUserReferralVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All three children are found by id; only the root in slot 0 relies on a tag, which the
        // constructor clears.
        sViewsWithIds.put(R.id.B2, 1);
        sViewsWithIds.put(R.id.A2, 2);
        sViewsWithIds.put(R.id.q1, 3);
    }

    public LayoutUserReferralVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * This -1 is already in place when the constructor body runs, because initializers execute
     * right after super; invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final FrameLayout mboundView0;

    public LayoutUserReferralVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is thumbnail bindings[2], overlay [3], player [1].
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (PlayerView) bindings[1]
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
