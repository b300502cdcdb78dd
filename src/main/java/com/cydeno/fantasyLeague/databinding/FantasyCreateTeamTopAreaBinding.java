/*
 * Holds nineteen views of one layout as final fields: three gradient text views, seven
 * CydenoTextViews, three images, a guideline, a progress bar and four plain views.
 * FantasyCreateTeamTopAreaBindingImpl passes each from a fixed slot of its bindings array. Its
 * binding pass sets gradients, text and fonts on the text views only; the images, guideline,
 * progress bar and plain views are stored but not touched by the binding.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FantasyCreateTeamTopAreaBinding extends androidx.databinding.ViewDataBinding {
    /**
     * In the binding pass this shares one gradient array resource with headerTextTwo and
     * headerTextThree.
     */
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView headerTextOne;
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView headerTextTwo;
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView headerTextThree;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView ivTeamAIcon;
    @NonNull
    public final android.widget.ImageView parentBg;
    @NonNull
    public final android.widget.ImageView ivTeamBIcon;
    /**
     * The binding pass sets text on titleText and subtitleText, while valueText gets only a bold
     * font.
     */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView subtitleText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView valueText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView labelOne;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView labelTwo;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView labelThree;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView labelFour;
    @NonNull
    public final android.view.View backgroundView;
    /**
     * A CustomProgressBar from com.velvonix.tictokgame.customDrawable, not a platform ProgressBar;
     * the binding only stores it.
     */
    @NonNull
    public final com.velvonix.tictokgame.customDrawable.CustomProgressBar progressBar;
    @NonNull
    public final android.view.View separatorOne;
    @NonNull
    public final View separatorTwo;
    @NonNull
    public final View separatorThree;
    /**
     * Parameters are matched by position. The seven CydenoTextView parameters, the three
     * ImageViews or the four plain Views can be swapped with no compile error, which would bind
     * the wrong views.
     */
    public FantasyCreateTeamTopAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvonix.tictokgame.core.GradientTextView headerTextOne
        , com.velvonix.tictokgame.core.GradientTextView headerTextTwo
        , com.velvonix.tictokgame.core.GradientTextView headerTextThree
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView ivTeamAIcon
        , android.widget.ImageView parentBg
        , android.widget.ImageView ivTeamBIcon
        , com.cydeno.uitoolkit.ui.CydenoTextView titleText
        , com.cydeno.uitoolkit.ui.CydenoTextView subtitleText
        , com.cydeno.uitoolkit.ui.CydenoTextView valueText
        , com.cydeno.uitoolkit.ui.CydenoTextView labelOne
        , com.cydeno.uitoolkit.ui.CydenoTextView labelTwo
        , com.cydeno.uitoolkit.ui.CydenoTextView labelThree
        , com.cydeno.uitoolkit.ui.CydenoTextView labelFour
        , android.view.View backgroundView
        , com.velvonix.tictokgame.customDrawable.CustomProgressBar progressBar
        , android.view.View separatorOne
        , android.view.View separatorTwo
        , android.view.View separatorThree
    ) {
        // FantasyCreateTeamTopAreaBindingImpl passes 0 here, since it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTextOne = headerTextOne;
        this.headerTextTwo = headerTextTwo;
        this.headerTextThree = headerTextThree;
        this.guideline = guideline;
        this.ivTeamAIcon = ivTeamAIcon;
        this.parentBg = parentBg;
        this.ivTeamBIcon = ivTeamBIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.backgroundView = backgroundView;
        this.progressBar = progressBar;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
    }
}
