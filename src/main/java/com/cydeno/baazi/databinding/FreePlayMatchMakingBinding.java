/*
 * Declares the 45 view references of a free-play layout as public final fields and stores them
 * once in the constructor; three of them are nested bindings of one included opponent layout. The
 * class holds no binding logic of its own. A subclass maps the inflated hierarchy into a slot
 * array, casts each slot into the constructor in order, and then sets text, fonts, gradients and
 * remote images on the views that need them. The fields never change after construction, so they
 * can be read at any point once the constructor returns.
 */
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

public abstract class FreePlayMatchMakingBinding extends ViewDataBinding {

    @NonNull
    public final BackButton backArrow;

    /**
     * A ConstraintLayout Group, so setting its visibility changes the visibility of every view it
     * references. It is filled from the view with id info_group, and the subclass binds nothing to
     * it or to the other Group fields.
     */
    @NonNull
    public final Group bootGrp;

    @NonNull
    public final GradientTextView gradientTitle;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final Group opponentMultiGrp;

    /**
     * topDivider, bottomDivider and the first, second and third dividers are found by id and only
     * held here. No binding sets anything on them.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final CydenoTextView subtitleText;

    @NonNull
    public final Group opponentGrp;

    @NonNull
    public final CydenoTextView messageText;

    /**
     * messageBackground is a plain View, and the subclass gives it a remote background image
     * rather than content.
     */
    @NonNull
    public final View messageBackground;

    @NonNull
    public final ImageView opponentIconPhoto;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView levelImage;

    @NonNull
    public final CydenoTextView levelText;

    @NonNull
    public final Group scoreGrp;

    /**
     * Found by id loading_animation. The subclass sets no animation or state on it.
     */
    @NonNull
    public final LottieAnimationView loadingIcon;

    @NonNull
    public final CydenoTextView bonusText;

    /**
     * A Guideline only anchors the constraints of other views and draws nothing.
     */
    @NonNull
    public final Guideline centerGuideline;

    /**
     * opponentBg is a tagged view that the subclass gives a remote background.
     */
    @NonNull
    public final View opponentBg;

    @NonNull
    public final Group loadingGrp;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final Group bottomMessageGrp;

    /**
     * opponentMultiOne, opponentMultiTwo and opponentMultiThree share one layout, and only the field they
     * are assigned to tells them apart. The subclass observes them as its three local fields.
     */
    @NonNull
    public final OpponentFreePlayMultiBinding opponentMultiOne;

    @NonNull
    public final OpponentFreePlayMultiBinding opponentMultiTwo;

    @NonNull
    public final OpponentFreePlayMultiBinding opponentMultiThree;

    @NonNull
    public final CydenoTextView youLabel;

    /**
     * Slot 0 of the mapped array, the layout's root. The included opponent layouts are registered
     * as its children.
     */
    @NonNull
    public final ConstraintLayout parentContainer;

    @NonNull
    public final ImageView playerIconPhoto;

    @NonNull
    public final View spacerView;

    /**
     * controllerImage is found by id and receives no image from the subclass; the controller icon
     * is set on gameIcon instead.
     */
    @NonNull
    public final ImageView controllerImage;

    /**
     * rewardText gets its text, a gradient built from two color arrays, and a bold font from the
     * subclass.
     */
    @NonNull
    public final GradientTextView rewardText;

    @NonNull
    public final Group bonusGameGrp;

    @NonNull
    public final ImageView gameIcon;

    @NonNull
    public final CydenoTextView timerText;

    @NonNull
    public final CydenoTextView statusText;

    @NonNull
    public final Group practiceGrp;

    @NonNull
    public final CydenoTextView scoreAmount;

    @NonNull
    public final CydenoTextView hintText;

    @NonNull
    public final View hintDivider;

    @NonNull
    public final CydenoTextView captionText;

    @NonNull
    public final View captionDivider;

    /**
     * footerGradientText gets only a primary color array, and its secondary argument is null.
     */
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
    public FreePlayMatchMakingBinding(Object obj, View view, int i, BackButton backArrow, Group group, GradientTextView gradientTextView, ImageView imageView, Group group2, View view2, CydenoTextView cydenoTextView, Group group3, CydenoTextView cydenoTextView2, View view3, ImageView imageView2, View view4, ImageView imageView3, CydenoTextView cydenoTextView3, Group group4, LottieAnimationView lottieAnimationView, CydenoTextView cydenoTextView4, Guideline guideline, View view5, Group group5, View view6, View view7, View view8, Group group6, OpponentFreePlayMultiBinding opponentFreePlayMultiBinding, OpponentFreePlayMultiBinding opponentFreePlayMultiBinding2, OpponentFreePlayMultiBinding opponentFreePlayMultiBinding3, CydenoTextView cydenoTextView5, ConstraintLayout constraintLayout, ImageView imageView4, View view9, ImageView imageView5, GradientTextView gradientTextView2, Group group7, ImageView imageView6, CydenoTextView cydenoTextView6, CydenoTextView cydenoTextView7, Group group8, CydenoTextView cydenoTextView8, CydenoTextView cydenoTextView9, View view10, CydenoTextView cydenoTextView10, View view11, GradientTextView gradientTextView3, CydenoTextView cydenoTextView11) {
        super(obj, view, i);
        this.backArrow = backArrow;
        this.bootGrp = group;
        this.gradientTitle = gradientTextView;
        this.backgroundImage = imageView;
        this.opponentMultiGrp = group2;
        this.topDivider = view2;
        this.subtitleText = cydenoTextView;
        this.opponentGrp = group3;
        this.messageText = cydenoTextView2;
        this.messageBackground = view3;
        this.opponentIconPhoto = imageView2;
        this.bottomDivider = view4;
        this.levelImage = imageView3;
        this.levelText = cydenoTextView3;
        this.scoreGrp = group4;
        this.loadingIcon = lottieAnimationView;
        this.bonusText = cydenoTextView4;
        this.centerGuideline = guideline;
        this.opponentBg = view5;
        this.loadingGrp = group5;
        this.firstDivider = view6;
        this.secondDivider = view7;
        this.thirdDivider = view8;
        this.bottomMessageGrp = group6;
        // Each nested binding is kept as its own binding object, so a caller reaches its views
        // through it. The subclass also runs and invalidates all three together with this binding.
        this.opponentMultiOne = opponentFreePlayMultiBinding;
        this.opponentMultiTwo = opponentFreePlayMultiBinding2;
        this.opponentMultiThree = opponentFreePlayMultiBinding3;
        this.youLabel = cydenoTextView5;
        this.parentContainer = constraintLayout;
        this.playerIconPhoto = imageView4;
        this.spacerView = view9;
        this.controllerImage = imageView5;
        this.rewardText = gradientTextView2;
        this.bonusGameGrp = group7;
        this.gameIcon = imageView6;
        this.timerText = cydenoTextView6;
        this.statusText = cydenoTextView7;
        this.practiceGrp = group8;
        this.scoreAmount = cydenoTextView8;
        this.hintText = cydenoTextView9;
        this.hintDivider = view10;
        this.captionText = cydenoTextView10;
        this.captionDivider = view11;
        this.footerGradientText = gradientTextView3;
        this.footerText = cydenoTextView11;
    }
}
