/*
 * Binds the coupon detail card. Eight slots are filled from the inflated views and passed by
 * position to the base type. The title and amount text views have no id entries and are found by
 * binding tags, because they are the targets of the one binding step. On the first rebind, and
 * after each invalidateAll, both get the Saira font at medium weight. Dirty state is one bit
 * guarded by the object lock.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.bridaVik.R;

public class PhCouponDetailCardBindingImpl extends PhCouponDetailCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot map for the icon and spacer views; slots 0 to 2 are found by binding tags
     * instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.coupon_end_icon, 3);
        sViewsWithIds.put(R.id.coupon_left_icon, 4);
        sViewsWithIds.put(R.id.coupon_start_icon, 5);
        sViewsWithIds.put(R.id.coupon_right_icon, 6);
        sViewsWithIds.put(R.id.coupon_spacer, 7);
    }

    public PhCouponDetailCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PhCouponDetailCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // coupon_left_icon (slot 4) becomes ivCircularIcon, coupon_right_icon (slot 6) ivCopyIcon,
        // coupon_start_icon (slot 5) vTopVerticalLine and coupon_end_icon (slot 3)
        // vBottomVerticalLine; slot 2 is the title and slot 1 the amount.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[6], (Space) bindings[7], (CydenoTextView) bindings[2], (CydenoTextView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags that located the two text views are cleared once the views are held as fields.
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Reset under the lock so a rebind requested mid-pass is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            // Runs only on passes where bit 1 is set, so the font is not reapplied on rebinds that
            // leave the flag clear.
            TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.amountText, TextWeight.MEDIUM, false);
        }
    }
}
