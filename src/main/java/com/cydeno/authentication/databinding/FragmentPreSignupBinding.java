package com.cydeno.authentication.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.view.RippleWrapper;
import com.cydeno.authentication.auth.compoundViews.AuthStateCompoundView;
import com.cydeno.authentication.auth.compoundViews.SSOLoginModesView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * View references for the pre-signup layout. All twenty-six fields are final and non-null,
 * assigned once in the constructor, and this class holds no binding logic.
 */
public abstract class FragmentPreSignupBinding extends ViewDataBinding {

    @NonNull
    public final AuthStateCompoundView authStateView;

    @NonNull
    public final ImageView brandImage;

    @NonNull
    public final View topDivider;

    @NonNull
    public final Group primaryGroup;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final CydenoTextView headerText;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final LinearLayout socialLoginRow;

    @NonNull
    public final RippleWrapper rippleWrapper;

    @NonNull
    public final View spacerView;

    @NonNull
    public final CydenoTextView termsText;

    @NonNull
    public final Group extraGroup;

    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final View separatorView;

    @NonNull
    public final ImageView googleIcon;

    @NonNull
    public final CydenoTextView orLabel;

    @NonNull
    public final Barrier topBarrier;

    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final CydenoButton continueButton;

    @NonNull
    public final SSOLoginModesView ssoModesView;

    @NonNull
    public final View leftDivider;

    @NonNull
    public final View rightDivider;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final CydenoTextView subtitleText;

    @NonNull
    public final Group footerGroup;

    @NonNull
    public final CydenoTextView signInText;

    /**
     * The order is positional, and several arguments share a type: six plain View, five
     * CydenoTextView, four ImageView, three Group and two Barrier. A swap among same-typed
     * arguments compiles but binds the wrong view, so a subclass's casts must follow this exact
     * order.
     */
    public FragmentPreSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AuthStateCompoundView authStateView, ImageView brandImage, View topDivider,
            Group primaryGroup, ImageView helpIcon, CydenoTextView headerText,
            View bottomDivider, LinearLayout socialLoginRow, RippleWrapper rippleWrapper,
            View spacerView, CydenoTextView termsText, Group extraGroup,
            ConstraintLayout formLayout, View separatorView, ImageView googleIcon,
            CydenoTextView orLabel, Barrier topBarrier, Barrier bottomBarrier,
            CydenoButton continueButton, SSOLoginModesView ssoModesView, View leftDivider,
            View rightDivider, ImageView arrowIcon, CydenoTextView subtitleText,
            Group footerGroup, CydenoTextView signInText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authStateView = authStateView;
        this.brandImage = brandImage;
        this.topDivider = topDivider;
        this.primaryGroup = primaryGroup;
        this.helpIcon = helpIcon;
        this.headerText = headerText;
        this.bottomDivider = bottomDivider;
        this.socialLoginRow = socialLoginRow;
        this.rippleWrapper = rippleWrapper;
        this.spacerView = spacerView;
        this.termsText = termsText;
        this.extraGroup = extraGroup;
        this.formLayout = formLayout;
        this.separatorView = separatorView;
        this.googleIcon = googleIcon;
        this.orLabel = orLabel;
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.continueButton = continueButton;
        this.ssoModesView = ssoModesView;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.arrowIcon = arrowIcon;
        this.subtitleText = subtitleText;
        this.footerGroup = footerGroup;
        this.signInText = signInText;
    }
}
