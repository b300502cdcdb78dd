/*
 * Binds a layout that includes the total-benefit and benefit-card layouts and keeps the two child
 * bindings in step with this one. sIncludes tells mapBindings to create the child bindings for
 * slots 1 and 2, and the constructor registers both as contained bindings. invalidateAll,
 * executeBindings and hasPendingBindings each forward to both children. A change reported by a
 * child sets a dirty bit here through onFieldChange, which keeps hasPendingBindings true until the
 * next executeBindings.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class LayoutMiddlePartBindingImpl extends LayoutMiddlePartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, and 1 and 2 are the included layouts. setIncludes index 0
        // places both includes directly inside the root view. The names, slot numbers and layout
        // ids are matched by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_total_benefit", "layout_benefit_card"},
                new int[]{1, 2},
                new int[]{R.layout.layout_total_benefit,
                        R.layout.layout_benefit_card});
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // 0x1: totalBenefit changed, 0x2: benefitCard changed, 0x4: everything invalidated
    public long dirtyFlags = -1;

    public LayoutMiddlePartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutMiddlePartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 observes totalBenefit and 1 observes benefitCard, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
                , (LayoutBenefitCardBinding) bindings[2]
                , (LayoutTotalBenefitBinding) bindings[1]
        );
        // setContainedBinding links each child to this binding, so a rebind requested by a child
        // is scheduled through this one.
        setContainedBinding(this.benefitCard);
        setContainedBinding(this.totalBenefit);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared but never read, so each pass forwards to both children
            // whichever bit was set.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.totalBenefit);
        ViewDataBinding.executeBindingsOn(this.benefitCard);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, so a parent executePendingBindings
        // call still reaches a dirty child.
        if (totalBenefit.hasPendingBindings()) {
            return true;
        }
        if (benefitCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds their
        // flags already set.
        totalBenefit.invalidateAll();
        benefitCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeClTotalBenefit((LayoutTotalBenefitBinding) object, fieldId);
            case 1:
                return onChangeCardGroup((LayoutBenefitCardBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeClTotalBenefit(LayoutTotalBenefitBinding totalBenefit, int fieldId) {
        // fieldId 0 is the catch-all id for any change of the child binding as a whole. Other ids
        // return false, so they trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCardGroup(LayoutBenefitCardBinding benefitCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
