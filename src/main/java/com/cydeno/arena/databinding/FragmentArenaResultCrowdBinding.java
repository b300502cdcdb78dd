package com.cydeno.arena.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentArenaResultCrowdBinding extends ViewDataBinding {

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final LottieAnimationView confettiAnimation;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LottieAnimationView coinAnimation;

    @NonNull
    public final CydenoTextView titleText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final Group rewardGroup;

    @NonNull
    public final GradientTextView gradientTitle;

    @NonNull
    public final ImageView starIcon;

    @NonNull
    public final View overlayView;

    @NonNull
    public final ProgressBar loadingSpinner;

    @NonNull
    public final RecyclerView playerList;

    @NonNull
    public final View leftDivider;

    @NonNull
    public final View rightDivider;

    @NonNull
    public final CydenoTextView rankText;

    @NonNull
    public final View footerSpacer;

    @NonNull
    public final CydenoTextView scoreText;

    @NonNull
    public final GradientTextView subtitleGradient;

    @NonNull
    public final CydenoTextView descriptionText;

    @NonNull
    public final View buttonDivider;

    @NonNull
    public final View separatorView;

    @NonNull
    public final CydenoTextView prizeText;

    @NonNull
    public final ImageView ribbonView;

    /**
     * Views are assigned by argument position. Several neighbours share the type View or
     * ImageView, so a swap in a subclass's super(...) call compiles but binds the wrong view.
     */
    public FragmentArenaResultCrowdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView badgeIcon, View topDivider, View bottomDivider, LottieAnimationView confettiAnimation, ConstraintLayout rootLayout, ConstraintLayout contentLayout, LottieAnimationView coinAnimation, CydenoTextView titleText, ImageView closeIcon, Group rewardGroup, GradientTextView gradientTitle, ImageView starIcon, View overlayView, ProgressBar loadingSpinner, RecyclerView playerList, View leftDivider, View rightDivider, CydenoTextView rankText, View footerSpacer, CydenoTextView scoreText, GradientTextView subtitleGradient, CydenoTextView descriptionText, View buttonDivider, View separatorView, CydenoTextView prizeText, ImageView ribbonView) {
        // The subclass decides how many local fields are observed. Without nested bindings, none
        // are declared here.
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeIcon = badgeIcon;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.confettiAnimation = confettiAnimation;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.coinAnimation = coinAnimation;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.rewardGroup = rewardGroup;
        this.gradientTitle = gradientTitle;
        this.starIcon = starIcon;
        this.overlayView = overlayView;
        this.loadingSpinner = loadingSpinner;
        this.playerList = playerList;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.rankText = rankText;
        this.footerSpacer = footerSpacer;
        this.scoreText = scoreText;
        this.subtitleGradient = subtitleGradient;
        this.descriptionText = descriptionText;
        this.buttonDivider = buttonDivider;
        this.separatorView = separatorView;
        this.prizeText = prizeText;
        this.ribbonView = ribbonView;
    }

}
