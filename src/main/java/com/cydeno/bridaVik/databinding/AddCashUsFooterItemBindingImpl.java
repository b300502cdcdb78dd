/*
 * Binds the smaller add-cash footer and sets one text resource and three remote drawables once per
 * invalidation. The constructor maps nine slots, passes them to the parent, clears the tags of the
 * five tagged views and calls invalidateAll, which sets bit 0x1 and schedules a rebind.
 * executeBindings reads and clears the flags under the lock and styles the views only when that
 * bit was set; there are no variables or observable fields.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.bridaVik.R;

public class AddCashUsFooterItemBindingImpl extends AddCashUsFooterItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    // Views with ids but no binding expressions, mapped to their binding index.
    static {
        // Slots 5 to 8 come from ids and slots 0 to 4 are the tagged views, nine slots in all.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.j0, 5);
        viewIdMap.put(R.id.lb, 6);
        viewIdMap.put(R.id.m, 7);
        viewIdMap.put(R.id.n, 8);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 1.
     */
    public long dirtyFlags = -1L;

    public AddCashUsFooterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    public AddCashUsFooterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, since this layout has no included bindings or observed fields.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.Group) bindings[7],
                (androidx.constraintlayout.widget.Group) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5],
                (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]);

        this.addCashUsParent.setTag(null);
        this.bonusAmount.setTag(null);
        this.addCashCouponImage.setTag(null);
        this.ivPlusDiscountCoupon.setTag(null);
        this.plusIconTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int subtitleTextRes = 0;

        // Example: the first pass copies 1, picks the string id and then applies it with the three
        // drawables; with a copy of 0 the id stays 0 and the apply block is skipped, so the 0 is
        // never used.
        if ((dirtyFlags & 0x1L) != 0) {
            subtitleTextRes = R.string.p;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionsKt.setTextRes(this.bonusAmount, subtitleTextRes);
            EvnoRenViewExtensionsKt.setRemoteDrawable(
                this.addCashCouponImage,
                "no_land_support/diamond_image.png",
                null,
                null
            );
            EvnoRenViewExtensionsKt.setRemoteDrawable(
                this.ivPlusDiscountCoupon,
                "no_land_support/plus_icon.webp",
                null,
                null
            );
            EvnoRenViewExtensionsKt.setRemoteDrawable(
                this.plusIconTwo,
                "no_land_support/plus_icon.webp",
                null,
                null
            );
        }
    }
    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        return true;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR, so only bit 0x1 remains for executeBindings to test.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
