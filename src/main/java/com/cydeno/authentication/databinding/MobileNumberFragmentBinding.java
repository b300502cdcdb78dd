/*
 * Holds typed references to a layout built around an EditText input. It covers buttons, image and
 * text views, plain views, three constraint Groups, a compound sign-in modes view and three nested
 * bindings for included layouts. A subclass resolves every reference and passes it to the
 * constructor, which only stores it.
 */
package com.cydeno.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MobileNumberFragmentBinding extends ViewDataBinding {

    @NonNull
    public final com.velvonix.tictokgame.BackButton backButton;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton submitButton;
    @NonNull
    public final android.widget.ImageView arrowImage;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView headerText;
    @NonNull
    public final android.widget.ImageView logoImage;
    /**
     * A ConstraintLayout Group changes the visibility of the views it references, so toggling one
     * shows or hides its whole set together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group group1;
    @NonNull
    public final android.widget.ImageView warningIcon;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView subtitleText;
    /**
     * This is a nested binding, not a view. The included layout's views are reached through its
     * own fields, and its pending work runs as part of this binding's passes.
     */
    @NonNull
    public final com.cydeno.authentication.databinding.LayoutAuthHelpBinding layoutAuthHelp;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Also a nested binding; its retry button text is applied by its own pass.
     */
    @NonNull
    public final com.cydeno.authentication.databinding.ManualLoginErrorViewBinding errorView;
    @NonNull
    public final androidx.constraintlayout.widget.Group group2;
    @NonNull
    public final android.widget.EditText phoneNumberInput;
    @NonNull
    public final View separatorView;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView inputHintText;
    @NonNull
    public final View underlineView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final androidx.constraintlayout.widget.Group group3;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView subtitleText2;
    @NonNull
    public final View backgroundView;
    /**
     * Also a nested binding; its root is a shimmer frame holding placeholder views.
     */
    @NonNull
    public final com.cydeno.authentication.databinding.ManualLoginShimmerLayoutBinding shimmerLayout;
    @NonNull
    public final com.cydeno.authentication.auth.compoundViews.SSOLoginModesView ssoModesView;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView termsAndConditionsText;

    /**
     * Arguments are matched by position. Several neighbours share a type (the three Groups, the
     * plain Views and the CydenoTextViews), so a swapped argument would compile and wire the wrong
     * view.
     */
    public MobileNumberFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvonix.tictokgame.BackButton backButton, com.cydeno.uitoolkit.ui.CydenoButton submitButton
        , android.widget.ImageView arrowImage, com.cydeno.uitoolkit.ui.CydenoTextView headerText
        , android.widget.ImageView logoImage, androidx.constraintlayout.widget.Group group1
        , android.widget.ImageView warningIcon, com.cydeno.uitoolkit.ui.CydenoTextView subtitleText
        , com.cydeno.authentication.databinding.LayoutAuthHelpBinding layoutAuthHelp, androidx.constraintlayout.widget.ConstraintLayout container
        , com.cydeno.authentication.databinding.ManualLoginErrorViewBinding errorView
        , androidx.constraintlayout.widget.Group group2, android.widget.EditText phoneNumberInput
        , View separatorView, com.cydeno.uitoolkit.ui.CydenoTextView inputHintText, View underlineView
        , View dividerView, androidx.constraintlayout.widget.Group group3
        , com.cydeno.uitoolkit.ui.CydenoTextView subtitleText2
        , View backgroundView, com.cydeno.authentication.databinding.ManualLoginShimmerLayoutBinding shimmerLayout
        , com.cydeno.authentication.auth.compoundViews.SSOLoginModesView ssoModesView, com.cydeno.uitoolkit.ui.CydenoTextView termsAndConditionsText) {
        // _localFieldCount comes from the subclass and sets how many observed fields the runtime
        // tracks. The subclass passes 3, one per included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.arrowImage = arrowImage;
        this.headerText = headerText;
        this.logoImage = logoImage;
        this.group1 = group1;
        this.warningIcon = warningIcon;
        this.subtitleText = subtitleText;
        this.layoutAuthHelp = layoutAuthHelp;
        this.container = container;
        this.errorView = errorView;
        this.group2 = group2;
        this.phoneNumberInput = phoneNumberInput;
        this.separatorView = separatorView;
        this.inputHintText = inputHintText;
        this.underlineView = underlineView;
        this.dividerView = dividerView;
        this.group3 = group3;
        this.subtitleText2 = subtitleText2;
        this.backgroundView = backgroundView;
        this.shimmerLayout = shimmerLayout;
        this.ssoModesView = ssoModesView;
        this.termsAndConditionsText = termsAndConditionsText;
    }


}
