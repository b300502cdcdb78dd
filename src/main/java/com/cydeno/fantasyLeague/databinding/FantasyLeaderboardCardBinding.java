package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Views of the leaderboard card, each fixed at construction. Unlike the other layouts here, the
 * root layout is exposed as a field, rootLayout.
 */
public abstract class FantasyLeaderboardCardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    public final android.widget.ImageView centerImage;
    @NonNull
    public final android.widget.ImageView rightImage;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final androidx.constraintlayout.widget.Group contentGroup;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView subtitleText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView valueText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView labelText;
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView gradientText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView footerText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView captionText;
    @NonNull
    public final android.widget.ImageView arrowImage;
    /**
     * Views are matched by position, not name. Swapping same-typed parameters, such as the
     * ImageViews leftImage, centerImage and rightImage, still compiles but binds the wrong views.
     */
    public FantasyLeaderboardCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView leftImage
        , android.widget.ImageView centerImage
        , android.widget.ImageView rightImage
        , android.widget.ImageView iconImage
        , com.cydeno.uitoolkit.ui.CydenoTextView titleText
        , android.widget.ImageView badgeImage
        , androidx.constraintlayout.widget.Group contentGroup
        , com.cydeno.uitoolkit.ui.CydenoTextView subtitleText
        , com.cydeno.uitoolkit.ui.CydenoTextView valueText
        , com.cydeno.uitoolkit.ui.CydenoTextView labelText
        , com.velvonix.tictokgame.core.GradientTextView gradientText
        , com.cydeno.uitoolkit.ui.CydenoTextView footerText
        , com.cydeno.uitoolkit.ui.CydenoTextView captionText
        , android.widget.ImageView arrowImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.leftImage = leftImage;
        this.centerImage = centerImage;
        this.rightImage = rightImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.badgeImage = badgeImage;
        this.contentGroup = contentGroup;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.gradientText = gradientText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.arrowImage = arrowImage;
    }
}
