/*
 * Abstract binding for a payment bottom sheet that holds its views in final fields: a buy button,
 * two Groups, three matched currency rows of icon, text and LinearLayout, and heading, message,
 * poster and consent views. The constructor takes every view by position and stores it.
 * containerLayout is stored twice, once under its own name and once as rootLayout.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class PaymentBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final CydenoButton buyBtn;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
     * call shows or hides the whole block.
     */
    @NonNull
    public final Group buyZoPassGroup;
    @NonNull
    public final CydenoTextView buyZoPassText;
    @NonNull
    public final View cardDrawable;
    /**
     * Like buyZoPassGroup, a Group whose visibility toggles all of its referenced views together.
     */
    @NonNull
    public final Group consentGroup;
    @NonNull
    public final AppCompatImageView consentIcon;
    @NonNull
    public final CydenoTextView consentTextView;
    @NonNull
    public final ConstraintLayout containerLayout;
    /** The same view as containerLayout, read under a second name. */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The currency icons, texts and layouts come in triples keyed by suffix 1 to 3, and each
     * member of a triple arrives as a separate constructor parameter.
     */
    @NonNull
    public final AppCompatImageView currencyIcon1;
    @NonNull
    public final AppCompatImageView currencyIcon2;
    @NonNull
    public final AppCompatImageView currencyIcon3;
    @NonNull
    public final CydenoTextView currencyText1;
    @NonNull
    public final CydenoTextView currencyText2;
    @NonNull
    public final CydenoTextView currencyText3;
    @NonNull
    public final LinearLayout currencyLayout1;
    @NonNull
    public final LinearLayout currencyLayout2;
    @NonNull
    public final LinearLayout currencyLayout3;
    @NonNull
    public final CydenoTextView headingText;
    @NonNull
    public final AppCompatImageView labelIcon;
    @NonNull
    public final AppCompatImageView movieLabelIcon;
    @NonNull
    public final AppCompatImageView moviePoster;
    @NonNull
    public final View movieView;
    @NonNull
    public final CydenoTextView paymentMessage;
    @NonNull
    public final CydenoTextView seriesTitleText;
    @NonNull
    public final View zoPassBackground;
    @NonNull
    public final AppCompatImageView zoPassIcon;


    /**
     * Takes twenty-six views, all by position, and eight AppCompatImageView and eight
     * CydenoTextView parameters share a type each. The compiler cannot catch two swapped
     * arguments, so the calling subclass must keep this exact order.
     */
    public PaymentBottomSheetBinding(Object unused, View root, int localFieldCount
        , CydenoButton buyBtn
        , Group buyZoPassGroup
        , CydenoTextView buyZoPassText
        , View cardDrawable
        , Group consentGroup
        , AppCompatImageView consentIcon
        , CydenoTextView consentTextView
        , ConstraintLayout containerLayout
        , AppCompatImageView currencyIcon1
        , AppCompatImageView currencyIcon2
        , AppCompatImageView currencyIcon3
        , CydenoTextView currencyText1
        , CydenoTextView currencyText2
        , CydenoTextView currencyText3
        , LinearLayout currencyLayout1
        , LinearLayout currencyLayout2
        , LinearLayout currencyLayout3
        , CydenoTextView headingText
        , AppCompatImageView labelIcon
        , AppCompatImageView movieLabelIcon
        , AppCompatImageView moviePoster
        , View movieView
        , CydenoTextView paymentMessage
        , CydenoTextView seriesTitleText
        , View zoPassBackground
        , AppCompatImageView zoPassIcon
    ) {
        // ViewDataBinding setup runs first; every view field is assigned only after it returns.
        super(unused, root, localFieldCount);
        this.buyBtn = buyBtn;
        this.buyZoPassGroup = buyZoPassGroup;
        this.buyZoPassText = buyZoPassText;
        this.cardDrawable = cardDrawable;
        this.consentGroup = consentGroup;
        this.consentIcon = consentIcon;
        this.consentTextView = consentTextView;
        this.containerLayout = containerLayout;
        // No separate view is passed for rootLayout; it gets the containerLayout reference, so
        // visibility or layout changes made through one name show through the other.
        this.rootLayout = containerLayout;
        this.currencyIcon1 = currencyIcon1;
        this.currencyIcon2 = currencyIcon2;
        this.currencyIcon3 = currencyIcon3;
        this.currencyText1 = currencyText1;
        this.currencyText2 = currencyText2;
        this.currencyText3 = currencyText3;
        this.currencyLayout1 = currencyLayout1;
        this.currencyLayout2 = currencyLayout2;
        this.currencyLayout3 = currencyLayout3;
        this.headingText = headingText;
        this.labelIcon = labelIcon;
        this.movieLabelIcon = movieLabelIcon;
        this.moviePoster = moviePoster;
        this.movieView = movieView;
        this.paymentMessage = paymentMessage;
        this.seriesTitleText = seriesTitleText;
        this.zoPassBackground = zoPassBackground;
        this.zoPassIcon = zoPassIcon;
    }

}
