/*
 * Binds one benefit row and applies fonts only, medium weight to the label and semi-bold to the
 * value. Construction maps five slots, passes the guideline, the icon and both text views to the
 * parent type, and invalidates. When the row is included, the parent's invalidateAll calls this
 * object's invalidateAll, and the parent's executeBindings flushes it through executeBindingsOn.
 * This row's dirty flags also feed the parent's hasPendingBindings.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.loyaltyprogram.R;

public class ItemLoyaltyBenefitsListBindingImpl extends ItemLoyaltyBenefitsListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The icon and guideline at slots 3 and 4 are found by id. The two text views at slots 1
        // and 2 are not listed here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_benefit, 3);
        sViewsWithIds.put(R.id.guideline, 4);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemLoyaltyBenefitsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemLoyaltyBenefitsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as guideline 4, icon 3, label 1 and value 2 to match the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.benefitText.setTag(null);
        this.benefitValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate the dataobject
    @Override
    public void invalidateAll() {
        // Writes under the same lock that executeBindings uses to take and clear the flags.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // Check if dataobject has been invalidated
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Both weights start null and are assigned only in the dirty branch below.
        com.cydeno.uitoolkit.utils.TextWeight bindingFontValue = null;
        com.cydeno.uitoolkit.utils.TextWeight bindingFontValue1 = null;
        long dirtyFlags = 0;

        // Flags are taken and cleared in one locked step, so an invalidation during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x1, so both fonts are set. A second pass
        // with flags 0 changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                bindingFontValue = com.cydeno.uitoolkit.utils.TextWeight.MEDIUM;
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(benefitText, (bindingFontValue), ((boolean) ((true))));
                bindingFontValue1 = com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD;
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(benefitValue, (bindingFontValue1), ((boolean) ((true))));
        }
    }
}
