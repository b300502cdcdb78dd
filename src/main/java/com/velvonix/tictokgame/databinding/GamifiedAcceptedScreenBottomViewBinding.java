/*
 * Declares the fields of the accepted-screen bottom layout and fills them once from constructor
 * arguments, so each view can be read as a final field. Two of the fields hold child bindings
 * instead of views. The subclass marks those two as contained and forwards invalidation and
 * execution to them.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Exposes the views of the accepted-screen bottom layout. The two included layouts appear as child
 * bindings (incCTA, winningWidgetLayout), not as views.
 */
public abstract class GamifiedAcceptedScreenBottomViewBinding extends ViewDataBinding {
    @NonNull
    public final View bgTimer;

    /**
     * Child binding for the call-to-action include, not a view. Reach its buttons through this
     * binding's own fields.
     */
    @NonNull
    public final GamifiedChallengeDynamicCtaBinding incCTA;

    @NonNull
    public final AppCompatImageView ivDottedBg;

    @NonNull
    public final AppCompatImageView timerIcon;

    @NonNull
    public final CydenoTextView tvAttemptsLabel;

    /**
     * The value views use StrokeTextView while their labels use the toolkit text view, and the
     * target score value has the same split. Code that reads these fields needs the matching type.
     */
    @NonNull
    public final StrokeTextView tvAttemptsValue;

    @NonNull
    public final CydenoTextView tvBottomDescription;

    @NonNull
    public final CydenoTextView tvExpiring;

    @NonNull
    public final CydenoTextView tvFooter;

    @NonNull
    public final CydenoTextView tvTargetScoreLabel;

    @NonNull
    public final StrokeTextView tvTargetScoreValue;

    @NonNull
    public final View vBackground;

    /**
     * Filled from the vBottomView parameter, so this field's name differs from the layout id.
     */
    @NonNull
    public final View bottomView;

    /**
     * Child binding for the winning widget include. The subclass's include table places it inside
     * winningWidgetLayoutContainer.
     */
    @NonNull
    public final GamifiedBootLayoutBinding winningWidgetLayout;

    @NonNull
    public final ConstraintLayout winningWidgetLayoutContainer;

    /**
     * Parameters are named after the layout's view ids and arrive in this order from the subclass,
     * which casts each by slot position. Reorder them only together with that call. Fields use
     * other names, e.g. tvFooter becomes tvFooter.
     */
    public GamifiedAcceptedScreenBottomViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View bgTimer, GamifiedChallengeDynamicCtaBinding incCTA,
            AppCompatImageView ivDottedBg, AppCompatImageView timerIcon,
            CydenoTextView tvAttemptsLabel, StrokeTextView tvAttemptsValue,
            CydenoTextView tvBottomDescription, CydenoTextView tvExpiring, CydenoTextView tvFooter,
            CydenoTextView tvTargetScoreLabel, StrokeTextView tvTargetScoreValue, View vBackground,
            View vBottomView, GamifiedBootLayoutBinding winningWidgetLayout,
            ConstraintLayout winningWidgetLayoutContainer) {
        // Passes the local field count up so the base class can size its observer slots. The
        // subclass passes 2, one slot for each child binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTimer = bgTimer;
        this.incCTA = incCTA;
        this.ivDottedBg = ivDottedBg;
        this.timerIcon = timerIcon;
        this.tvAttemptsLabel = tvAttemptsLabel;
        this.tvAttemptsValue = tvAttemptsValue;
        this.tvBottomDescription = tvBottomDescription;
        this.tvExpiring = tvExpiring;
        this.tvFooter = tvFooter;
        this.tvTargetScoreLabel = tvTargetScoreLabel;
        this.tvTargetScoreValue = tvTargetScoreValue;
        this.vBackground = vBackground;
        // This is the only assignment where the parameter and field names differ. Callers pass the
        // view whose layout id is vBottomView.
        this.bottomView = vBottomView;
        this.winningWidgetLayout = winningWidgetLayout;
        this.winningWidgetLayoutContainer = winningWidgetLayoutContainer;
    }
}
