/*
 * Declares the typed view holder for the quick pay item that carries a coupon. It has the same
 * shape as the plain quick pay item, plus a Lottie coupon animation and a larger footer binding,
 * and it holds the tick and title as plain ImageView. The static inflate methods inflate the
 * layout resource and cast the binding produced for it to this type; the subclass supplies the
 * views and drives updates.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;
import com.cydeno.bridaVik.common.utils.TimerView;

public abstract class AddCashQuickPayWithCouponItemBinding extends ViewDataBinding {
    @NonNull
    public final AddCashUsBigFooterItemBinding footerBinding;
    @NonNull
    public final CydenoTextView topHeader;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView ivTick;
    @NonNull
    public final ConstraintLayout quickPayTopItem;
    @NonNull
    public final View itemBg;
    /**
     * Filled by view id in the subclass, from the last of its thirteen slots.
     */
    @NonNull
    public final LottieAnimationView couponAnimation;
    @NonNull
    public final TimerView countdownTimer;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView amount;
    /**
     * An ImageView despite its name; the subclass applies a remote background to it.
     */
    @NonNull
    public final ImageView titleText;
    @NonNull
    public final Group topHeaderGroup;
    @NonNull
    public final QuickPayXTimesMoreLayoutBinding xTimesMoreParent;
    /**
     * The argument order must match the casts in AddCashQuickPayWithCouponItemBindingImpl. The
     * many CydenoTextView and View arguments of the same type would accept a swap without any
     * compile error.
     */
    public AddCashQuickPayWithCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AddCashUsBigFooterItemBinding footerBinding, CydenoTextView topHeader, View dividerView
        , ImageView ivTick, ConstraintLayout quickPayTopItem, View itemBg, LottieAnimationView couponAnimation, com.cydeno.bridaVik.common.utils.TimerView countdownTimer, CydenoTextView subtitleText
        , CydenoTextView amount, ImageView titleText, Group topHeaderGroup
        , QuickPayXTimesMoreLayoutBinding xTimesMoreParent) {
        // The subclass passes 2 for _localFieldCount, one observed slot for each nested binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.footerBinding = footerBinding;
        this.topHeader = topHeader;
        this.dividerView = dividerView;
        this.ivTick = ivTick;
        this.quickPayTopItem = quickPayTopItem;
        this.itemBg = itemBg;
        this.couponAnimation = couponAnimation;
        this.countdownTimer = countdownTimer;
        this.subtitleText = subtitleText;
        this.amount = amount;
        this.titleText = titleText;
        this.topHeaderGroup = topHeaderGroup;
        this.xTimesMoreParent = xTimesMoreParent;
    }

    @NonNull
    public static AddCashQuickPayWithCouponItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component from DataBindingUtil; callers needing another component can
        // go through inflateWithComponent.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddCashQuickPayWithCouponItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast succeeds only when the binding created for this layout resource extends this
        // class; otherwise it throws ClassCastException.
        return (AddCashQuickPayWithCouponItemBinding)inflateInternal(inflater, R.layout.j, parent, attachToParent, bindingComponent);
    }
}
