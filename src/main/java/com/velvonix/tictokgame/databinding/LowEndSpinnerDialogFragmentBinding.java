/*
 * Holds the 32 view handles of the low-end spinner dialog layout as public final fields, all
 * assigned once in the constructor. The subclass builds each handle from its binding array and
 * passes them in by position. Two handles are not plain views: additionalRewards wraps a ViewStub
 * that is inflated later, and noContentView is the binding of an included layout, whose own views
 * are reached through it. Only ivClose, rewardTitle, tvTotalRewardAmt and tvTotalRewardLabel
 * receive bound values in the subclass. The other fields are located by id and left as inflated.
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

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.spinner.RewardView;
import com.velvonix.tictokgame.spinner.SpinnerStreakRewardAnimation;
import com.velvonix.tictokgame.spinner.SpinnerView;
import com.velvonix.tictokgame.spinner.StreakView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LowEndSpinnerDialogFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ViewStubProxy additionalRewards;

    @NonNull
    public final FrameLayout centerViewContainer;

    @NonNull
    public final AppCompatImageView flyReward;

    @NonNull
    public final FrameLayout ghostViewFrame;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final AppCompatImageView ivBackgroundLoyaltyView;

    @NonNull
    public final AppCompatImageView ivBubblePrimary;

    @NonNull
    public final AppCompatImageView ivBubbleSecondary;

    /**
     * Its image is set from a remote asset path in the subclass's executeBindings, not from a
     * local drawable.
     */
    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivTotalRewardIcon;

    @NonNull
    public final AppCompatImageView ivTotalRewardInfo;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final SpinnerView mainSpinnerView;

    /**
     * A binding for the included no-content layout, not a view; the subclass registers it as a
     * contained binding, so its rebinds and pending state go through this binding.
     */
    @NonNull
    public final SpinnerNoContentViewBinding noContentView;

    @NonNull
    public final AppCompatTextView rewardDescription;

    /**
     * Gets its text gradient from an array resource in the subclass's executeBindings.
     */
    @NonNull
    public final GradientTextView rewardTitle;

    @NonNull
    public final RewardView rewardView;

    @NonNull
    public final View screenDisabledOverlay;

    @NonNull
    public final CydenoButton spinnerCta;

    @NonNull
    public final AppCompatImageView spinnerStageLightView;

    @NonNull
    public final AppCompatImageView spinnerStageView;

    @NonNull
    public final SpinnerStreakRewardAnimation streakReward;

    @NonNull
    public final StreakView streakView;

    @NonNull
    public final AppCompatImageView sunrayRipple;

    @NonNull
    public final LinearLayoutCompat totalRewardContainer;

    @NonNull
    public final CydenoTextView tvLockDeeplinkText;

    @NonNull
    public final AppCompatImageView tvSpinnerTitle;

    /**
     * Gets a gradient from an array resource in the subclass's executeBindings, with null for the
     * second resource argument.
     */
    @NonNull
    public final GradientTextView tvTotalRewardAmt;

    /**
     * The only field given two array resources in executeBindings: a gradient and a second array,
     * passed where the other gradient calls pass null.
     */
    @NonNull
    public final GradientTextView tvTotalRewardLabel;

    @NonNull
    public final View vBackgroundGradient;

    @NonNull
    public final View vLockDeeplinkBg;

    @NonNull
    public final AppCompatImageView vRewardBg;

    /**
     * Each argument is a positional cast from the subclass's bindings array, so parameter order
     * must match that super call exactly. Swapping two parameters of the same type, such as two of
     * the many AppCompatImageViews, would still compile but attach the wrong views to the fields.
     */
    public LowEndSpinnerDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewStubProxy additionalRewards
        , FrameLayout centerViewContainer
        , AppCompatImageView flyReward
        , FrameLayout ghostViewFrame
        , AppCompatImageView ivBackground
        , AppCompatImageView ivBackgroundLoyaltyView
        , AppCompatImageView ivBubblePrimary
        , AppCompatImageView ivBubbleSecondary
        , AppCompatImageView ivClose
        , AppCompatImageView ivTotalRewardIcon
        , AppCompatImageView ivTotalRewardInfo
        , ConstraintLayout mainContainer
        , SpinnerView mainSpinnerView
        , SpinnerNoContentViewBinding noContentView
        , AppCompatTextView rewardDescription
        , GradientTextView rewardTitle
        , RewardView rewardView
        , View screenDisabledOverlay
        , CydenoButton spinnerCta
        , AppCompatImageView spinnerStageLightView
        , AppCompatImageView spinnerStageView
        , SpinnerStreakRewardAnimation streakReward
        , StreakView streakView
        , AppCompatImageView sunrayRipple
        , LinearLayoutCompat totalRewardContainer
        , CydenoTextView tvLockDeeplinkText
        , AppCompatImageView tvSpinnerTitle
        , GradientTextView tvTotalRewardAmt
        , GradientTextView tvTotalRewardLabel
        , View vBackgroundGradient
        , View vLockDeeplinkBg
        , AppCompatImageView vRewardBg
    ) {
        // _localFieldCount is the number of observed slots the subclass tracks; it passes 1, for
        // the included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalRewards = additionalRewards;
        this.centerViewContainer = centerViewContainer;
        this.flyReward = flyReward;
        this.ghostViewFrame = ghostViewFrame;
        this.ivBackground = ivBackground;
        this.ivBackgroundLoyaltyView = ivBackgroundLoyaltyView;
        this.ivBubblePrimary = ivBubblePrimary;
        this.ivBubbleSecondary = ivBubbleSecondary;
        this.ivClose = ivClose;
        this.ivTotalRewardIcon = ivTotalRewardIcon;
        this.ivTotalRewardInfo = ivTotalRewardInfo;
        this.mainContainer = mainContainer;
        this.mainSpinnerView = mainSpinnerView;
        this.noContentView = noContentView;
        this.rewardDescription = rewardDescription;
        this.rewardTitle = rewardTitle;
        this.rewardView = rewardView;
        this.screenDisabledOverlay = screenDisabledOverlay;
        this.spinnerCta = spinnerCta;
        this.spinnerStageLightView = spinnerStageLightView;
        this.spinnerStageView = spinnerStageView;
        this.streakReward = streakReward;
        this.streakView = streakView;
        this.sunrayRipple = sunrayRipple;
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
