/*
 * Holds final references to the views of a team card layout, including three Groups, four image
 * views, a Guideline, a run of text views, two GradientTextViews and a shimmer view. The abstract
 * constructor only stores what a subclass passes to it. That subclass therefore decides which
 * inflated view fills each field.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutTeamCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBgView;
    @NonNull
    public final View viewShimmer;
    @NonNull
    public final CydenoTextView pointsText;
    @NonNull
    public final CydenoTextView captionText;
    /**
     * A Guideline only positions other views inside a ConstraintLayout and is never drawn.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView fourthIcon;
    @NonNull
    public final ConstraintLayout clUncoveredCard;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @NonNull
    public final CydenoTextView nameText;
    /**
     * A Group applies its visibility to every view it references. groupLeftInfoViews,
     * groupRightInfoViews and grpUserEducationUi each switch a whole set of views together.
     */
    @NonNull
    public final Group groupRightInfoViews;
    /**
     * tvWinningsValue and tvLabelPlayerWinnings are the only GradientTextView fields. The rest of
     * the text fields are CydenoTextViews.
     */
    @NonNull
    public final GradientTextView tvWinningsValue;
    @NonNull
    public final CydenoTextView footerText;
    @NonNull
    public final CydenoTextView scoreText;
    @NonNull
    public final Group groupLeftInfoViews;
    @NonNull
    public final CydenoTextView statusText;
    @NonNull
    public final Group grpUserEducationUi;
    @NonNull
    public final CydenoTextView rankText;
    @NonNull
    public final AppCompatImageView ivCoveredCard;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final GradientTextView tvLabelPlayerWinnings;
    @NonNull
    public final CydenoTextView valueText;
    @NonNull
    public final CydenoTextView subtitleText;

    /**
     * Each parameter is stored in the field of the same name. Callers must keep this order. Four
     * AppCompatImageViews, three Groups, two GradientTextViews and a run of CydenoTextViews sit
     * side by side, so a swap still compiles and binds the wrong view.
     */
    public LayoutTeamCardBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout clUncoveredCard,
            Group groupLeftInfoViews,
            Group groupRightInfoViews,
            Group grpUserEducationUi,
            AppCompatImageView ivBgView,
            AppCompatImageView ivCoveredCard,
            AppCompatImageView thirdIcon,
            AppCompatImageView fourthIcon,
            Guideline guideline,
            CydenoTextView titleText,
            CydenoTextView subtitleText,
            CydenoTextView nameText,
            CydenoTextView scoreText,
            CydenoTextView rankText,
            CydenoTextView pointsText,
            CydenoTextView statusText,
            GradientTextView tvLabelPlayerWinnings,
            CydenoTextView captionText,
            CydenoTextView valueText,
            GradientTextView tvWinningsValue,
            CydenoTextView footerText,
            View viewShimmer
    ) {
        // Passes the component, the root view and the observable field count to ViewDataBinding
        // before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned exactly once here and, being final, cannot change afterwards. No
        // null check is made, despite the @NonNull annotations on the fields.
        this.clUncoveredCard = clUncoveredCard;
        this.groupLeftInfoViews = groupLeftInfoViews;
        this.groupRightInfoViews = groupRightInfoViews;
        this.grpUserEducationUi = grpUserEducationUi;
        this.ivBgView = ivBgView;
        this.ivCoveredCard = ivCoveredCard;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.guideline = guideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.pointsText = pointsText;
        this.statusText = statusText;
        this.tvLabelPlayerWinnings = tvLabelPlayerWinnings;
        this.captionText = captionText;
        this.valueText = valueText;
        this.tvWinningsValue = tvWinningsValue;
        this.footerText = footerText;
        this.viewShimmer = viewShimmer;
    }
}
