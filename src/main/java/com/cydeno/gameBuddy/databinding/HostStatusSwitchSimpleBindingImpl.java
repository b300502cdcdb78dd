/*
 * Maps the host status switch layout into a six-slot array by view id, with the root at slot 0,
 * and passes the slots to the base constructor. It has no variables, includes or binding
 * expressions. Its rebind cycle therefore only sets and clears a single dirty bit, and a binding
 * pass changes no view.
 */
package com.cydeno.gameBuddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.gameBuddy.R;

public class HostStatusSwitchSimpleBindingImpl extends HostStatusSwitchSimpleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Slots 1 to 5 come from view ids; slot 0 is the root, which mapBindings records directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.host_status_background, 1);
        sViewsWithIds.put(R.id.host_status_loading_animation, 2);
        sViewsWithIds.put(R.id.host_status_footer, 3);
        sViewsWithIds.put(R.id.host_status_message, 4);
        sViewsWithIds.put(R.id.host_status_progress, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HostStatusSwitchSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HostStatusSwitchSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: coinLottie is slot 2,
        // progressBar slot 5, statusSwitch slot 1, statusText slot 4 and thumb slot 3.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.view.View) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Only the root's tag is cleared, because the other five views were found by id rather
        // than by tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit 0x1 and schedules a pass; that pass only clears the bit again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is updated. Clearing the mask is what makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
