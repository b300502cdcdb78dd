/*
 * Binds the retry error layout. The second constructor takes six views out of the inflated tree by
 * slot number, hands them to the parent type, then schedules one bind pass. That pass sets the
 * retry button's text from a string resource. There are no variables and no observed fields, so
 * only the 0x1 bit in mDirtyFlags, set by invalidateAll, ever triggers work.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.zoplay.entertainment.R;

public class GamifiedChallengeErrorViewBindingImpl extends GamifiedChallengeErrorViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are found by view id. Slot 0 is the root. Slot 1, the retry button, is
        // found by its binding tag instead, so it has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBackground, 2);
        sViewsWithIds.put(R.id.retryImg, 3);
        sViewsWithIds.put(R.id.retryTitle, 4);
        sViewsWithIds.put(R.id.retrySubtitle, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GamifiedChallengeErrorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 6 slots indexed as above, and slot 0 holds the root
        // ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public GamifiedChallengeErrorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Clearing the tag removes the marker mapBindings used to find this view, now that the
        // view is captured.
        this.retryButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and requests a rebind, so the button text is
        // applied by the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a concurrent invalidateAll is
            // not lost; the pass then works from the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the text is set once per full rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionsKt.setTextRes(this.retryButton, R.string.retry);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No binding variables exist. Any id is accepted, nothing is stored and the call reports
        // it as set.
        boolean variableSet = true;
        return variableSet;
    }

}
