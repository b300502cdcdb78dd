/*
 * Binds the larger add-cash footer, which holds two included benefit-item bindings next to its own
 * views. The static block places the two includes in slots 8 and 9 and the id-only views in slots
 * 10 to 16. The constructor registers the includes as contained bindings and calls invalidateAll,
 * which sets bit 0x4, invalidates both includes and schedules a rebind. executeBindings styles
 * this layout's own views only when bit 0x4 is set and then always runs the pending bindings of
 * both includes. The lifecycle owner and the pending-binding check are forwarded to the includes
 * too.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.bridaVik.BR;
import com.cydeno.bridaVik.R;

public class AddCashUsBigFooterItemBindingImpl extends AddCashUsBigFooterItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    // Two included footer item layouts, then views with ids but no binding expressions.
    static {
        // 17 slots cover indices 0 to 16. setIncludes(0, ...) places both includes directly in the
        // slot 0 root, bound at slots 8 and 9, and uses the same layout for each.
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(0, new String[] {"add_cash_extra_benefit_footer_item","add_cash_extra_benefit_footer_item"}, new int[] {8, 9}, new int[] {com.cydeno.bridaVik.R.layout.add_cash_extra_benefit_footer_item, com.cydeno.bridaVik.R.layout.add_cash_extra_benefit_footer_item});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.j0, 10);
        viewIdMap.put(R.id.lb, 11);
        viewIdMap.put(R.id.X5, 12);
        viewIdMap.put(R.id.m, 13);
        viewIdMap.put(R.id.n, 14);
        viewIdMap.put(R.id.Y5, 15);
        viewIdMap.put(R.id.addCashCouponImage, 16);
    }

    /**
     * Bit 0x1 is set by a change to local field 0, 0x2 by local field 1 and 0x4 by invalidateAll;
     * the constructor's invalidateAll replaces the initial all-ones value.
     */
    public long dirtyFlags = -1L;

    public AddCashUsBigFooterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }

    public AddCashUsBigFooterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, one for each included binding. Note that discountCoupon
        // comes from bindings[9] and freeTicket from bindings[8].
        super(bindingComponent, root, 2,
                (androidx.constraintlayout.widget.Group) bindings[13],
                (androidx.constraintlayout.widget.Group) bindings[14],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10],
                (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2],
                (AddCashExtraBenefitFooterItemBinding) bindings[9],
                (AddCashExtraBenefitFooterItemBinding) bindings[8],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[7],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (android.view.View) bindings[12],
                (androidx.constraintlayout.widget.Group) bindings[15],
                (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11],
                (androidx.appcompat.widget.AppCompatImageView) bindings[16]);

        this.addCashUsParent.setTag(null);
        this.bonusAmount.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.discountCoupon);
        setContainedBinding(this.freeTicket);
        this.pointsIcon.setTag(null);
        this.ivInfo.setTag(null);
        this.ivPlusDiscountCoupon.setTag(null);
        this.plusIconTwo.setTag(null);
        this.plusIconThree.setTag(null);
        this.plusIconFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 goes to discountCoupon and 1 goes to freeTicket. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onExtraBenefitOneChanged((com.cydeno.bridaVik.databinding.AddCashExtraBenefitFooterItemBinding) variable, fieldId);
            case 1 :
                return onExtraBenefitTwoChanged((com.cydeno.bridaVik.databinding.AddCashExtraBenefitFooterItemBinding) variable, fieldId);
        }
        return false;
    }
    public final boolean onExtraBenefitOneChanged(com.cydeno.bridaVik.databinding.AddCashExtraBenefitFooterItemBinding ExtraBenefitOne, int fieldId) {
        // Only a change reported for the whole object counts; any other field id leaves the flags
        // alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onExtraBenefitTwoChanged(com.cydeno.bridaVik.databinding.AddCashExtraBenefitFooterItemBinding ExtraBenefitTwo, int fieldId) {
        // Same rule as above, but it sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // Example: after construction the copy is 4, so 4 & 0x4 is nonzero and the text and five
        // icons are set; if a later change sets only 0x1, the copy is 1, 1 & 0x4 is 0 and these
        // views are left as they are.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int subtitleTextRes = 0;

        if ((dirtyFlags & 0x4L) != 0) {
            subtitleTextRes = R.string.p;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ExtensionsKt.setTextRes(this.bonusAmount, subtitleTextRes);
            EvnoRenViewExtensionsKt.setRemoteDrawable(
                this.pointsIcon,
                "no_land_support/vip_points.webp",
                null,
                null
            );
            EvnoRenViewExtensionsKt.setRemoteDrawable(
                this.ivInfo,
                "no_land_support/info_icon_add_cash.webp",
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
            EvnoRenViewExtensionsKt.setRemoteDrawable(
                this.plusIconThree,
                "no_land_support/plus_icon.webp",
                null,
                null
            );
            EvnoRenViewExtensionsKt.setRemoteDrawable(
                this.plusIconFour,
                "no_land_support/plus_icon.webp",
                null,
                null
            );
        }
        // These calls sit outside the flag checks, so on every pass each include is asked to
        // execute its pending bindings, whatever the flags.
        ViewDataBinding.executeBindingsOn(this.freeTicket);
        ViewDataBinding.executeBindingsOn(this.discountCoupon);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that both included bindings use the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.freeTicket.setLifecycleOwner(lifecycleOwner);
        this.discountCoupon.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        return true;
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or if either include reports pending work;
        // freeTicket is checked before discountCoupon.
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        if (freeTicket.hasPendingBindings()) {
            return true;
        }
        if (discountCoupon.hasPendingBindings()) {
            return true;
        }
        return false;

    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x4, the one executeBindings checks, and clears bits 0x1 and 0x2 in the
            // same assignment.
            dirtyFlags = 4;
        }
        // The includes are invalidated before requestRebind, so the scheduled pass finds them
        // pending when it calls executeBindingsOn.
        freeTicket.invalidateAll();
        discountCoupon.invalidateAll();
        requestRebind();
    }
}
