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
 * bindings (dynamicCtaBinding, winningWidgetBinding), not as views.
 */
public abstract class GamifiedAcceptedScreenBottomViewBinding extends ViewDataBinding {
    @NonNull
    public final View bgTimer;

    @NonNull
    public final GamifiedChallengeDynamicCtaBinding dynamicCtaBinding;

    @NonNull
    public final AppCompatImageView dottedBgImage;

    @NonNull
    public final AppCompatImageView timerIcon;

    @NonNull
    public final CydenoTextView attemptsLabel;

    @NonNull
    public final StrokeTextView attemptsValue;

    @NonNull
    public final CydenoTextView bottomDescription;

    @NonNull
    public final CydenoTextView expiringText;

    @NonNull
    public final CydenoTextView footerText;

    @NonNull
    public final CydenoTextView targetScoreLabel;

    @NonNull
    public final StrokeTextView targetScoreValue;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final View bottomView;

    @NonNull
    public final GamifiedBootLayoutBinding winningWidgetBinding;

    @NonNull
    public final ConstraintLayout winningWidgetContainer;

    /**
     * Parameters are named after the layout's view ids and arrive in this order from the subclass,
     * which casts each by slot position. Reorder them only together with that call. Fields use
     * other names, e.g. tvFooter becomes footerText.
     */
    public GamifiedAcceptedScreenBottomViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View bgTimer, GamifiedChallengeDynamicCtaBinding incCTA,
            AppCompatImageView ivDottedBg, AppCompatImageView timerIcon,
            CydenoTextView tvAttemptsLabel, StrokeTextView tvAttemptsValue,
            CydenoTextView tvBottomDescription, CydenoTextView tvExpiring, CydenoTextView tvFooter,
            CydenoTextView tvTargetScoreLabel, StrokeTextView tvTargetScoreValue, View vBackground,
            View vBottomView, GamifiedBootLayoutBinding winningWidgetLayout,
            ConstraintLayout winningWidgetLayoutContainer) {
        // _localFieldCount is the number of observed children the subclass tracks: 2 in
        // GamifiedAcceptedScreenBottomViewBindingImpl.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTimer = bgTimer;
        this.dynamicCtaBinding = incCTA;
        this.dottedBgImage = ivDottedBg;
        this.timerIcon = timerIcon;
        this.attemptsLabel = tvAttemptsLabel;
        this.attemptsValue = tvAttemptsValue;
        this.bottomDescription = tvBottomDescription;
        this.expiringText = tvExpiring;
        this.footerText = tvFooter;
        this.targetScoreLabel = tvTargetScoreLabel;
        this.targetScoreValue = tvTargetScoreValue;
        this.backgroundView = vBackground;
        this.bottomView = vBottomView;
        this.winningWidgetBinding = winningWidgetLayout;
        this.winningWidgetContainer = winningWidgetLayoutContainer;
    }
}
