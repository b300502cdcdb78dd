/*
 * Declares the abstract binding for a spinner dialog layout and holds a final reference to each of
 * its views. These include containers, many animation views, the custom spinner, reward and streak
 * views, the call-to-action button with its shimmer, and the total-reward row. Two members are not
 * plain views: a stub proxy for additional rewards and the nested binding of a no-content layout.
 * There are no bindable variables and no inflate methods. A subclass supplies every reference
 * through the constructor, which stores them in order.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.spinner.RewardView;
import com.velvonix.tictokgame.spinner.SpinnerStreakRewardAnimation;
import com.velvonix.tictokgame.spinner.SpinnerView;
import com.velvonix.tictokgame.spinner.StreakView;
import com.cydeno.uitoolkit.customDrawables.ShapeShimmerDrawable;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class HighEndSpinnerDialogFragmentBinding extends ViewDataBinding {
    /**
     * This proxy wraps a ViewStub. The additional-rewards view exists only after the stub is
     * inflated, so it is reached through the proxy.
     */
    @NonNull
    public final ViewStubProxy additionalRewards;
    @NonNull
    public final LottieAnimationView bottomThemedLottie;
    @NonNull
    public final FrameLayout centerViewContainer;
    @NonNull
    public final FrameLayout ghostViewFrame;
    /**
     * Despite its prefix this is a LottieAnimationView, so it plays an animation instead of
     * showing a plain image.
     */
    @NonNull
    public final LottieAnimationView ivBackground;
    @NonNull
    public final AppCompatImageView ivBackgroundLoyaltyView;
    @NonNull
    public final AppCompatImageView ivBubblePrimary;
    @NonNull
    public final AppCompatImageView ivBubbleSecondary;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivTotalRewardIcon;
    @NonNull
    public final AppCompatImageView ivTotalRewardInfo;
    @NonNull
    public final LottieAnimationView lottieCard;
    @NonNull
    public final LottieAnimationView lottieFly;
    @NonNull
    public final LottieAnimationView lottiePortal;
    @NonNull
    public final ConstraintLayout mainContainer;
    /**
     * The spinner is a custom SpinnerView held here as a reference only. All of its behaviour
     * lives in that class.
     */
    @NonNull
    public final SpinnerView mainSpinnerView;
    /**
     * This is the binding of an included layout and not a View. Its views are reached through this
     * object.
     */
    @NonNull
    public final SpinnerNoContentViewBinding noContentView;
    @NonNull
    public final AppCompatTextView rewardDescription;
    /**
     * The reward title and the two total-reward texts use GradientTextView. The reward description
     * is a plain AppCompatTextView.
     */
    @NonNull
    public final GradientTextView rewardTitle;
    @NonNull
    public final RewardView rewardView;
    @NonNull
    public final LottieAnimationView rippleLayerLottie;
    /**
     * This is held as a plain View. No behaviour for it is defined in this class.
     */
    @NonNull
    public final View screenDisabledOverlay;
    @NonNull
    public final CydenoButton spinnerCta;
    /**
     * The declared type is ShapeShimmerDrawable. It is stored like every other reference, with no
     * conversion.
     */
    @NonNull
    public final ShapeShimmerDrawable spinnerCtaShimmer;
    @NonNull
    public final AppCompatImageView spinnerStageLightView;
    @NonNull
    public final AppCompatImageView spinnerStageView;
    @NonNull
    public final LottieAnimationView spinnerVariableLottie;
    /**
     * The streak reward animation and the streak view are separate custom classes, and each is
     * held as its own reference.
     */
    @NonNull
    public final SpinnerStreakRewardAnimation streakReward;
    @NonNull
    public final StreakView streakView;
    @NonNull
    public final LinearLayoutCompat totalRewardContainer;
    @NonNull
    public final CydenoTextView tvLockDeeplinkText;
    /**
     * Despite its prefix this is a LottieAnimationView and not a text view.
     */
    @NonNull
    public final LottieAnimationView tvSpinnerTitle;
    @NonNull
    public final GradientTextView tvTotalRewardAmt;
    @NonNull
    public final GradientTextView tvTotalRewardLabel;
    @NonNull
    public final View vBackgroundGradient;
    @NonNull
    public final View vLockDeeplinkBg;
    /**
     * The reward background is an AppCompatImageView, unlike the other v-prefixed fields, which
     * are plain Views.
     */
    @NonNull
    public final AppCompatImageView vRewardBg;

    /**
     * Arguments arrive in alphabetical field order. Several share a type, such as many
     * LottieAnimationView and AppCompatImageView arguments, so a swapped argument would compile
     * and silently bind the wrong view.
     */
    public HighEndSpinnerDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewStubProxy additionalRewards, LottieAnimationView bottomThemedLottie, FrameLayout centerViewContainer
        , FrameLayout ghostViewFrame, LottieAnimationView ivBackground
        , AppCompatImageView ivBackgroundLoyaltyView, AppCompatImageView ivBubblePrimary
        , AppCompatImageView ivBubbleSecondary, AppCompatImageView ivClose, AppCompatImageView ivTotalRewardIcon
        , AppCompatImageView ivTotalRewardInfo, LottieAnimationView lottieCard, LottieAnimationView lottieFly
        , LottieAnimationView lottiePortal, ConstraintLayout mainContainer, SpinnerView mainSpinnerView
        , SpinnerNoContentViewBinding noContentView, AppCompatTextView rewardDescription, GradientTextView rewardTitle
        , RewardView rewardView, LottieAnimationView rippleLayerLottie, View screenDisabledOverlay
        , CydenoButton spinnerCta, ShapeShimmerDrawable spinnerCtaShimmer, AppCompatImageView spinnerStageLightView
        , AppCompatImageView spinnerStageView, LottieAnimationView spinnerVariableLottie
        , SpinnerStreakRewardAnimation streakReward, StreakView streakView, LinearLayoutCompat totalRewardContainer
        , CydenoTextView tvLockDeeplinkText, LottieAnimationView tvSpinnerTitle, GradientTextView tvTotalRewardAmt
        , GradientTextView tvTotalRewardLabel, View vBackgroundGradient, View vLockDeeplinkBg
        , AppCompatImageView vRewardBg
    ) {
        // _localFieldCount sets how many observed local fields the base class tracks. The view
        // references are then assigned without any checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalRewards = additionalRewards;
        this.bottomThemedLottie = bottomThemedLottie;
        this.centerViewContainer = centerViewContainer;
        this.ghostViewFrame = ghostViewFrame;
        this.ivBackground = ivBackground;
        this.ivBackgroundLoyaltyView = ivBackgroundLoyaltyView;
        this.ivBubblePrimary = ivBubblePrimary;
        this.ivBubbleSecondary = ivBubbleSecondary;
        this.ivClose = ivClose;
        this.ivTotalRewardIcon = ivTotalRewardIcon;
        this.ivTotalRewardInfo = ivTotalRewardInfo;
        this.lottieCard = lottieCard;
        this.lottieFly = lottieFly;
        this.lottiePortal = lottiePortal;
        this.mainContainer = mainContainer;
        this.mainSpinnerView = mainSpinnerView;
        this.noContentView = noContentView;
        this.rewardDescription = rewardDescription;
        this.rewardTitle = rewardTitle;
        this.rewardView = rewardView;
        this.rippleLayerLottie = rippleLayerLottie;
        this.screenDisabledOverlay = screenDisabledOverlay;
        this.spinnerCta = spinnerCta;
        this.spinnerCtaShimmer = spinnerCtaShimmer;
        this.spinnerStageLightView = spinnerStageLightView;
        this.spinnerStageView = spinnerStageView;
        this.spinnerVariableLottie = spinnerVariableLottie;
        this.streakReward = streakReward;
        this.streakView = streakView;
        this.totalRewardContainer = totalRewardContainer;
        this.tvLockDeeplinkText = tvLockDeeplinkText;
        this.tvSpinnerTitle = tvSpinnerTitle;
        this.tvTotalRewardAmt = tvTotalRewardAmt;
        this.tvTotalRewardLabel = tvTotalRewardLabel;
        this.vBackgroundGradient = vBackgroundGradient;
        this.vLockDeeplinkBg = vLockDeeplinkBg;
        this.vRewardBg = vRewardBg;
    }

}
