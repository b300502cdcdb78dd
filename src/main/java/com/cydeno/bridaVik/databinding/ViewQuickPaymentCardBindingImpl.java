/*
 * Concrete quick card payment binding. It maps six views, two of them by id through sViewsWithIds,
 * clears tags on the other four and calls invalidateAll. The flagged rebind sets the CVV hint from
 * a string resource and applies Saira fonts to the CVV field, title and subtitle. mDirtyFlags is
 * the shared state, guarded by the object lock and consumed by executeBindings.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class ViewQuickPaymentCardBindingImpl extends ViewQuickPaymentCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.V6 to slot 4 (quickCardPaymentPayBtn) and R.id.Y0 to slot 5 (cardIcon).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.V6, 4);
        sViewsWithIds.put(R.id.Y0, 5);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public ViewQuickPaymentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root topLayout, 1 etCvv, 2 subtitleText, 3 titleText, and 4 and 5 from the
        // id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewQuickPaymentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot 3 becomes titleText and slot 2
        // becomes subtitleText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            );
        // Tags are cleared for slots 0 to 3 only; slots 4 and 5 were found by id.
        this.etCvv .setTag(null);
        this.topLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Last, because the rebind reads etCvv, titleText and subtitleText.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is set and tested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @return true while a rebind is still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones initial value also reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Used by the data binding library.
     *
     * @return always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variables exist, so both arguments are ignored.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * This layout observes no fields, so no change is ever reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingIndex) {
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Stays 0 unless the dirty branch runs; it is used only inside that branch.
        int inputAndroidStringK = 0;
        synchronized (this) {
            // Read-and-clear under the lock, so an invalidateAll that arrives mid-pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // After invalidateAll, dirtyFlags is 0x1 and all four calls run. With 0, none run.
        if ((dirtyFlags & 0x1L) != 0) {
                    inputAndroidStringK = R.string.K;
                    // Sets the hint by resource id rather than a resolved string.
                    com.velvonix.tictokgame.utils.ExtensionsKt.setHintRes(this.etCvv, inputAndroidStringK);
                    com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.etCvv, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
                    com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
                    // Only the subtitle passes true as the third argument.
                    com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.subtitleText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
        }
    }
}
