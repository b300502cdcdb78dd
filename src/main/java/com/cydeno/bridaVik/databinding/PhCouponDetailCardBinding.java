/*
 * Holds references to the coupon detail card's views and offers inflation entry points for its
 * layout. Both inflate methods build the view with no parent and without attaching it, so the
 * caller must add the returned root to a container itself. The constructor takes views in an order
 * unlike the field order, and subclasses follow it by position.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class PhCouponDetailCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView vBottomVerticalLine;

    @NonNull
    public final ImageView ivCircularIcon;
    @NonNull
    public final ImageView ivCopyIcon;

    @NonNull
    public final CydenoTextView titleText;

    @NonNull
    public final CydenoTextView amountText;

    @NonNull
    public final Space spacer;

    @NonNull
    public final ImageView vTopVerticalLine;

    /**
     * The order is circular icon, copy icon, spacer, title, amount, then the top and bottom lines.
     */
    public PhCouponDetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCircularIcon, ImageView ivCopyIcon, Space spacer, CydenoTextView titleText, CydenoTextView amountText, ImageView vTopVerticalLine, ImageView vBottomVerticalLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCircularIcon = ivCircularIcon;
        this.ivCopyIcon = ivCopyIcon;
        this.spacer = spacer;
        this.titleText = titleText;
        this.amountText = amountText;
        this.vTopVerticalLine = vTopVerticalLine;
        this.vBottomVerticalLine = vBottomVerticalLine;
    }

    @NonNull
    public static PhCouponDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component held by DataBindingUtil, which is null
        // unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhCouponDetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout_ attributes yield no LayoutParams until the view
        // is added somewhere.
        return (PhCouponDetailCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ph_coupon_detail_card, null, false, component);
    }
}
