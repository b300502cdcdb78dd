/*
 * Wires the daily-transaction layout and its included tax-free layout, and applies one font
 * setting on a full rebind. The constructor casts an 8-slot array into the superclass fields,
 * registers the included binding, then invalidates. executeBindings sets the title font when bit
 * 0x2 is set and runs the included binding's pending work on every pass. A change in the included
 * layout sets bit 0x1, which schedules a pass without repeating the font call.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.bridaVik.BR;
import com.cydeno.bridaVik.R;

public class FragmentDailyTransactionBindingImpl extends FragmentDailyTransactionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include sits directly in the root at slot 0, and its binding fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"tax_free_limit_reached"},
                new int[]{2},
                new int[]{com.cydeno.bridaVik.R.layout.tax_free_limit_reached});
        // Ids and field names differ; for example, progress_bar lands in slot 3 and becomes
        // secondaryList, and summaryGroup in slot 7 becomes rvProgressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.transactionList, 4);
        sViewsWithIds.put(R.id.secondaryList, 5);
        sViewsWithIds.put(R.id.emptyImage, 6);
        sViewsWithIds.put(R.id.summaryGroup, 7);
    }

    // 0x1: included tax-free layout changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDailyTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentDailyTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view the layout puts in that slot; bindings[2] is the included
        // binding rather than a view, and slot 0 goes to rootLayout below.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.ProgressBar) bindings[7]
                , (com.cydeno.bridaVik.databinding.TaxFreeLimitReachedBinding) bindings[2]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the include as local field 0, so its changes are routed to
        // onChangeTaxFreeLimitReached.
        setContainedBinding(this.taxFreeLimitReached);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTaxFreeLimitReached((com.cydeno.bridaVik.databinding.TaxFreeLimitReachedBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change to all properties (BR._all) sets bit 0x1; a change to a single property
     * returns false and triggers nothing.
     */
    public final boolean onChangeTaxFreeLimitReached(com.cydeno.bridaVik.databinding.TaxFreeLimitReachedBinding TaxFreeLimitReached, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The font is set only on a full rebind; a pass started only by bit 0x1 skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, true);
        }
        executeBindingsOn(this.taxFreeLimitReached);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, because it runs inside this binding's
        // executeBindings.
        if (taxFreeLimitReached.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Dirties the included layout as well, so a full rebind refreshes both.
        taxFreeLimitReached.invalidateAll();
        requestRebind();
    }
}
