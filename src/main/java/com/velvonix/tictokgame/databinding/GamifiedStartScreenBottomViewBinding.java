/*
 * Declares typed, final fields for a layout's views, including two child bindings for included
 * layouts, all stored by the single constructor. A subclass resolves the views and the child
 * bindings into one array and passes them in by position. The first three arguments go to
 * ViewDataBinding, where the subclass's local field count covers its two children.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class GamifiedStartScreenBottomViewBinding extends ViewDataBinding {
    @NonNull
    public final View bgTimer;
    /**
     * Child binding in slot 4 of the subclass's array, inflated from a layout included inside the
     * root.
     */
    @NonNull
    public final GamifiedChallengeDynamicCtaBinding incCTA;
    @NonNull
    public final AppCompatImageView ivDottedBg;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView timerIcon;
    /**
     * Slot 2; the subclass sets a remote compound drawable on it on each full rebind.
     */
    @NonNull
    public final GradientTextView tvBottomDescription;
    @NonNull
    public final CydenoTextView tvExpiring;
    @NonNull
    public final GradientTextView tvFooterAboveCTA;
    @NonNull
    public final View vBackground;
    @NonNull
    public final View vBottomDescription;
    @NonNull
    public final View vFooterBg;
    @NonNull
    public final View vRipple;
    /**
     * Child binding in slot 3, included inside winningWidgetLayoutContainer.
     */
    @NonNull
    public final GamifiedBootLayoutBinding winningWidgetLayout;
    /**
     * Slot 1, the parent view of the winningWidgetLayout include.
     */
    @NonNull
    public final ConstraintLayout winningWidgetLayoutContainer;

    /**
     * The child bindings arrive as incCTA and winningWidgetLayout and are stored as
     * incCTA and winningWidgetLayout. Subclasses pass them by position, so only the
     * order matters.
     */
    public GamifiedStartScreenBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgTimer, GamifiedChallengeDynamicCtaBinding incCTA, AppCompatImageView ivDottedBg, ProgressBar progressBar, AppCompatImageView timerIcon, GradientTextView tvBottomDescription, CydenoTextView tvExpiring, GradientTextView tvFooterAboveCTA, View vBackground, View vBottomDescription, View vFooterBg, View vRipple, GamifiedBootLayoutBinding winningWidgetLayout, ConstraintLayout winningWidgetLayoutContainer) {
        // The subclass passes 2 here, one local field per child binding. These match ids 0 and 1,
        // the two ids its onFieldChange dispatches on.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTimer = bgTimer;
        this.incCTA = incCTA;
        this.ivDottedBg = ivDottedBg;
        this.progressBar = progressBar;
        this.timerIcon = timerIcon;
        this.tvBottomDescription = tvBottomDescription;
        this.tvExpiring = tvExpiring;
        this.tvFooterAboveCTA = tvFooterAboveCTA;
        this.vBackground = vBackground;
        this.vBottomDescription = vBottomDescription;
        this.vFooterBg = vFooterBg;
        this.vRipple = vRipple;
        this.winningWidgetLayout = winningWidgetLayout;
        this.winningWidgetLayoutContainer = winningWidgetLayoutContainer;
    }
}
