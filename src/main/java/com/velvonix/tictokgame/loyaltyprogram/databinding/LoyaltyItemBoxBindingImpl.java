/*
 * Binds the loyalty_item_box layout, which has no variables, no observed fields and nothing to
 * apply, so executeBindings only clears mDirtyFlags. The constructor maps two slots, the root
 * LinearLayout by tag and the title text by id, and then invalidates. As a result,
 * hasPendingBindings stays true until the first pass runs, then false until invalidateAll is
 * called again.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.loyaltyprogram.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class LoyaltyItemBoxBindingImpl extends LoyaltyItemBoxBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title text is found by id at slot 1; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.Y0, 1);
    }
    public long mDirtyFlags = -1L;

    public LoyaltyItemBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LoyaltyItemBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (CydenoTextView) bindings[1]
            );
        this.loyaltyBenefitBoxLayout.setTag(null);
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bindings to apply, zeroing the flags is the whole pass, and it is what makes
        // hasPendingBindings turn false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
