/*
 * Abstract base for the player-selection screen binding that holds its views, layout guidelines
 * and three nested sort-option bindings as public final fields. The Impl subclass resolves each
 * one from its slot in the inflated layout and hands it to the constructor, which only stores it.
 * Dirty tracking, text setup and the refresh of the nested bindings all live in that subclass.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFantasyCreateTeamPlayerSelectionBinding extends ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView errorMsgView;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final Guideline guidelineBottom;
    /**
     * Each sort option is a nested binding of the item_contest_sort layout rather than a view, so
     * its views are reached through that binding.
     */
    @NonNull
    public final com.cydeno.fantasyLeague.databinding.ItemContestSortBinding sortOptionOne;
    @NonNull
    public final com.cydeno.fantasyLeague.databinding.ItemContestSortBinding sortOptionTwo;
    @NonNull
    public final com.cydeno.fantasyLeague.databinding.ItemContestSortBinding sortOptionThree;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView playerList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.Spinner teamSpinner;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView subtitleText;
    @NonNull
    public final android.view.View spinnerClick;
    /**
     * Arguments are positional and several share a type, so a subclass that swaps two of them,
     * such as two guidelines, still compiles but binds the wrong view; the Impl subclass passes
     * top from slot 13 and bottom from slot 12 in that order.
     */
    public FragmentFantasyCreateTeamPlayerSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.uitoolkit.ui.CydenoTextView errorMsgView, Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop, Guideline guidelineBottom, com.cydeno.fantasyLeague.databinding.ItemContestSortBinding sortOptionOne, com.cydeno.fantasyLeague.databinding.ItemContestSortBinding sortOptionTwo, com.cydeno.fantasyLeague.databinding.ItemContestSortBinding sortOptionThree, androidx.recyclerview.widget.RecyclerView playerList, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.view.View divider, android.widget.Spinner teamSpinner, com.cydeno.uitoolkit.ui.CydenoTextView subtitleText, android.view.View spinnerClick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMsgView = errorMsgView;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.sortOptionOne = sortOptionOne;
        this.sortOptionTwo = sortOptionTwo;
        this.sortOptionThree = sortOptionThree;
        this.playerList = playerList;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.teamSpinner = teamSpinner;
        this.subtitleText = subtitleText;
        this.spinnerClick = spinnerClick;
    }

}
