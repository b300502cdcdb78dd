/*
 * Binds a three-view layout that is inflated from an array of root views rather than one root, and
 * its only binding writes one fixed string resource into textView. The constructor finds the views
 * by their binding tags, clears those tags and calls invalidateAll, which sets bit 0x1 and
 * schedules a rebind. executeBindings later consumes that bit and sets the text. No variables or
 * observed fields take part, so the text is written again only after another invalidateAll.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.core.R;

public class ResultEntryAmountViewBindingImpl extends ResultEntryAmountViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ResultEntryAmountViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // With sViewsWithIds null, all three slots are filled from binding tags on the views under
        // the roots, and the count 3 covers slots 0 to 2 as cast below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    public ResultEntryAmountViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.velvonix.tictokgame.view.SingleCurrencyView) bindings[1]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.amountView.setTag(null);
        this.currencyIcon.setTag(null);
        this.textView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The field initializer runs before the constructor body, so after construction this
            // replaces the all-ones start value and exactly bit 0x1 is pending.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidateAll that arrives
            // during the view update below sets the bit again for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cydenoRegularTextView = 0;
        if ((dirtyFlags & 0x1L) != 0) {
                cydenoRegularTextView = R.string.C0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.textView, cydenoRegularTextView);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
