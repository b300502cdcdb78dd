/*
 * Holds the views of the Play Store to gold migration screen as final fields that the constructor
 * fills once, from thirty-seven views given in a fixed order. Two fields have no argument of their
 * own: buttonText receives the progressBarText view and secondaryGroup the lottieBackground group,
 * so each pair is one object and a change made through either name shows through the other. The
 * concrete subclass supplies the views from its slot array and then sets fonts, texts and a
 * background on them.
 */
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

public abstract class FragmentPlaystoreToGoldMigrateBinding extends ViewDataBinding {

    @NonNull
    public final CydenoTextView amount;

    @NonNull
    public final CydenoTextView amountTitle;

    @NonNull
    public final ImageView videoThumbnail;

    /**
     * A ConstraintLayout Group, so a visibility change on it applies to every view it references,
     * not to the Group alone.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final ConstraintLayout button;

    @NonNull
    public final LottieAnimationView loading;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final CydenoTextView edit;

    @NonNull
    public final CydenoTextView secondaryLabel;

    @NonNull
    public final CydenoTextView tertiaryLabel;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ConstraintLayout download;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CydenoTextView progressBarText;

    /** progressBarText, under the name the download progress observer reads. */
    @NonNull
    public final CydenoTextView buttonText;

    @NonNull
    public final CydenoTextView loginHintText;

    @NonNull
    public final LottieAnimationView leftStar;

    @NonNull
    public final LottieAnimationView walletAnimation;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final LottieAnimationView soundLottie;

    @NonNull
    public final CydenoTextView headingText;

    @NonNull
    public final CydenoTextView bodyText;

    @NonNull
    public final CydenoTextView noteText;

    @NonNull
    public final ImageView sound;

    @NonNull
    public final ProgressBar spinner;

    @NonNull
    public final CydenoTextView creditAmount;

    @NonNull
    public final LottieAnimationView rightStar;

    @NonNull
    public final ImageView pic;

    @NonNull
    public final LottieAnimationView confettiAnimation;

    @NonNull
    public final CydenoTextView caption;

    @NonNull
    public final CydenoTextView footnote;

    @NonNull
    public final ConstraintLayout userData;

    /**
     * Only the view is held; nothing in this binding attaches a player to it.
     */
    @NonNull
    public final PlayerView video;

    @NonNull
    public final Group videoGroup;

    @NonNull
    public final ImageView back;

    @NonNull
    public final Group lottieBackground;

    /** lottieBackground, under the name the video playback setup reads. */
    @NonNull
    public final Group secondaryGroup;

    @NonNull
    public final LottieAnimationView mainConfettiAnimation;

    @NonNull
    public final CydenoTextView skipText;

    /**
     * Arguments are positional, and many share a type: fourteen CydenoTextView, seven
     * LottieAnimationView, five ImageView, three Group and three ConstraintLayout. Reordering this
     * list requires the same reordering of the casts in the subclass constructor. Otherwise views
     * are swapped with no compile error.
     */
    public FragmentPlaystoreToGoldMigrateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CydenoTextView amount, CydenoTextView amountTitle,
            ImageView videoThumbnail, Group contentGroup, ConstraintLayout button,
            LottieAnimationView loading, LinearLayout buttonRow,
            CydenoTextView edit, CydenoTextView secondaryLabel,
            CydenoTextView tertiaryLabel, View dividerView, ConstraintLayout download,
            ProgressBar progressBar, CydenoTextView progressBarText, CydenoTextView loginHintText,
            LottieAnimationView leftStar, LottieAnimationView walletAnimation,
            ImageView backgroundImage, LottieAnimationView soundLottie,
            CydenoTextView headingText, CydenoTextView bodyText, CydenoTextView noteText,
            ImageView sound, ProgressBar spinner, CydenoTextView creditAmount,
            LottieAnimationView rightStar, ImageView pic,
            LottieAnimationView confettiAnimation, CydenoTextView caption,
            CydenoTextView footnote, ConstraintLayout userData, PlayerView video,
            Group videoGroup, ImageView back, Group lottieBackground,
            LottieAnimationView mainConfettiAnimation, CydenoTextView skipText) {
        // _localFieldCount is passed through unchanged; the subclass gives 0, as no field of this
        // screen is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.amountTitle = amountTitle;
        this.videoThumbnail = videoThumbnail;
        this.contentGroup = contentGroup;
        this.button = button;
        this.loading = loading;
        this.buttonRow = buttonRow;
        this.edit = edit;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.dividerView = dividerView;
        this.download = download;
        this.progressBar = progressBar;
        this.progressBarText = progressBarText;
        // buttonText takes the progressBarText argument, so both names point to one view, and the
        // bold Saira font that the subclass sets on progressBarText also shows through buttonText.
        this.buttonText = progressBarText;
        this.loginHintText = loginHintText;
        this.leftStar = leftStar;
        this.walletAnimation = walletAnimation;
        this.backgroundImage = backgroundImage;
        this.soundLottie = soundLottie;
        this.headingText = headingText;
        this.bodyText = bodyText;
        this.noteText = noteText;
        this.sound = sound;
        this.spinner = spinner;
        this.creditAmount = creditAmount;
        this.rightStar = rightStar;
        this.pic = pic;
        this.confettiAnimation = confettiAnimation;
        this.caption = caption;
        this.footnote = footnote;
        this.userData = userData;
        this.video = video;
        this.videoGroup = videoGroup;
        this.back = back;
        this.lottieBackground = lottieBackground;
        // The same aliasing for groups: secondaryGroup and lottieBackground are one Group, so
        // visibility set through either name affects the same referenced views.
        this.secondaryGroup = lottieBackground;
        this.mainConfettiAnimation = mainConfettiAnimation;
        this.skipText = skipText;
    }
}
