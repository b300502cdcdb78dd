/*
 * Exposes typed references to the views of a scrolling layout, including a list, a check box, two
 * constraint barriers and a nested binding for an included layout, so callers reach them without
 * lookups. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding and stores each argument by position. A subclass extracts these arguments from
 * the inflated layout. Unlike the plain view fields, tournamentNudge is a binding object of its
 * own rather than a view.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract; a subclass must call the constructor with every view already located.
 */
public abstract class GcdBootSectionTabBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier bootAndPracticeModeBarrier;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bootsView;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton btPlayGame;

    @NonNull
    public final android.widget.CheckBox cbTermAndCondition;

    @NonNull
    public final ImageView infoStripPointer;

    @NonNull
    public final android.widget.TextView infoStripToolTip;

    @NonNull
    public final LinearLayout infoStrips;

    @NonNull
    public final androidx.constraintlayout.widget.Barrier playGameAndNudgeBarrier;

    @NonNull
    public final FrameLayout practicePlayContainer;

    @NonNull
    public final RecyclerView rvBootList;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final com.velvonix.tictokgame.compoundViews.GenericNudgeButton signupNudge;

    /**
     * Its own dirty state feeds into this binding; see hasPendingBindings() and onFieldChange() in the subclass.
     */
    @NonNull
    public final BootTournamentNudgeBinding tournamentNudge;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvTnC;

    /**
     * _localFieldCount counts the fields the binding observes; the subclass passes 1, for the
     * included binding. Arguments are matched by position, so two of the same type, such as the
     * two Barrier parameters, can be swapped without a compile error.
     */
    public GcdBootSectionTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier bootAndPracticeModeBarrier, androidx.constraintlayout.widget.ConstraintLayout bootsView, com.cydeno.uitoolkit.ui.CydenoButton btPlayGame, android.widget.CheckBox cbTermAndCondition, ImageView infoStripPointer, android.widget.TextView infoStripToolTip, LinearLayout infoStrips, androidx.constraintlayout.widget.Barrier playGameAndNudgeBarrier, FrameLayout practicePlayContainer, RecyclerView rvBootList, ScrollView scrollView, com.velvonix.tictokgame.compoundViews.GenericNudgeButton signupNudge, BootTournamentNudgeBinding tournamentNudge, com.cydeno.uitoolkit.ui.CydenoTextView tvTnC) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bootAndPracticeModeBarrier = bootAndPracticeModeBarrier;
        this.bootsView = bootsView;
        this.btPlayGame = btPlayGame;
        this.cbTermAndCondition = cbTermAndCondition;
        this.infoStripPointer = infoStripPointer;
        this.infoStripToolTip = infoStripToolTip;
        this.infoStrips = infoStrips;
        this.playGameAndNudgeBarrier = playGameAndNudgeBarrier;
        this.practicePlayContainer = practicePlayContainer;
        this.rvBootList = rvBootList;
        this.scrollView = scrollView;
        this.signupNudge = signupNudge;
        this.tournamentNudge = tournamentNudge;
        this.tvTnC = tvTnC;
    }

}
