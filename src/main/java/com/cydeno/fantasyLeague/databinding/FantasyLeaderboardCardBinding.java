/*
 * Holds the views of one card layout as final fields set by a single constructor. Nineteen fields
 * come from sixteen parameters: rankImage, highlightText and rankText are set from centerImage,
 * tvRank and footerText. Each of those pairs therefore refers to the same view object, and a
 * change made through either name shows through the other. There is no binding pass here, only
 * field storage.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FantasyLeaderboardCardBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Refers to the same ImageView as centerImage, because both are set from one parameter.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView rankImage;
  /**
   * Refers to the same GradientTextView as tvRank.
   */
  @androidx.annotation.NonNull
  public final com.velvonix.tictokgame.core.GradientTextView highlightText;
  /**
   * Refers to the same CydenoTextView as footerText.
   */
  @androidx.annotation.NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView rankText;

    /**
     * Passed in separately from _root; nothing here ties the two together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView avatarImage;
    /**
     * Also reachable as rankImage.
     */
    @NonNull
    public final android.widget.ImageView centerImage;
    @NonNull
    public final android.widget.ImageView rightImage;
    @NonNull
    public final android.widget.ImageView ivPlayerProfile;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView nameText;
    @NonNull
    public final android.widget.ImageView ivMedal;
    /**
     * A ConstraintLayout Group, so changing its visibility changes that of the views it
     * references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group pointsGroup;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView pointsText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView scoreText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView statusText;
    /**
     * Also reachable as highlightText.
     */
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView tvRank;
    /**
     * Also reachable as rankText.
     */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView footerText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView captionText;
    @NonNull
    public final android.widget.ImageView arrowImage;
    /**
     * Views are matched by position, not name. Swapping same-typed parameters, such as the
     * ImageViews avatarImage, centerImage and rightImage, still compiles but binds the wrong views.
     */
    public FantasyLeaderboardCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView avatarImage
        , android.widget.ImageView centerImage
        , android.widget.ImageView rightImage
        , android.widget.ImageView ivPlayerProfile
        , com.cydeno.uitoolkit.ui.CydenoTextView nameText
        , android.widget.ImageView ivMedal
        , androidx.constraintlayout.widget.Group pointsGroup
        , com.cydeno.uitoolkit.ui.CydenoTextView pointsText
        , com.cydeno.uitoolkit.ui.CydenoTextView scoreText
        , com.cydeno.uitoolkit.ui.CydenoTextView statusText
        , com.velvonix.tictokgame.core.GradientTextView tvRank
        , com.cydeno.uitoolkit.ui.CydenoTextView footerText
        , com.cydeno.uitoolkit.ui.CydenoTextView captionText
        , android.widget.ImageView arrowImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    // The aliases read the parameters, not the fields, so it does not matter that they come before
    // the other assignments. All fields are final, so each is set exactly once here.
    this.rankImage = centerImage;
    this.highlightText = tvRank;
    this.rankText = footerText;
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.avatarImage = avatarImage;
        this.centerImage = centerImage;
        this.rightImage = rightImage;
        this.ivPlayerProfile = ivPlayerProfile;
        this.nameText = nameText;
        this.ivMedal = ivMedal;
        this.pointsGroup = pointsGroup;
        this.pointsText = pointsText;
        this.scoreText = scoreText;
        this.statusText = statusText;
        this.tvRank = tvRank;
        this.footerText = footerText;
        this.captionText = captionText;
        this.arrowImage = arrowImage;
    }
}
