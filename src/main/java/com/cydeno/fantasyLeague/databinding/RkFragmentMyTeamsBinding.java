/*
 * Declares the views of a my-teams screen: a teams list, constraint groups for the main layout,
 * the empty list, the legend nudge and the bottom area, a barrier, dividers, and an included
 * warning message binding. The constructor stores the references given by
 * RkFragmentMyTeamsBindingImpl and passes the observed-field count to ViewDataBinding. No styling
 * or data logic runs in this class.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class RkFragmentMyTeamsBinding extends ViewDataBinding {
    @NonNull
    public final Group bottomGroup;
    @NonNull
    public final View endingView;
    /**
     * This is the only view here whose content RkFragmentMyTeamsBindingImpl sets; it receives a
     * string resource on each full rebind.
     */
    @NonNull
    public final TextView legendNudge;
    @NonNull
    public final Group mainLayoutGroup;
    @NonNull
    public final ImageView emptyListImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final LinearLayout legendLL;
    @NonNull
    public final CydenoTextView maxTeamsAllowedText;
    @NonNull
    public final Group legendNudgeGroup;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final Group emptyListGroup;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final RecyclerView teamsList;
    @NonNull
    public final View startingView;
    /**
     * A constraint barrier, which positions other views and draws nothing itself.
     */
    @NonNull
    public final Barrier barrierBottom;
    /**
     * The included layout's own binding. RkFragmentMyTeamsBindingImpl observes it as local field 0
     * and runs its bindings after its own.
     */
    @NonNull
    public final com.cydeno.fantasyLeague.databinding.RkWarningMessageLayoutBinding warningLayout;

    /**
     * The parameter order must match the casts in RkFragmentMyTeamsBindingImpl, which pass slots
     * out of numeric order. For example, bottomGroup comes from slot 4, teamsList from slot 3 and
     * legendNudge from slot 1.
     */
    public RkFragmentMyTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group bottomGroup
        , View endingView
        , TextView legendNudge
        , Group mainLayoutGroup
        , ImageView emptyListImage
        , TextView titleText
        , View dividerBottom
        , LinearLayout legendLL
        , CydenoTextView maxTeamsAllowedText
        , Group legendNudgeGroup
        , View dividerMiddle
        , Group emptyListGroup
        , TextView messageText
        , RecyclerView teamsList
        , View startingView
        , Barrier barrierBottom
        , com.cydeno.fantasyLeague.databinding.RkWarningMessageLayoutBinding warningLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGroup = bottomGroup;
        this.endingView = endingView;
        this.legendNudge = legendNudge;
        this.mainLayoutGroup = mainLayoutGroup;
        this.emptyListImage = emptyListImage;
        this.titleText = titleText;
        this.dividerBottom = dividerBottom;
        this.legendLL = legendLL;
        this.maxTeamsAllowedText = maxTeamsAllowedText;
        this.legendNudgeGroup = legendNudgeGroup;
        this.dividerMiddle = dividerMiddle;
        this.emptyListGroup = emptyListGroup;
        this.messageText = messageText;
        this.teamsList = teamsList;
        this.startingView = startingView;
        this.barrierBottom = barrierBottom;
        this.warningLayout = warningLayout;
    }
}
