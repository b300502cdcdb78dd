/*
 * Holds the views of the pre-signup screen as final fields that the constructor fills in one
 * positional pass. Besides standard widgets it carries the auth state compound view, the SSO login
 * modes view, a ripple wrapper, a CydenoButton and ConstraintLayout helpers, three Groups and two
 * Barriers, which only control the visibility or the position of the views they reference. No
 * variables are declared, so anything shown on these views is set by code that holds this binding.
 */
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

public abstract class FragmentPreSignupBinding extends ViewDataBinding {

    @NonNull
    public final AuthStateCompoundView authStateView;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final View topDivider;

    /**
     * A change to this Group's visibility applies to every view it references, and the same holds
     * for languageButtonGroup and cydenoTvRewardGroup.
     */
    @NonNull
    public final Group bottomLayoutGroup;

    @NonNull
    public final ImageView portalImage;

    @NonNull
    public final CydenoTextView headerText;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final LinearLayout checkboxList;

    @NonNull
    public final RippleWrapper ctaRipple;

    @NonNull
    public final View spacerView;

    @NonNull
    public final CydenoTextView guestLoginButton;

    @NonNull
    public final Group languageButtonGroup;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final View topTrapeziumView;

    @NonNull
    public final ImageView cydenoLogo;

    @NonNull
    public final CydenoTextView rewardsText;

    /**
     * A Barrier moves with the views it references; nothing in this binding sets those references
     * or moves it.
     */
    @NonNull
    public final Barrier topBarrier;

    @NonNull
    public final Barrier bottomBarrier;

    /**
     * signupButton is a CydenoButton, while guestLoginButton is a CydenoTextView, so the two are
     * different types despite their similar roles.
     */
    @NonNull
    public final CydenoButton signupButton;

    @NonNull
    public final SSOLoginModesView ssoLoginModesView;

    @NonNull
    public final View changeLanguageView;

    @NonNull
    public final View touchInterceptorView;

    @NonNull
    public final ImageView changeLanguageIcon;

    @NonNull
    public final CydenoTextView subtitleText;

    @NonNull
    public final Group cydenoTvRewardGroup;

    @NonNull
    public final CydenoTextView signInText;

    /**
     * The order is positional, and several arguments share a type: six plain View, five
     * CydenoTextView, four ImageView, three Group and two Barrier. A swap among same-typed
     * arguments compiles but binds the wrong view, so a subclass's casts must follow this exact
     * order.
     */
    public FragmentPreSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AuthStateCompoundView authStateView, ImageView bannerImage, View topDivider,
            Group bottomLayoutGroup, ImageView portalImage, CydenoTextView headerText,
            View bottomDivider, LinearLayout checkboxList, RippleWrapper ctaRipple,
            View spacerView, CydenoTextView guestLoginButton, Group languageButtonGroup,
            ConstraintLayout mainLayout, View topTrapeziumView, ImageView cydenoLogo,
            CydenoTextView rewardsText, Barrier topBarrier, Barrier bottomBarrier,
            CydenoButton signupButton, SSOLoginModesView ssoLoginModesView, View changeLanguageView,
            View touchInterceptorView, ImageView changeLanguageIcon, CydenoTextView subtitleText,
            Group cydenoTvRewardGroup, CydenoTextView signInText) {
        // _localFieldCount goes to ViewDataBinding unchanged, and each field is then assigned from
        // the argument of the same name, so a caller's wrong order cannot be detected here.
        super(_bindingComponent, _root, _localFieldCount);
        this.authStateView = authStateView;
        this.bannerImage = bannerImage;
        this.topDivider = topDivider;
        this.bottomLayoutGroup = bottomLayoutGroup;
        this.portalImage = portalImage;
        this.headerText = headerText;
        this.bottomDivider = bottomDivider;
        this.checkboxList = checkboxList;
        this.ctaRipple = ctaRipple;
        this.spacerView = spacerView;
        this.guestLoginButton = guestLoginButton;
        this.languageButtonGroup = languageButtonGroup;
        this.mainLayout = mainLayout;
        this.topTrapeziumView = topTrapeziumView;
        this.cydenoLogo = cydenoLogo;
        this.rewardsText = rewardsText;
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.signupButton = signupButton;
        this.ssoLoginModesView = ssoLoginModesView;
        this.changeLanguageView = changeLanguageView;
        this.touchInterceptorView = touchInterceptorView;
        this.changeLanguageIcon = changeLanguageIcon;
        this.subtitleText = subtitleText;
        this.cydenoTvRewardGroup = cydenoTvRewardGroup;
        this.signInText = signInText;
    }
}
