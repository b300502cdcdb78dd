package com.cydeno.baazi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Exposes every view of the free-play match-making screen, plus three nested bindings for the
 * included opponent layouts. All fields are final and non-null, fixed at construction.
 */
public abstract class FreePlayMatchMakingBinding extends ViewDataBinding {

    @NonNull
    public final BackButton backButton;

    @NonNull
    public final Group infoGroup;

    @NonNull
    public final GradientTextView gradientTitle;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final Group playerGroup;

    @NonNull
    public final View topDivider;

    @NonNull
    public final CydenoTextView subtitleText;

    @NonNull
    public final Group rightGroup;

    @NonNull
    public final CydenoTextView messageText;

    @NonNull
    public final View messageBackground;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView levelImage;

    @NonNull
    public final CydenoTextView levelText;

    @NonNull
    public final Group scoreGroup;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final CydenoTextView bonusText;

    @NonNull
    public final Guideline centerGuideline;

    @NonNull
    public final View opponentBackground;

    @NonNull
    public final Group statusGroup;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final Group footerGroup;

    /**
     * firstOpponent, secondOpponent and thirdOpponent share one layout, and only the field they
     * are assigned to tells them apart. The subclass observes them as its three local fields.
     */
    @NonNull
    public final OpponentFreePlayMultiBinding firstOpponent;

    @NonNull
    public final OpponentFreePlayMultiBinding secondOpponent;

    @NonNull
    public final OpponentFreePlayMultiBinding thirdOpponent;

    @NonNull
    public final CydenoTextView youLabel;

    /**
     * Receives the layout root, slot 0 of the view array, from the implementation.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView youAvatar;

    @NonNull
    public final View spacerView;

    @NonNull
    public final ImageView controllerImage;

    @NonNull
    public final GradientTextView rewardText;

    @NonNull
    public final Group rewardGroup;

    @NonNull
    public final ImageView controllerIcon;

    @NonNull
    public final CydenoTextView timerText;

    @NonNull
    public final CydenoTextView statusText;

    @NonNull
    public final Group actionGroup;

    @NonNull
    public final CydenoTextView countText;

    @NonNull
    public final CydenoTextView hintText;

    @NonNull
    public final View hintDivider;

    @NonNull
    public final CydenoTextView captionText;

    @NonNull
    public final View captionDivider;

    @NonNull
    public final GradientTextView footerGradientText;

    @NonNull
    public final CydenoTextView footerText;

    /**
     * Arguments are matched by position only, and many neighbours share a type (Group, View,
     * CydenoTextView, ImageView, OpponentFreePlayMultiBinding). Swapping two of the same type still
     * compiles but wires a field to the wrong view. The int is the count of observed local fields
     * and goes straight to ViewDataBinding.
     */
    public FreePlayMatchMakingBinding(Object obj, View view, int i, BackButton backButton, Group group, GradientTextView gradientTextView, ImageView imageView, Group group2, View view2, CydenoTextView cydenoTextView, Group group3, CydenoTextView cydenoTextView2, View view3, ImageView imageView2, View view4, ImageView imageView3, CydenoTextView cydenoTextView3, Group group4, LottieAnimationView lottieAnimationView, CydenoTextView cydenoTextView4, Guideline guideline, View view5, Group group5, View view6, View view7, View view8, Group group6, OpponentFreePlayMultiBinding opponentFreePlayMultiBinding, OpponentFreePlayMultiBinding opponentFreePlayMultiBinding2, OpponentFreePlayMultiBinding opponentFreePlayMultiBinding3, CydenoTextView cydenoTextView5, ConstraintLayout constraintLayout, ImageView imageView4, View view9, ImageView imageView5, GradientTextView gradientTextView2, Group group7, ImageView imageView6, CydenoTextView cydenoTextView6, CydenoTextView cydenoTextView7, Group group8, CydenoTextView cydenoTextView8, CydenoTextView cydenoTextView9, View view10, CydenoTextView cydenoTextView10, View view11, GradientTextView gradientTextView3, CydenoTextView cydenoTextView11) {
        super(obj, view, i);
        this.backButton = backButton;
        this.infoGroup = group;
        this.gradientTitle = gradientTextView;
        this.backgroundImage = imageView;
        this.playerGroup = group2;
        this.topDivider = view2;
        this.subtitleText = cydenoTextView;
        this.rightGroup = group3;
        this.messageText = cydenoTextView2;
        this.messageBackground = view3;
        this.avatarImage = imageView2;
        this.bottomDivider = view4;
        this.levelImage = imageView3;
        this.levelText = cydenoTextView3;
        this.scoreGroup = group4;
        this.loadingAnimation = lottieAnimationView;
        this.bonusText = cydenoTextView4;
        this.centerGuideline = guideline;
        this.opponentBackground = view5;
        this.statusGroup = group5;
        this.firstDivider = view6;
        this.secondDivider = view7;
        this.thirdDivider = view8;
        this.footerGroup = group6;
        this.firstOpponent = opponentFreePlayMultiBinding;
        this.secondOpponent = opponentFreePlayMultiBinding2;
        this.thirdOpponent = opponentFreePlayMultiBinding3;
        this.youLabel = cydenoTextView5;
        this.contentLayout = constraintLayout;
        this.youAvatar = imageView4;
        this.spacerView = view9;
        this.controllerImage = imageView5;
        this.rewardText = gradientTextView2;
        this.rewardGroup = group7;
        this.controllerIcon = imageView6;
        this.timerText = cydenoTextView6;
        this.statusText = cydenoTextView7;
        this.actionGroup = group8;
        this.countText = cydenoTextView8;
        this.hintText = cydenoTextView9;
        this.hintDivider = view10;
        this.captionText = cydenoTextView10;
        this.captionDivider = view11;
        this.footerGradientText = gradientTextView3;
        this.footerText = cydenoTextView11;
    }
}
