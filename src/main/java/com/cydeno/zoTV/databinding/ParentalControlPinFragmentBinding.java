/*
 * Abstract binding for a code-entry screen holding eleven views: a back button, an OtpView, a
 * call-to-action button, an icon, two plain Views and several text views. A subclass passes them
 * to the constructor, which stores each in a final field.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.otpView.OtpView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ParentalControlPinFragmentBinding extends ViewDataBinding {

    @NonNull
    public final BackButton backButton;
    @NonNull
    public final CydenoTextView descriptionText;
    @NonNull
    public final CydenoTextView headerText;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final View topBackground;

    @NonNull
    public final CydenoButton ctaButton;
    @NonNull
    public final CydenoTextView forgotPinText;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final OtpView otpView;
    @NonNull
    public final View touchableView;
    @NonNull
    public final CydenoTextView wrongPinText;


    /**
     * Parameters are in alphabetical order of name, which differs from the field declaration
     * order. Each argument is assigned by position, so callers must follow this parameter order;
     * swapping two CydenoTextView arguments still compiles but wires them to the wrong fields.
     */
    public ParentalControlPinFragmentBinding(Object unused, View root, int localFieldCount
        , BackButton backButton
        , CydenoButton ctaButton
        , CydenoTextView descriptionText
        , CydenoTextView forgotPinText
        , CydenoTextView headerText
        , AppCompatImageView iconView
        , OtpView otpView
        , CydenoTextView titleText
        , View topBackground
        , View touchableView
        , CydenoTextView wrongPinText
    ) {
        super(unused, root, localFieldCount);
        this.backButton = backButton;
        this.ctaButton = ctaButton;
        this.descriptionText = descriptionText;
        this.forgotPinText = forgotPinText;
        this.headerText = headerText;
        this.iconView = iconView;
        this.otpView = otpView;
        this.titleText = titleText;
        this.topBackground = topBackground;
        this.touchableView = touchableView;
        this.wrongPinText = wrongPinText;
    }

}
