package com.cydeno.baazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.baazi.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Binding for the result score card. gameSummary is the nested binding of the included game
 * summary layout, not a plain view.
 */
public abstract class ResultScreenScoreCardBinding extends ViewDataBinding {
    @NonNull
    public final View topDivider;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView coinIcon;

    @NonNull
    public final LayoutGameSummaryBinding gameSummary;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View leftDivider;

    @NonNull
    public final ImageView trophyIcon;

    @NonNull
    public final FrameLayout confettiLayout;

    @NonNull
    public final ImageView starIcon;

    @NonNull
    public final ImageView crownIcon;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final CydenoTextView titleText;

    @NonNull
    public final View spacerView;

    @NonNull
    public final CydenoTextView subtitleText;

    @NonNull
    public final View shadowView;

    @NonNull
    public final CardView scoreCard;

    @NonNull
    public final FrameLayout scoreContainer;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final GradientTextView gradientScoreText;

    @NonNull
    public final StrokeTextView strokeScoreText;

    /**
     * The argument order must match the casts in the subclass. Several parameters share the types
     * View, ImageView or CydenoTextView, so a swap still compiles but binds the wrong view.
     */
    public ResultScreenScoreCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View topDivider
        , ImageView backgroundImage
        , ImageView coinIcon
        , LayoutGameSummaryBinding gameSummary
        , View bottomDivider
        , View leftDivider
        , ImageView trophyIcon
        , FrameLayout confettiLayout
        , ImageView starIcon
        , ImageView crownIcon
        , ImageView badgeIcon
        , LottieAnimationView animationView
        , CydenoTextView titleText
        , View spacerView
        , CydenoTextView subtitleText
        , View shadowView
        , CardView scoreCard
        , FrameLayout scoreContainer
        , TextView scoreText
        , GradientTextView gradientScoreText
        , StrokeTextView strokeScoreText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.backgroundImage = backgroundImage;
        this.coinIcon = coinIcon;
        this.gameSummary = gameSummary;
        this.bottomDivider = bottomDivider;
        this.leftDivider = leftDivider;
        this.trophyIcon = trophyIcon;
        this.confettiLayout = confettiLayout;
        this.starIcon = starIcon;
        this.crownIcon = crownIcon;
        this.badgeIcon = badgeIcon;
        this.animationView = animationView;
        this.titleText = titleText;
        this.spacerView = spacerView;
        this.subtitleText = subtitleText;
        this.shadowView = shadowView;
        this.scoreCard = scoreCard;
        this.scoreContainer = scoreContainer;
        this.scoreText = scoreText;
        this.gradientScoreText = gradientScoreText;
        this.strokeScoreText = strokeScoreText;
    }

    @NonNull
    public static ResultScreenScoreCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultScreenScoreCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The view is attached to root only if root is non-null and attachToRoot is true.
        return ViewDataBinding.<ResultScreenScoreCardBinding>inflateInternal(inflater, R.layout.V, root, attachToRoot, component);
    }

}
