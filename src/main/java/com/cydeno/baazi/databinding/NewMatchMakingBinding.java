/*
 * Abstract binding that stores 44 views of one layout: guidelines, a barrier, groups, images, text
 * views, a media3 PlayerView, a Lottie animation view, plain views and a ConstraintLayout. The
 * constructor assigns each argument to the field of the same name, in parameter order, and does no
 * checks or binding work. Subclasses supply the views and implement the binding pass. Sixteen
 * fields are marked @Nullable and twenty-eight @NonNull.
 */
package com.cydeno.baazi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class NewMatchMakingBinding extends ViewDataBinding {
    @Nullable
    public final View overlayView;
    @Nullable
    public final Barrier barrier;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    @Nullable
    public final Guideline startGuideline;
    @Nullable
    public final Guideline endGuideline;
    @Nullable
    public final Guideline centerGuideline;
    @Nullable
    public final Guideline leftGuideline;
    @Nullable
    public final Guideline rightGuideline;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final Group grpResume;
    @Nullable
    public final Group bonusGroup;
    @NonNull
    public final Group grpDiscountBootAmount;
    @NonNull
    public final Group grpBottomLayer;
    @NonNull
    public final BackButton ivArrowBack;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView ivGameIcon;
    @Nullable
    public final AppCompatImageView badgeImage;
    /**
     * Unlike the PlayerView, the Lottie view may be null.
     */
    @Nullable
    public final LottieAnimationView animationView;
    @NonNull
    public final FrameLayout matchMakingLayout;
    @NonNull
    public final CydenoTextView tvLoading;
    @NonNull
    public final ConstraintLayout parentContainer;
    @NonNull
    public final StrikeTextView tvBootAmount;
    @NonNull
    public final CydenoTextView originalBootAmount;
    @NonNull
    public final CydenoTextView tvBootAmountTitle;
    @NonNull
    public final CydenoTextView tvTimer;
    @NonNull
    public final CydenoTextView nameText;
    @NonNull
    public final CydenoTextView prizeText;
    @NonNull
    public final CydenoTextView rankText;
    /**
     * One of three image fields that may be null, with badgeImage and coinImage.
     */
    @Nullable
    public final ImageView ivPrizeList;
    @NonNull
    public final CydenoTextView descriptionText;
    @NonNull
    public final CydenoTextView footerText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View separatorView;
    @NonNull
    public final View highlightView;
    @Nullable
    public final View shadowView;
    @Nullable
    public final ImageView coinImage;
    @NonNull
    public final ImageView arrowImage;
    @Nullable
    public final View topBorderView;
    @Nullable
    public final View bottomBorderView;
    @Nullable
    public final View hintView;
    /**
     * Last parameter and last field; a view added later must take the same position in this
     * parameter list and in every subclass's super call.
     */
    @NonNull
    public final ImageView closeImage;

    /**
     * Takes 44 views by position. Many share the same type (View, Guideline, Group, ImageView,
     * CydenoTextView), so a misordered argument compiles and silently binds the wrong view.
     */
    public NewMatchMakingBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        View overlayView,
        Barrier barrier,
        PlayerView playerView,
        Guideline topGuideline,
        Guideline bottomGuideline,
        Guideline startGuideline,
        Guideline endGuideline,
        Guideline centerGuideline,
        Guideline leftGuideline,
        Guideline rightGuideline,
        Group contentGroup,
        Group grpResume,
        Group bonusGroup,
        Group grpDiscountBootAmount,
        Group grpBottomLayer,
        BackButton ivArrowBack,
        ImageView logoImage,
        ImageView avatarImage,
        ImageView ivGameIcon,
        AppCompatImageView badgeImage,
        LottieAnimationView animationView,
        FrameLayout matchMakingLayout,
        CydenoTextView tvLoading,
        ConstraintLayout parentContainer,
        StrikeTextView tvBootAmount,
        CydenoTextView originalBootAmount,
        CydenoTextView tvBootAmountTitle,
        CydenoTextView tvTimer,
        CydenoTextView nameText,
        CydenoTextView prizeText,
        CydenoTextView rankText,
        ImageView ivPrizeList,
        CydenoTextView descriptionText,
        CydenoTextView footerText,
        View dividerView,
        View separatorView,
        View highlightView,
        View shadowView,
        ImageView coinImage,
        ImageView arrowImage,
        View topBorderView,
        View bottomBorderView,
        View hintView,
        ImageView closeImage
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged and sets how many observed fields a
        // subclass may track.
        super(_bindingComponent, _root, _localFieldCount);
// Each field is final and assigned only here, so no view can be replaced after construction.
this.overlayView = overlayView;
this.barrier = barrier;
this.playerView = playerView;
this.topGuideline = topGuideline;
this.bottomGuideline = bottomGuideline;
this.startGuideline = startGuideline;
this.endGuideline = endGuideline;
this.centerGuideline = centerGuideline;
this.leftGuideline = leftGuideline;
this.rightGuideline = rightGuideline;
this.contentGroup = contentGroup;
this.grpResume = grpResume;
this.bonusGroup = bonusGroup;
this.grpDiscountBootAmount = grpDiscountBootAmount;
this.grpBottomLayer = grpBottomLayer;
this.ivArrowBack = ivArrowBack;
this.logoImage = logoImage;
this.avatarImage = avatarImage;
this.ivGameIcon = ivGameIcon;
this.badgeImage = badgeImage;
this.animationView = animationView;
this.matchMakingLayout = matchMakingLayout;
this.tvLoading = tvLoading;
this.parentContainer = parentContainer;
this.tvBootAmount = tvBootAmount;
this.originalBootAmount = originalBootAmount;
this.tvBootAmountTitle = tvBootAmountTitle;
this.tvTimer = tvTimer;
this.nameText = nameText;
this.prizeText = prizeText;
this.rankText = rankText;
this.ivPrizeList = ivPrizeList;
this.descriptionText = descriptionText;
this.footerText = footerText;
this.dividerView = dividerView;
this.separatorView = separatorView;
this.highlightView = highlightView;
this.shadowView = shadowView;
this.coinImage = coinImage;
this.arrowImage = arrowImage;
this.topBorderView = topBorderView;
this.bottomBorderView = bottomBorderView;
this.hintView = hintView;
this.closeImage = closeImage;
    }
}
