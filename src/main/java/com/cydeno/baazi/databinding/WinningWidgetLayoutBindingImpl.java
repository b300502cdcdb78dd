/*
 * Binds the winning widget layout from an array of root views, with mapBindings scanning all of
 * them into five slots. When the single invalidate flag is set, executeBindings loads two remote
 * icon images and sets the prize text's gradient and stroke colours, then runs any binding
 * inflated from the stub. The table match-making binding contains this one, invalidates it from
 * its own invalidateAll and runs it on every pass.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WinningWidgetLayoutBindingImpl extends WinningWidgetLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the stub, slot 1, is found by id; slots 0, 2, 3 and 4 are tagged views.
        sViewsWithIds.put(com.cydeno.baazi.R.id.u2, 1);
    }

    public WinningWidgetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    public WinningWidgetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the root handed to ViewDataBinding, while setRootTag below tags every root
        // in the array.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , (android.widget.ImageView) bindings[0]
            , (com.velvonix.tictokgame.view.DualCurrencyCompoundView) bindings[4]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[2]
            );
        this.infoIcon.setTag(null);
        this.stubProxy.setContainingBinding(this);
        this.trophyIcon.setTag(null);
        this.prizeView.setTag(null);
        this.prizeText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here; with no observed fields, nothing else in this class
                // sets mDirtyFlags.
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
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int prizeTextGradientColorsRes = 0;
        int prizeTextStrokeColorsRes = 0;

        // Example: after invalidateAll, dirtyFlags is 0x1, so both icons load and prizeText gets
        // its gradient then its stroke; a later pass with flags 0 skips both blocks and only
        // checks the stub.
        if ((dirtyFlags & 0x1L) != 0) {
                prizeTextGradientColorsRes = com.cydeno.baazi.R.array.m;
                prizeTextStrokeColorsRes = com.cydeno.baazi.R.array.l;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImage(this.infoIcon, "no_land_support/gcd_info_icon.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImage(this.trophyIcon, "no_land_support/gcd_trophy_icon.png", null);
            // The gradient goes through the single-resource setter, and the stroke through the
            // two-argument one with null for the gradient.
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResource(this.prizeText, prizeTextGradientColorsRes);
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.prizeText, null, prizeTextStrokeColorsRes);
        }
        // Only a stub that has been inflated with a binding gets its bindings executed.
        if (this.stubProxy.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.stubProxy.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
