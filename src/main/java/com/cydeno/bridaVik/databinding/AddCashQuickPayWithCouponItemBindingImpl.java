/*
 * Concrete binding for the coupon quick pay item. It is built the same way as the plain quick pay
 * item binding but over thirteen slots, the thirteenth holding the coupon animation. Slots 4 and 5
 * hold the big footer and times-more bindings, which this binding contains and observes; their
 * whole-object changes set dirty bits 1 and 0. Bit 2 governs the fixed tick image, subtitle text
 * and header strip, which executeBindings applies before running both child bindings on every
 * pass.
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
import com.cydeno.bridaVik.BR;
import com.cydeno.bridaVik.R;

public class AddCashQuickPayWithCouponItemBindingImpl extends AddCashQuickPayWithCouponItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdsMap;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // The position inside each array pairs an include name with its slot and layout: the big
        // footer goes to slot 4 and the times-more layout to slot 5.
        includedLayouts.setIncludes(0, new String[]{"add_cash_us_big_footer_item", "quick_pay_x_times_more_layout"}, new int[]{4, 5}, new int[]{R.layout.add_cash_us_big_footer_item, R.layout.quick_pay_x_times_more_layout});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.W6, 6);
        viewIdsMap.put(R.id.g9, 7);
        viewIdsMap.put(R.id.f9, 8);
        viewIdsMap.put(R.id.w, 9);
        viewIdsMap.put(R.id.T3, 10);
        viewIdsMap.put(R.id.S8, 11);
        // The one id beyond the plain item's set; its slot 12 is cast to the Lottie view in the
        // constructor.
        viewIdsMap.put(R.id.N8, 12);
    }
    // bit 0: times-more binding, bit 1: footer binding, bit 2: static bindings
    public long dirtyFlags = -1L;
    public AddCashQuickPayWithCouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdsMap));
    }
    public AddCashQuickPayWithCouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingImpl) {
        // Each cast index must match where its slot was filled. Slot 0 is the root, 1 to 3 are
        // tagged views, 4 and 5 are the includes, and 6 to 12 are the id-mapped views.
        super(bindingComponent, root, 2, (AddCashUsBigFooterItemBinding) bindingImpl[4], (com.cydeno.uitoolkit.ui.CydenoTextView) bindingImpl[9]
            , (android.view.View) bindingImpl[10], (android.widget.ImageView) bindingImpl[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingImpl[0], (android.view.View) bindingImpl[6]
            , (com.airbnb.lottie.LottieAnimationView) bindingImpl[12], (com.cydeno.bridaVik.common.utils.TimerView) bindingImpl[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindingImpl[2], (com.cydeno.uitoolkit.ui.CydenoTextView) bindingImpl[8]
            , (android.widget.ImageView) bindingImpl[1], (androidx.constraintlayout.widget.Group) bindingImpl[7]
            , (QuickPayXTimesMoreLayoutBinding) bindingImpl[5]
            );
        this.setContainedBinding(this.footerBinding);
        // These four views were found through binding tags, so the tags are cleared once the views
        // are held in fields.
        this.ivTick.setTag(null);
        this.quickPayTopItem.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.setContainedBinding(this.xTimesMoreParent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only this object's bits; the children are asked afterwards, outside
            // this lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (xTimesMoreParent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with just bit 2; bits 0 and 1 start clear
            // because the children are invalidated on their own.
            dirtyFlags = 4;
        }
        footerBinding.invalidateAll();
        xTimesMoreParent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Id 0 is the times-more binding and id 1 the footer; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimesMore((QuickPayXTimesMoreLayoutBinding) variable, fieldId);
            case 1 :
                return onChangeFooter((AddCashUsBigFooterItemBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeTimesMore(QuickPayXTimesMoreLayoutBinding TimesMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFooter(AddCashUsBigFooterItemBinding Footer, int fieldId) {
        // Example: a BR._all change from the footer turns flags of 4 into 6; any other fieldId
        // leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change reported during this pass raises a new
        // bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int textRes = 0;
        if ((dirtyFlags & 0x4L) != 0L) {
            textRes = R.string.P2;
        }
        // Example: on the first pass after construction the flags are 4, so the tick, subtitle and
        // header strip are set. A pass triggered only by bit 0 or 1 goes straight to the children.
        if ((dirtyFlags & 0x4L) != 0) {
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivTick, "no_land_support/tick.webp", null);
            ExtensionsKt.setTextRes(this.subtitleText, textRes);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.titleText, "no_land_support/top_header_strip.webp", null, null);
        }
        ViewDataBinding.executeBindingsOn(this.footerBinding);
        ViewDataBinding.executeBindingsOn(this.xTimesMoreParent);
    }
}
