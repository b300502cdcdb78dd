package com.cydeno.arena.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentArenaResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView badgeOrCrown;

    @NonNull
    public final ItemProgressRoundFullBinding progressRound;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View trapezoidShadow;

    @NonNull
    public final View overlayView;

    @NonNull
    public final CydenoTextView titleText;

    @NonNull
    public final CydenoTextView subtitleText;

    @NonNull
    public final LottieAnimationView coinAnimation;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LottieAnimationView confettiAnimation;

    @NonNull
    public final CydenoTextView descriptionText;

    /**
     * freePass and progressRound are nested bindings, not views. Their changes reach the subclass
     * through onFieldChange, not through these fields.
     */
    @NonNull
    public final FreePassBinding freePass;

    @NonNull
    public final ImageView ribbonView;

    @Nullable
    public final Group crownGroup;

    @NonNull
    public final View bottomDivider;

    @Nullable
    public final ProgressBar loadingSpinner;

    @NonNull
    public final CydenoButton actionButton;

    @NonNull
    public final RecyclerView playerList;

    @NonNull
    public final View buttonDivider;

    @NonNull
    public final View separatorView;

    @NonNull
    public final CydenoTextView rankText;

    @Nullable
    public final CydenoTextView scoreText;

    @NonNull
    public final Group resultGroup;

    @NonNull
    public final View leftDivider;

    @NonNull
    public final View rightDivider;

    @Nullable
    public final View middleDivider;

    @Nullable
    public final CydenoTextView timeText;

    @Nullable
    public final CydenoTextView statusText;

    @Nullable
    public final CydenoTextView coinsText;

    @Nullable
    public final CydenoTextView bonusText;

    @NonNull
    public final CydenoTextView prizeText;

    @NonNull
    public final GradientTextView gradientTitle;

    @Nullable
    public final View spacerView;

    @Nullable
    public final Guideline topGuideline;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Arguments are matched by position only. Many parameters share the type View or
     * CydenoTextView, so swapping two of them still compiles but puts the wrong view in a field.
     * Keep this order in step with the super(...) calls in both subclasses.
     */
    public FragmentArenaResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView badgeOrCrown, ItemProgressRoundFullBinding progressRound, ConstraintLayout rootLayout, View trapezoidShadow, View overlayView, CydenoTextView titleText, CydenoTextView subtitleText, LottieAnimationView coinAnimation, ConstraintLayout contentLayout, LottieAnimationView confettiAnimation, CydenoTextView descriptionText, FreePassBinding freePass, ImageView ribbonView, Group crownGroup, View bottomDivider, ProgressBar loadingSpinner, CydenoButton actionButton, RecyclerView playerList, View buttonDivider, View separatorView, CydenoTextView rankText, CydenoTextView scoreText, Group resultGroup, View leftDivider, View rightDivider, View middleDivider, CydenoTextView timeText, CydenoTextView statusText, CydenoTextView coinsText, CydenoTextView bonusText, CydenoTextView prizeText, GradientTextView gradientTitle, View spacerView, Guideline topGuideline, View footerDivider, ImageView closeIcon) {
        // _localFieldCount is the number of observed local fields. Both subclasses pass 2, one
        // slot each for freePass and progressRound.
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeOrCrown = badgeOrCrown;
        this.progressRound = progressRound;
        this.rootLayout = rootLayout;
        this.trapezoidShadow = trapezoidShadow;
        this.overlayView = overlayView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.coinAnimation = coinAnimation;
        this.contentLayout = contentLayout;
        this.confettiAnimation = confettiAnimation;
        this.descriptionText = descriptionText;
        this.freePass = freePass;
        this.ribbonView = ribbonView;
        this.crownGroup = crownGroup;
        this.bottomDivider = bottomDivider;
        this.loadingSpinner = loadingSpinner;
        this.actionButton = actionButton;
        this.playerList = playerList;
        this.buttonDivider = buttonDivider;
        this.separatorView = separatorView;
        this.rankText = rankText;
        this.scoreText = scoreText;
        this.resultGroup = resultGroup;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.middleDivider = middleDivider;
        this.timeText = timeText;
        this.statusText = statusText;
        this.coinsText = coinsText;
        this.bonusText = bonusText;
        this.prizeText = prizeText;
        this.gradientTitle = gradientTitle;
        this.spacerView = spacerView;
        this.topGuideline = topGuideline;
        this.footerDivider = footerDivider;
        this.closeIcon = closeIcon;
    }
}
