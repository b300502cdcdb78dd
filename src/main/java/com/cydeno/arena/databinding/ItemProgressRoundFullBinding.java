package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.view.ProgressRounds;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Views of the full progress round item. Fields are assigned once from the bindings array.
 */
public abstract class ItemProgressRoundFullBinding extends ViewDataBinding {

    @NonNull
    public final View progressBackground;

    /** The same view as roundText, read under a second name. */
    @NonNull
    public final CydenoTextView amountLabel;

    /** The same view as roundStatusText, read under a second name. */
    @NonNull
    public final CydenoTextView headerText;

    /** The same view as winningsText, read under a second name. */
    @NonNull
    public final GradientTextView winningAmountText;
    @NonNull
    public final View roundBackground;
    @NonNull
    public final Group grpWinning;
    @NonNull
    public final GradientTextView winningsText;
    @NonNull
    public final ConstraintLayout progressBarParent;
    @NonNull
    public final ProgressRounds progressRounds;
    @NonNull
    public final CydenoTextView roundStatusText;
    @NonNull
    public final View roundHeader;
    @NonNull
    public final CydenoTextView roundText;
    /**
     * Three parameters are plain Views: progressBackground, roundBackground and roundHeader. Their order
     * must match the slots the subclass passes.
     */
    public ItemProgressRoundFullBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View progressBackground, View roundBackground, Group grpWinning, GradientTextView winningsText
        , ConstraintLayout progressBarParent, ProgressRounds progressRounds, CydenoTextView roundStatusText, View
        roundHeader, CydenoTextView roundText) {
        super(_bindingComponent, _root, _localFieldCount);
    this.amountLabel = roundText;
    this.headerText = roundStatusText;
    this.winningAmountText = winningsText;
        this.progressBackground = progressBackground;
        this.roundBackground = roundBackground;
        this.grpWinning = grpWinning;
        this.winningsText = winningsText;
        this.progressBarParent = progressBarParent;
        this.progressRounds = progressRounds;
        this.roundStatusText = roundStatusText;
        this.roundHeader = roundHeader;
        this.roundText = roundText;
    }
}
