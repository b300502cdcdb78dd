/*
 * Declares the score card's views as final public fields, plus gameSummary, which is the binding
 * of an included layout rather than a view. Static inflate methods create the binding for this
 * layout. The constructor sets each field once from objects the subclass has already located and
 * cast. The dirty flags and binding steps live in the subclass, not here.
 */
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

public abstract class ResultScreenScoreCardBinding extends ViewDataBinding {
    @NonNull
    public final View chamfer;

    @NonNull
    public final ImageView currentPlayerGlow;

    @NonNull
    public final ImageView gameControllerIv;

    /**
     * A nested binding object, not a view; the subclass registers it as a contained binding so
     * that its rebinding runs with this card's.
     */
    @NonNull
    public final LayoutGameSummaryBinding gameSummary;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View leftDivider;

    @NonNull
    public final ImageView medalIv;

    @NonNull
    public final FrameLayout confettiLayout;

    @NonNull
    public final ImageView playerCountryFlag;

    @NonNull
    public final ImageView playerIcon;

    @NonNull
    public final ImageView playerMicImageView;

    @NonNull
    public final LottieAnimationView playerMicLottieView;

    @NonNull
    public final CydenoTextView playerName;

    @NonNull
    public final View playerStatusIndicator;

    @NonNull
    public final CydenoTextView scoreTitleTv;

    @NonNull
    public final View shadowView;

    @NonNull
    public final CardView scoreCard;

    @NonNull
    public final FrameLayout medalRankLayout;

    @NonNull
    public final TextView rankTv;

    /**
     * When the subclass binds, it applies gradient and grey array resources to this view.
     */
    @NonNull
    public final GradientTextView scoreTv;

    @NonNull
    public final StrokeTextView strokeScoreText;

    /**
     * The argument order must match the casts in the subclass. Several parameters share the types
     * View, ImageView or CydenoTextView, so a swap still compiles but binds the wrong view.
     */
    public ResultScreenScoreCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View chamfer
        , ImageView currentPlayerGlow
        , ImageView gameControllerIv
        , LayoutGameSummaryBinding gameSummary
        , View bottomDivider
        , View leftDivider
        , ImageView medalIv
        , FrameLayout confettiLayout
        , ImageView playerCountryFlag
        , ImageView playerIcon
        , ImageView playerMicImageView
        , LottieAnimationView playerMicLottieView
        , CydenoTextView playerName
        , View playerStatusIndicator
        , CydenoTextView scoreTitleTv
        , View shadowView
        , CardView scoreCard
        , FrameLayout medalRankLayout
        , TextView rankTv
        , GradientTextView scoreTv
        , StrokeTextView strokeScoreText
    ) {
        // Must run before the field assignments. _localFieldCount sizes the observed fields the
        // base class tracks, and the subclass passes 1 for gameSummary.
        super(_bindingComponent, _root, _localFieldCount);
        this.chamfer = chamfer;
        this.currentPlayerGlow = currentPlayerGlow;
        this.gameControllerIv = gameControllerIv;
        // Stored as given. The subclass later calls methods on it in invalidateAll,
        // hasPendingBindings and executeBindings, so it must not be null.
        this.gameSummary = gameSummary;
        this.bottomDivider = bottomDivider;
        this.leftDivider = leftDivider;
        this.medalIv = medalIv;
        this.confettiLayout = confettiLayout;
        this.playerCountryFlag = playerCountryFlag;
        this.playerIcon = playerIcon;
        this.playerMicImageView = playerMicImageView;
        this.playerMicLottieView = playerMicLottieView;
        this.playerName = playerName;
        this.playerStatusIndicator = playerStatusIndicator;
        this.scoreTitleTv = scoreTitleTv;
        this.shadowView = shadowView;
        this.scoreCard = scoreCard;
        this.medalRankLayout = medalRankLayout;
        this.rankTv = rankTv;
        this.scoreTv = scoreTv;
        this.strokeScoreText = strokeScoreText;
    }

    @NonNull
    public static ResultScreenScoreCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which stays null unless one
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultScreenScoreCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.V and returns the binding created for it, cast to this
        // type; attachToRoot has its usual LayoutInflater meaning.
        return ViewDataBinding.<ResultScreenScoreCardBinding>inflateInternal(inflater, R.layout.V, root, attachToRoot, component);
    }

}
