/*
 * Holds ten non-null final references filled once by the constructor: a toolbar container, a
 * scroll view, a button row, three text views, a spacer, an image, a back button and a
 * ProductPurchaseInfoView compound view.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPaymentModeOgBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout paymentToolbar;
    @androidx.annotation.NonNull
    public final android.widget.Space spacer;
    @androidx.annotation.NonNull
    public final android.widget.ImageView secureIcons;
    @androidx.annotation.NonNull
    public final com.velvonix.tictokgame.BackButton backArrow;
    @androidx.annotation.NonNull
    public final android.widget.ScrollView scrollView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout buttonsLayout;
    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView amountText;
    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView totalText;
    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView subtitleText;
    @androidx.annotation.NonNull
    public final com.cydeno.bridaVik.payins.utils.compoundViews.ProductPurchaseInfoView productPurchaseInfoView;

    /**
     * Implementations pass slots in this parameter order, not the field order; amountText,
     * totalText and subtitleText share a type, so any two swapped would compile yet wire the wrong
     * views.
     */
    public FragmentPaymentModeOgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvonix.tictokgame.BackButton backArrow
        , android.widget.ScrollView scrollView
        , androidx.constraintlayout.widget.ConstraintLayout paymentToolbar
        , com.cydeno.uitoolkit.ui.CydenoTextView subtitleText
        , com.cydeno.bridaVik.payins.utils.compoundViews.ProductPurchaseInfoView productPurchaseInfoView
        , android.widget.LinearLayout buttonsLayout
        , android.widget.ImageView secureIcons
        , android.widget.Space spacer
        , com.cydeno.uitoolkit.ui.CydenoTextView amountText
        , com.cydeno.uitoolkit.ui.CydenoTextView totalText
    ) {
        // The implementation passes 0, so the parent tracks no observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.scrollView = scrollView;
        this.paymentToolbar = paymentToolbar;
        this.subtitleText = subtitleText;
        this.productPurchaseInfoView = productPurchaseInfoView;
        this.buttonsLayout = buttonsLayout;
        this.secureIcons = secureIcons;
        this.spacer = spacer;
        this.amountText = amountText;
        this.totalText = totalText;
    }

}
