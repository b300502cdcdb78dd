package com.cydeno.gameBuddy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.gameBuddy.compoundViews.HostStatusSwitch;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Data binding class responsible for rendering host profile card view.
 */
public abstract class CardHostProfileBinding extends ViewDataBinding {

    @NonNull
    public final CydenoTextView nameText;
    @NonNull
    public final CydenoTextView levelText;
    @NonNull
    public final CydenoTextView ratingText;
    @NonNull
    public final CydenoTextView countText;
    @NonNull
    public final CydenoTextView priceText;
    /**
     * The implementation fills this from the first mapped view, bindings[0].
     */
    @NonNull
    public final View background;
    @NonNull
    public final CydenoTextView bioText;
    @NonNull
    public final ImageView coverImage;
    /**
     * Group and Barrier are ConstraintLayout helpers. A Group toggles visibility for the views it
     * references, and a Barrier positions against them.
     */
    @NonNull
    public final Group detailsGroup;
    @NonNull
    public final CydenoTextView tagText;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final View divider0;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final CydenoTextView followerText;
    @NonNull
    public final CydenoTextView followingText;
    @NonNull
    public final View divider1;
    @NonNull
    public final Group badgeGroup;
    @NonNull
    public final LottieAnimationView badgeAnimation;
    @NonNull
    public final View divider2;
    @NonNull
    public final Group statusGroup;
    @NonNull
    public final CydenoTextView statusText;
    @NonNull
    public final LottieAnimationView statusAnimation;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final View divider3;
    @NonNull
    public final Group ratingGroup;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final LottieAnimationView liveAnimation;
    @NonNull
    public final ImageView liveIcon;
    @NonNull
    public final GradientTextView gradientText;
    @NonNull
    public final CydenoTextView descriptionText;
    @NonNull
    public final View divider6;
    @NonNull
    public final ImageView ratingStarIcon;
    @NonNull
    public final View divider7;
    @NonNull
    public final FlexboxLayout tagLayout;
    @NonNull
    public final Group extraGroup;
    @NonNull
    public final CydenoTextView extraText;
    @NonNull
    public final Barrier infoBarrier;
    /**
     * This is a custom compound view, so anything beyond being a View depends on its own code.
     */
    @NonNull
    public final HostStatusSwitch hostStatusSwitch;
    @NonNull
    public final CydenoTextView actionText0;
    @NonNull
    public final CydenoTextView actionText1;
    @NonNull
    public final View divider8;
    @NonNull
    public final CydenoTextView actionText2;

    /**
     * The 43 arguments are positional, and many share the type CydenoTextView or View. Reordering
     * them compiles but binds the wrong views.
     */
    public CardHostProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, CydenoTextView nameText, CydenoTextView levelText, CydenoTextView ratingText, CydenoTextView countText, CydenoTextView priceText, View background, CydenoTextView bioText, ImageView coverImage, Group detailsGroup, CydenoTextView tagText, ProgressBar loadingBar, View divider0, ImageView avatarImage, CydenoTextView followerText, CydenoTextView followingText, View divider1, Group badgeGroup, LottieAnimationView badgeAnimation, View divider2, Group statusGroup, CydenoTextView statusText, LottieAnimationView statusAnimation, ImageView statusIcon, View divider3, Group ratingGroup, View divider4, View divider5, LottieAnimationView liveAnimation, ImageView liveIcon, GradientTextView gradientText, CydenoTextView descriptionText, View divider6, ImageView ratingStarIcon, View divider7, FlexboxLayout tagLayout, Group extraGroup, CydenoTextView extraText, Barrier infoBarrier, HostStatusSwitch hostStatusSwitch, CydenoTextView actionText0, CydenoTextView actionText1, View divider8, CydenoTextView actionText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.levelText = levelText;
        this.ratingText = ratingText;
        this.countText = countText;
        this.priceText = priceText;
        this.background = background;
        this.bioText = bioText;
        this.coverImage = coverImage;
        this.detailsGroup = detailsGroup;
        this.tagText = tagText;
        this.loadingBar = loadingBar;
        this.divider0 = divider0;
        this.avatarImage = avatarImage;
        this.followerText = followerText;
        this.followingText = followingText;
        this.divider1 = divider1;
        this.badgeGroup = badgeGroup;
        this.badgeAnimation = badgeAnimation;
        this.divider2 = divider2;
        this.statusGroup = statusGroup;
        this.statusText = statusText;
        this.statusAnimation = statusAnimation;
        this.statusIcon = statusIcon;
        this.divider3 = divider3;
        this.ratingGroup = ratingGroup;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.liveAnimation = liveAnimation;
        this.liveIcon = liveIcon;
        this.gradientText = gradientText;
        this.descriptionText = descriptionText;
        this.divider6 = divider6;
        this.ratingStarIcon = ratingStarIcon;
        this.divider7 = divider7;
        this.tagLayout = tagLayout;
        this.extraGroup = extraGroup;
        this.extraText = extraText;
        this.infoBarrier = infoBarrier;
        this.hostStatusSwitch = hostStatusSwitch;
        this.actionText0 = actionText0;
        this.actionText1 = actionText1;
        this.divider8 = divider8;
        this.actionText2 = actionText2;
    }
}
