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
    @NonNull
    public final View spacerView;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final GradientTextView amountText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressRounds progressRounds;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final View accentView;
    @NonNull
    public final CydenoTextView labelText;
    /**
     * Three parameters are plain Views: progressBackground, spacerView and accentView. Their order
     * must match the slots the subclass passes.
     */
    public ItemProgressRoundFullBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View progressBackground, View spacerView, Group contentGroup, GradientTextView amountText
        , ConstraintLayout rootLayout, ProgressRounds progressRounds, CydenoTextView titleText, View
        accentView, CydenoTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBackground = progressBackground;
        this.spacerView = spacerView;
        this.contentGroup = contentGroup;
        this.amountText = amountText;
        this.rootLayout = rootLayout;
        this.progressRounds = progressRounds;
        this.titleText = titleText;
        this.accentView = accentView;
        this.labelText = labelText;
    }
}
