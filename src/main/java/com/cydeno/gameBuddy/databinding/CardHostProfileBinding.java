/*
 * Declares the 43 typed handles of the host profile card. They cover guest details, rating, tags,
 * the end-call and offline-request dialog parts, lottie animations and a host status switch. Each
 * is final and is assigned once in the constructor, after ViewDataBinding receives the binding
 * component, root and local field count. CardHostProfileBindingImpl fills them from a 43-slot
 * array, and its executeBindings writes text resources, remote backgrounds and gradient resources
 * into a subset of them.
 */
package com.cydeno.gameBuddy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.gameBuddy.compoundViews.HostStatusSwitch;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Data binding class responsible for rendering host profile card view.
 */
public abstract class CardHostProfileBinding extends ViewDataBinding {

    /**
     * Filled from slot 35. executeBindings gives it the same string resource as guestUserRating.
     */
    @NonNull
    public final CydenoTextView guestUserName;
    /**
     * Filled from slot 36. It shares its string resource with callDuration.
     */
    @NonNull
    public final CydenoTextView levelText;
    @NonNull
    public final CydenoTextView guestUserRating;
    @NonNull
    public final CydenoTextView callDuration;
    @NonNull
    public final CydenoTextView priceText;
    /**
     * Read from slot 0 and typed only as View. executeBindings gives it a remote background image
     * path.
     */
    @NonNull
    public final View trapeziumBackground;
    @NonNull
    public final CydenoTextView endCallQuestion;
    /**
     * An ImageView whose background, not its image content, is set from a remote path.
     */
    @NonNull
    public final ImageView guestUserImage;
    /**
     * A Group changes the visibility of all the views it references together, as ConstraintLayout
     * defines. None of the Group handles is changed by the binding code here.
     */
    @NonNull
    public final Group reasonsGroup;
    @NonNull
    public final CydenoTextView tagText;
    @NonNull
    public final ProgressBar loadingBar;
    /**
     * ratingBg and ratingStar receive the same remote background path.
     */
    @NonNull
    public final View ratingBg;
    @NonNull
    public final ImageView profileImageUrl;
    @NonNull
    public final CydenoTextView btnEndCallYes;
    @NonNull
    public final CydenoTextView btnEndCallNo;
    @NonNull
    public final View divider1;
    @NonNull
    public final Group inCallDialogGroup;
    /**
     * One of three LottieAnimationView handles, along with matchingLottie and profileImageLottie.
     * The binding code sets nothing on any of them.
     */
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final View onlineStatus;
    @NonNull
    public final Group matchingBuddyGroup;
    @NonNull
    public final CydenoTextView matchingBuddyText;
    @NonNull
    public final LottieAnimationView matchingLottie;
    @NonNull
    public final ImageView countryImage;
    @NonNull
    public final View divider3;
    @NonNull
    public final Group ratingGroup;
    @NonNull
    public final View endCallButton;
    @NonNull
    public final View muteMicButton;
    @NonNull
    public final LottieAnimationView profileImageLottie;
    @NonNull
    public final ImageView guestRatingStar;
    /**
     * Receives two array resources through setTextGradientResources rather than a string.
     */
    @NonNull
    public final GradientTextView gradientText;
    @NonNull
    public final CydenoTextView descriptionText;
    @NonNull
    public final View divider6;
    @NonNull
    public final ImageView ratingStar;
    @NonNull
    public final View divider7;
    @NonNull
    public final FlexboxLayout tagLayout;
    @NonNull
    public final Group offlineRequestDialogGroup;
    @NonNull
    public final CydenoTextView extraText;
    @NonNull
    public final Barrier infoBarrier;
    /**
     * A custom switch read from slot 9. If the layout places another type there, the cast throws
     * ClassCastException.
     */
    @NonNull
    public final HostStatusSwitch hostStatusSwitch;
    @NonNull
    public final CydenoTextView actionText0;
    /**
     * btnYes comes from slot 11 and btnNo, the last argument, from slot 5. Both receive string
     * resources in executeBindings.
     */
    @NonNull
    public final CydenoTextView btnYes;
    @NonNull
    public final View divider8;
    @NonNull
    public final CydenoTextView btnNo;

    /**
     * The 43 arguments are positional, and many share the type CydenoTextView or View. Reordering
     * them compiles but binds the wrong views.
     */
    public CardHostProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, CydenoTextView guestUserName, CydenoTextView levelText, CydenoTextView guestUserRating, CydenoTextView callDuration, CydenoTextView priceText, View trapeziumBackground, CydenoTextView endCallQuestion, ImageView guestUserImage, Group reasonsGroup, CydenoTextView tagText, ProgressBar loadingBar, View ratingBg, ImageView profileImageUrl, CydenoTextView btnEndCallYes, CydenoTextView btnEndCallNo, View divider1, Group inCallDialogGroup, LottieAnimationView lottieView, View onlineStatus, Group matchingBuddyGroup, CydenoTextView matchingBuddyText, LottieAnimationView matchingLottie, ImageView countryImage, View divider3, Group ratingGroup, View endCallButton, View muteMicButton, LottieAnimationView profileImageLottie, ImageView guestRatingStar, GradientTextView gradientText, CydenoTextView descriptionText, View divider6, ImageView ratingStar, View divider7, FlexboxLayout tagLayout, Group offlineRequestDialogGroup, CydenoTextView extraText, Barrier infoBarrier, HostStatusSwitch hostStatusSwitch, CydenoTextView actionText0, CydenoTextView btnYes, View divider8, CydenoTextView btnNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guestUserName = guestUserName;
        this.levelText = levelText;
        this.guestUserRating = guestUserRating;
        this.callDuration = callDuration;
        this.priceText = priceText;
        this.trapeziumBackground = trapeziumBackground;
        this.endCallQuestion = endCallQuestion;
        this.guestUserImage = guestUserImage;
        this.reasonsGroup = reasonsGroup;
        this.tagText = tagText;
        this.loadingBar = loadingBar;
        this.ratingBg = ratingBg;
        this.profileImageUrl = profileImageUrl;
        this.btnEndCallYes = btnEndCallYes;
        this.btnEndCallNo = btnEndCallNo;
        this.divider1 = divider1;
        this.inCallDialogGroup = inCallDialogGroup;
        this.lottieView = lottieView;
        this.onlineStatus = onlineStatus;
        this.matchingBuddyGroup = matchingBuddyGroup;
        this.matchingBuddyText = matchingBuddyText;
        this.matchingLottie = matchingLottie;
        this.countryImage = countryImage;
        this.divider3 = divider3;
        this.ratingGroup = ratingGroup;
        this.endCallButton = endCallButton;
        this.muteMicButton = muteMicButton;
        this.profileImageLottie = profileImageLottie;
        this.guestRatingStar = guestRatingStar;
        this.gradientText = gradientText;
        this.descriptionText = descriptionText;
        this.divider6 = divider6;
        this.ratingStar = ratingStar;
        this.divider7 = divider7;
        this.tagLayout = tagLayout;
        this.offlineRequestDialogGroup = offlineRequestDialogGroup;
        this.extraText = extraText;
        this.infoBarrier = infoBarrier;
        this.hostStatusSwitch = hostStatusSwitch;
        this.actionText0 = actionText0;
        this.btnYes = btnYes;
        this.divider8 = divider8;
        this.btnNo = btnNo;
    }
}
