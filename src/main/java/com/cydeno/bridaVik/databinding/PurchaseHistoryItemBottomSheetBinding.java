/*
 * Holds final references to the views of a purchase history bottom sheet: toolkit text views, two
 * toolkit buttons, images, a LinearLayout, a divider, a separator and a constraint group. It
 * declares no variables and no inflate helpers. An instance therefore comes only from a subclass
 * that resolves each view and passes it to the constructor. That subclass's executeBindings then
 * styles the text views and loads images into them.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class PurchaseHistoryItemBottomSheetBinding extends ViewDataBinding {
    /**
     * Its type is written out in full, but it is the same toolkit text view class as the imported
     * one; it is also the last constructor parameter.
     */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvExpiredText;
    @NonNull
    public final CydenoTextView actionText;
    @NonNull
    public final CydenoTextView amountText;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final CydenoTextView footerText;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final ImageView ivInfoIcon;
    /**
     * A ConstraintLayout Group, so changing its visibility changes every view it references
     * together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group statusGroup;
    @NonNull
    public final CydenoTextView tvExpireText;
    @NonNull
    public final CydenoTextView noteText;
    @NonNull
    public final CydenoButton primaryButton;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final CydenoTextView referenceText;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final CydenoTextView dateText;
    @NonNull
    public final CydenoButton secondaryButton;
    @NonNull
    public final View separator;
    @NonNull
    public final CydenoTextView statusText;
    @NonNull
    public final ImageView ivPurchaseIcon;
    @NonNull
    public final CydenoTextView tvExpireDays;
    @NonNull
    public final CydenoTextView titleText;

    /**
     * The parameter order differs from the field order: images first, then buttons and layout
     * views, then text views, with tvExpiredText last. A subclass must pass views in exactly this
     * order, because many adjacent parameters share a type and a swap would still compile.
     */
    public PurchaseHistoryItemBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivInfoIcon
        , ImageView firstImage
        , ImageView secondImage
        , ImageView ivPurchaseIcon
        , CydenoButton primaryButton
        , android.widget.LinearLayout contentLayout
        , android.view.View divider
        , CydenoButton secondaryButton
        , CydenoTextView titleText
        , View separator
        , androidx.constraintlayout.widget.Group statusGroup
        , CydenoTextView dateText
        , CydenoTextView tvExpireDays
        , CydenoTextView tvExpireText
        , CydenoTextView amountText
        , CydenoTextView statusText
        , CydenoTextView noteText
        , CydenoTextView referenceText
        , CydenoTextView footerText
        , CydenoTextView actionText
    , com.cydeno.uitoolkit.ui.CydenoTextView tvExpiredText) {
        // The local field count comes from the subclass, which passes 0 because no observable
        // field is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        // Because the fields are final, this constructor is the only place they are set, each from
        // the parameter of the same name.
        this.tvExpiredText = tvExpiredText;
        this.ivInfoIcon = ivInfoIcon;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.ivPurchaseIcon = ivPurchaseIcon;
        this.primaryButton = primaryButton;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.separator = separator;
        this.statusGroup = statusGroup;
        this.dateText = dateText;
        this.tvExpireDays = tvExpireDays;
        this.tvExpireText = tvExpireText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.referenceText = referenceText;
        this.footerText = footerText;
        this.actionText = actionText;
    }

}
