package com.cydeno.authentication.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds thirty-seven final, non-null view references, each set once in the constructor. The
 * subclass adds the root layout and one text view of its own.
 */
public abstract class FragmentPlaystoreToGoldMigrateBinding extends ViewDataBinding {

    @NonNull
    public final CydenoTextView titleText;

    @NonNull
    public final CydenoTextView subtitleText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final CydenoTextView primaryLabel;

    @NonNull
    public final CydenoTextView secondaryLabel;

    @NonNull
    public final CydenoTextView tertiaryLabel;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CydenoTextView buttonText;

    @NonNull
    public final CydenoTextView loginHintText;

    @NonNull
    public final LottieAnimationView successAnimation;

    @NonNull
    public final LottieAnimationView errorAnimation;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final LottieAnimationView sparkleAnimation;

    @NonNull
    public final CydenoTextView headingText;

    @NonNull
    public final CydenoTextView bodyText;

    @NonNull
    public final CydenoTextView noteText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ProgressBar spinner;

    @NonNull
    public final CydenoTextView ctaText;

    @NonNull
    public final LottieAnimationView checkAnimation;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LottieAnimationView confettiAnimation;

    @NonNull
    public final CydenoTextView caption;

    @NonNull
    public final CydenoTextView footnote;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final PlayerView videoPlayer;

    @NonNull
    public final Group videoGroup;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final Group secondaryGroup;

    @NonNull
    public final LottieAnimationView lottieOverlay;

    @NonNull
    public final CydenoTextView skipText;

    /**
     * Arguments are positional, and many share a type: fourteen CydenoTextView, seven
     * LottieAnimationView, five ImageView, three Group and three ConstraintLayout. Reordering this
     * list requires the same reordering of the casts in the subclass constructor. Otherwise views
     * are swapped with no compile error.
     */
    public FragmentPlaystoreToGoldMigrateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CydenoTextView titleText, CydenoTextView subtitleText,
            ImageView logoImage, Group contentGroup, ConstraintLayout contentLayout,
            LottieAnimationView loadingAnimation, LinearLayout buttonRow,
            CydenoTextView primaryLabel, CydenoTextView secondaryLabel,
            CydenoTextView tertiaryLabel, View dividerView, ConstraintLayout footerLayout,
            ProgressBar progressBar, CydenoTextView buttonText, CydenoTextView loginHintText,
            LottieAnimationView successAnimation, LottieAnimationView errorAnimation,
            ImageView backgroundImage, LottieAnimationView sparkleAnimation,
            CydenoTextView headingText, CydenoTextView bodyText, CydenoTextView noteText,
            ImageView iconImage, ProgressBar spinner, CydenoTextView ctaText,
            LottieAnimationView checkAnimation, ImageView avatarImage,
            LottieAnimationView confettiAnimation, CydenoTextView caption,
            CydenoTextView footnote, ConstraintLayout innerLayout, PlayerView videoPlayer,
            Group videoGroup, ImageView closeIcon, Group secondaryGroup,
            LottieAnimationView lottieOverlay, CydenoTextView skipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.logoImage = logoImage;
        this.contentGroup = contentGroup;
        this.contentLayout = contentLayout;
        this.loadingAnimation = loadingAnimation;
        this.buttonRow = buttonRow;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.dividerView = dividerView;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.buttonText = buttonText;
        this.loginHintText = loginHintText;
        this.successAnimation = successAnimation;
        this.errorAnimation = errorAnimation;
        this.backgroundImage = backgroundImage;
        this.sparkleAnimation = sparkleAnimation;
        this.headingText = headingText;
        this.bodyText = bodyText;
        this.noteText = noteText;
        this.iconImage = iconImage;
        this.spinner = spinner;
        this.ctaText = ctaText;
        this.checkAnimation = checkAnimation;
        this.avatarImage = avatarImage;
        this.confettiAnimation = confettiAnimation;
        this.caption = caption;
        this.footnote = footnote;
        this.innerLayout = innerLayout;
        this.videoPlayer = videoPlayer;
        this.videoGroup = videoGroup;
        this.closeIcon = closeIcon;
        this.secondaryGroup = secondaryGroup;
        this.lottieOverlay = lottieOverlay;
        this.skipText = skipText;
    }
}
