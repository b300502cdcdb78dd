/*
 * Binds the withdrawal limit bottom sheet: it maps seven views, keeps the root layout itself and
 * links the warning stub proxy. On each bind it sets the action button text from a string in the R
 * class of the loyaltyprogram package. Like the other bindings, it has one dirty bit shared by
 * invalidateAll, hasPendingBindings and executeBindings. It also rebinds any inflated warning
 * content on every pass.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class WithdrawalLimitBottomSheetLayoutBindingImpl extends WithdrawalLimitBottomSheetLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are found by id; slot 0 is the root and slot 1 the cta button, both tagged.
        sViewsWithIds.put(R.id.n3, 2);
        sViewsWithIds.put(R.id.r3, 3);
        sViewsWithIds.put(R.id.h0, 4);
        sViewsWithIds.put(R.id.wb, 5);
        sViewsWithIds.put(R.id.y7, 6);
    }
    /**
     * Kept in the subclass because the parent constructor has no parameter for the root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WithdrawalLimitBottomSheetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots for indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public WithdrawalLimitBottomSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] is the ViewStub, wrapped in a proxy before being passed; bindings[6] is the
        // RecyclerView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[1]
            , (android.view.View) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            );
        // Only the two tagged views, cta and the root, have tags to clear.
        this.cta.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the proxy to this binding, so content inflated later from the stub joins its rebind
        // cycle.
        this.warningStub.setContainingBinding(this);
        setRootTag(root);
        // Replaces the all-ones initializer with the single bit and queues the first bind.
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        int actionButtonTextRes = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock, so a concurrent invalidateAll is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Taken from the R class of a different package than the layout's own R.
                actionButtonTextRes = com.velvonix.tictokgame.loyaltyprogram.R.string.i;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.cta, actionButtonTextRes);
        }
        // Runs on every pass, dirty or not, once the stub has inflated; before that, getBinding is
        // null and nothing happens.
        if (warningStub.getBinding() != null) {
            executeBindingsOn(warningStub.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
