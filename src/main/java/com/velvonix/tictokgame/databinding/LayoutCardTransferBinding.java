/*
 * Abstract holder for a card-transfer layout under a root ConstraintLayout. It contains a submit
 * button, a list container inside a scroll view, a divider, a phone-number input view, and four
 * text views for the heading, the prompt and two disclaimers. A subclass finds these views and
 * passes them to the constructor, which stores each one as a final public field.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCardTransferBinding extends ViewDataBinding {

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton btnSubmit;

    /**
     * Held alongside its NestedScrollView; the subclass binds no value to either of them.
     */
    @NonNull
    public final android.widget.LinearLayout cardList;

    @NonNull
    public final androidx.core.widget.NestedScrollView cardListScroll;

    @NonNull
    public final android.view.View divider;

    /**
     * Root of the layout, filled from slot 0 by the subclass.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentContainer;

    /**
     * App-specific input view that the subclass collects but applies no binding to.
     */
    @NonNull
    public final com.velvonix.tictokgame.otpView.PhoneNumberInputView phoneNumberView;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvDisclaimer;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvDisclaimerRed;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvEnterNumber;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvHeading;

    /**
     * The subclass must pass the views in this order. Several parameters share the CydenoTextView
     * type, so a swapped slot would compile and run with the views silently exchanged.
     */
    public LayoutCardTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cydeno.uitoolkit.ui.CydenoButton btnSubmit, android.widget.LinearLayout cardList, androidx.core.widget.NestedScrollView cardListScroll, android.view.View divider, androidx.constraintlayout.widget.ConstraintLayout parentContainer, com.velvonix.tictokgame.otpView.PhoneNumberInputView phoneNumberView, com.cydeno.uitoolkit.ui.CydenoTextView tvDisclaimer, com.cydeno.uitoolkit.ui.CydenoTextView tvDisclaimerRed, com.cydeno.uitoolkit.ui.CydenoTextView tvEnterNumber, com.cydeno.uitoolkit.ui.CydenoTextView tvHeading) {
        // The local field count goes to ViewDataBinding before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cardList = cardList;
        this.cardListScroll = cardListScroll;
        this.divider = divider;
        this.parentContainer = parentContainer;
        this.phoneNumberView = phoneNumberView;
        this.tvDisclaimer = tvDisclaimer;
        this.tvDisclaimerRed = tvDisclaimerRed;
        this.tvEnterNumber = tvEnterNumber;
        this.tvHeading = tvHeading;
    }

}
