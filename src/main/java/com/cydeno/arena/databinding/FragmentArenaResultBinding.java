/*
 * Declares the view fields that the portrait and landscape result-screen bindings share, since
 * both of them extend this class. Each subclass looks up its views with mapBindings and hands them
 * to this constructor, which stores each one once in a final field. Two of the arguments are
 * included-layout bindings, not views. Four extra fields point at views already stored under other
 * names, so code written against either naming reaches the same objects. Every field marked
 * @Nullable is passed null by one of the two subclasses.
 */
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
    public final ImageView starIcon;

    /**
     * This is a binding for the included item_progress_round_full layout, not a view. The
     * subclasses register it with setContainedBinding and run it at the end of every
     * executeBindings.
     */
    @NonNull
    public final ItemProgressRoundFullBinding progressRound;

    /**
     * Slot 0 of the mapped binding array in both orientations, and cleared of its tag by both
     * subclasses.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Also reachable as trapezoidShadow. Both subclasses set its remote background on each pass
     * where the static dirty bit is set.
     */
    @NonNull
    public final View topBarParent;

    @NonNull
    public final View lottieBg;

    @NonNull
    public final CydenoTextView titleText;

    @NonNull
    public final CydenoTextView subtitleText;

    @NonNull
    public final LottieAnimationView celebrationLottie;

    @NonNull
    public final ConstraintLayout clWinnerText;

    @NonNull
    public final LottieAnimationView confettiLottie;

    @NonNull
    public final CydenoTextView descriptionText;

    /**
     * Another included-layout binding, handled the same way as progressRound; onFieldChange knows
     * it as local field 0.
     */
    @NonNull
    public final FreePassBinding freePass;

    @NonNull
    public final ImageView gameIcon;

    /**
     * The landscape binding passes null here, so callers must check before use.
     */
    @Nullable
    public final Group rewardGroup;

    @NonNull
    public final View bottomDivider;

    /**
     * Null in the landscape binding.
     */
    @Nullable
    public final ProgressBar loadingSpinner;

    /**
     * Also reachable as actionButton; both subclasses set its text to the rematch string resource.
     */
    @NonNull
    public final CydenoButton playNextButton;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final View buttonDivider;

    @NonNull
    public final View topBarBorder;

    @NonNull
    public final CydenoTextView rankText;

    /**
     * Null in the landscape binding.
     */
    @Nullable
    public final CydenoTextView scoreText;

    @NonNull
    public final Group timerGrp;

    @NonNull
    public final View statusLeft;

    @NonNull
    public final View statusRight;

    /**
     * Null in the portrait binding; only the landscape binding maps an id to it.
     */
    @Nullable
    public final View middleDivider;

    @NonNull
    public final CydenoTextView bottomTimer;

    @NonNull
    public final CydenoTextView statusText;

    /**
     * Null in landscape. In portrait its text is set from the coins string resource.
     */
    @Nullable
    public final CydenoTextView progressText;

    /**
     * Null in landscape. In portrait its text is set from the battle-bonus string resource.
     */
    @Nullable
    public final CydenoTextView bonusText;

    /**
     * Also reachable as prizeText, the name the landscape binding uses.
     */
    @NonNull
    public final CydenoTextView tvCongratulations;

    /**
     * Also reachable as gradientTitle and given the EXTRA_BOLD weight in both orientations.
     */
    @NonNull
    public final GradientTextView tvTournamentWon;

    /**
     * Null in the landscape binding.
     */
    @Nullable
    public final View spacerView;

    /**
     * Null in the portrait binding.
     */
    @Nullable
    public final Guideline topGuideline;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final ImageView backArrow;

    /** The same views under the names the landscape layout's binding reads. */
    public final View trapezoidShadow;
    public final CydenoButton actionButton;
    public final CydenoTextView prizeText;
    public final GradientTextView gradientTitle;

    /**
     * Arguments are matched by position only. Many parameters share the type View or
     * CydenoTextView, so swapping two of them still compiles but puts the wrong view in a field.
     * Keep this order in step with the super(...) calls in both subclasses.
     */
    public FragmentArenaResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView starIcon, ItemProgressRoundFullBinding progressRound, ConstraintLayout rootLayout, View topBarParent, View lottieBg, CydenoTextView titleText, CydenoTextView subtitleText, LottieAnimationView celebrationLottie, ConstraintLayout clWinnerText, LottieAnimationView confettiLottie, CydenoTextView descriptionText, FreePassBinding freePass, ImageView gameIcon, Group rewardGroup, View bottomDivider, ProgressBar loadingSpinner, CydenoButton playNextButton, RecyclerView rvList, View buttonDivider, View topBarBorder, CydenoTextView rankText, CydenoTextView scoreText, Group timerGrp, View statusLeft, View statusRight, View middleDivider, CydenoTextView bottomTimer, CydenoTextView statusText, CydenoTextView progressText, CydenoTextView bonusText, CydenoTextView tvCongratulations, GradientTextView tvTournamentWon, View spacerView, Guideline topGuideline, View footerDivider, ImageView backArrow) {
        // The local field count tells the base class how many observed child slots to track. Both
        // subclasses pass 2, one for each included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.starIcon = starIcon;
        this.progressRound = progressRound;
        this.rootLayout = rootLayout;
        this.topBarParent = topBarParent;
        this.lottieBg = lottieBg;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.celebrationLottie = celebrationLottie;
        this.clWinnerText = clWinnerText;
        this.confettiLottie = confettiLottie;
        this.descriptionText = descriptionText;
        this.freePass = freePass;
        this.gameIcon = gameIcon;
        this.rewardGroup = rewardGroup;
        this.bottomDivider = bottomDivider;
        this.loadingSpinner = loadingSpinner;
        this.playNextButton = playNextButton;
        this.rvList = rvList;
        this.buttonDivider = buttonDivider;
        this.topBarBorder = topBarBorder;
        this.rankText = rankText;
        this.scoreText = scoreText;
        this.timerGrp = timerGrp;
        this.statusLeft = statusLeft;
        this.statusRight = statusRight;
        this.middleDivider = middleDivider;
        this.bottomTimer = bottomTimer;
        this.statusText = statusText;
        this.progressText = progressText;
        this.bonusText = bonusText;
        this.tvCongratulations = tvCongratulations;
        this.tvTournamentWon = tvTournamentWon;
        this.spacerView = spacerView;
        this.topGuideline = topGuideline;
        this.footerDivider = footerDivider;
        this.backArrow = backArrow;
        // Each alias copies a parameter, so it holds the same object as its primary field. None of
        // the four primaries is among the arguments that either subclass passes as null.
        this.trapezoidShadow = topBarParent;
        this.actionButton = playNextButton;
        this.prizeText = tvCongratulations;
        this.gradientTitle = tvTournamentWon;
    }
}
