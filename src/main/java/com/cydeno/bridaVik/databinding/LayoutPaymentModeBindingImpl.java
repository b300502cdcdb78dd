/*
 * Concrete binding for a payment mode row that contains two included layouts. mapBindings fills 15
 * slots: the root is slot 0, tagged views are slots 1 to 6, the two included bindings are slots 7
 * and 8, and views found by id are slots 9 to 14. This binding's own constants use dirty bit 0x4.
 * Bits 0x1 and 0x2 record whole-object changes reported by the status child and the alert child.
 * invalidateAll and hasPendingBindings both cascade to the children. executeBindings applies
 * remote images, the header text and fonts when 0x4 is set, then always runs the children's
 * pending bindings.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class LayoutPaymentModeBindingImpl extends LayoutPaymentModeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes hang off the root, index 0. payment_mode_status goes to slot 7 and
        // layout_low_success_rate_alert to slot 8, each with the layout resource to inflate.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[]{"payment_mode_status", "layout_low_success_rate_alert"}
            , new int[]{7, 8}
            , new int[]{R.layout.payment_mode_status, R.layout.layout_low_success_rate_alert});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 14 are found by id. Several of them are fields in the parent but are never
        // touched in executeBindings.
        sViewsWithIds.put(R.id.payment_mode_icon, 9);
        sViewsWithIds.put(R.id.payment_mode_guideline, 10);
        sViewsWithIds.put(R.id.payment_mode_subtitle, 11);
        sViewsWithIds.put(R.id.payment_mode_divider, 12);
        sViewsWithIds.put(R.id.payment_mode_container, 13);
        sViewsWithIds.put(R.id.payment_mode_separator, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPaymentModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LayoutPaymentModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two child bindings, matching the 0 and 1 cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.cydeno.bridaVik.databinding.LayoutLowSuccessRateAlertBinding) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.view.View) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.cydeno.bridaVik.databinding.PaymentModeStatusBinding) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            );
        // Registers this binding as the alert child's container so the two are treated as one
        // tree. The status child is registered the same way below.
        setContainedBinding(this.lowSuccessRateAlert);
        this.closeIcon.setTag(null);
        this.deleteMode.setTag(null);
        this.linkNow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.paymentModeStatus);
        this.paymentNext.setTag(null);
        this.nameText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks this layout's own constants dirty. The children are reset by their own
                // invalidateAll calls next.
                mDirtyFlags = 0x4L;
        }
        paymentModeStatus.invalidateAll();
        lowSuccessRateAlert.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if either child has work, even when this binding's own flags
        // are clear.
        if (paymentModeStatus.hasPendingBindings()) {
            return true;
        }
        if (lowSuccessRateAlert.hasPendingBindings()) {
            return true;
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
        // Any localFieldId other than 0 or 1 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentModeStatus((com.cydeno.bridaVik.databinding.PaymentModeStatusBinding) object, fieldId);
            case 1 :
                return onChangeLowSuccessRateAlert((com.cydeno.bridaVik.databinding.LayoutLowSuccessRateAlertBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePaymentModeStatus(com.cydeno.bridaVik.databinding.PaymentModeStatusBinding PaymentModeStatus, int fieldId) {
        // Only a whole-object change (BR._all) is recorded. Any other field id returns false, so
        // this binding ignores finer changes in the child.
        if (fieldId == com.cydeno.bridaVik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLowSuccessRateAlert(com.cydeno.bridaVik.databinding.LayoutLowSuccessRateAlertBinding LowSuccessRateAlert, int fieldId) {
        if (fieldId == com.cydeno.bridaVik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int headerTextResId = 0;
        // Example: on the first pass mDirtyFlags is 0x4, so headerTextResId becomes the header
        // string resource. If only 0x1 were set, this block and the next would be skipped.
        if ((dirtyFlags & 0x4L) != 0) {
                headerTextResId = com.velvonix.tictokgame.core.R.string.payment_mode_header;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Every image here is loaded from a fixed relative path with a null third
                // argument.
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.closeIcon, "no_land_support/ic_close_grey.png", null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.deleteMode, "no_land_support/ic_close_payment_mode.webp", null);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.linkNow, headerTextResId);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.paymentNext, "no_land_support/ic_payment_mode_next.png", null);
            // nameText gets SEMI_BOLD and amountText gets MEDIUM, so the name reads heavier than
            // the amount.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.nameText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.amountText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        }
        // Runs whatever the row's own bits are. The alert child's executeBindings only restyles
        // when its own bit is set, so repeated calls do no view work.
        executeBindingsOn(paymentModeStatus);
        executeBindingsOn(lowSuccessRateAlert);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentModeStatus
        flag 1 (0x2L): lowSuccessRateAlert
        flag 2 (0x4L): null
    flag mapping end*/
}
