/*
 * Declares the abstract binding for the prize screen: sixteen final view references that a
 * concrete binding finds in its inflated layout and passes to the constructor, which only stores
 * them. All of them are marked non-null, and none is an included child binding, so there are no
 * nested bindings to observe.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentArenaPrizeBinding extends ViewDataBinding {

    /**
     * Filled from the view with id title_text in the concrete binding; tvNoOfWinners below takes
     * subtitle_text.
     */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvTotalParticipants;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvNoOfWinners;

    @NonNull
    public final android.view.View instantWinning;

    /**
     * A ConstraintLayout, not an image view; the concrete binding gives it a remote background.
     * The view with id prize_image is stored in instanticon instead.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout prizeImage;

    @NonNull
    public final android.widget.ImageView instanticon;

    /**
     * A GradientTextView, as is tvpoolprize; both receive the bold font in the concrete binding.
     */
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView instanttitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView prizeList;

    /**
     * The one text view that the concrete binding also fills with text, from a string resource.
     */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView desline1;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView detailText1;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView detailText2;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView desline2;

    /**
     * tvcurrentpooltext takes the view with id value_text, and tvcurrentpool the one with
     * value_label.
     */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvcurrentpooltext;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvcurrentpool;

    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView tvpoolprize;

    @NonNull
    public final android.view.View firstDivider;

    @NonNull
    public final android.view.View divider;
    /**
     * _localFieldCount is passed on to ViewDataBinding; the concrete binding passes 0. Arguments
     * are stored in declaration order and nothing is checked here.
     */
    public FragmentArenaPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.uitoolkit.ui.CydenoTextView tvTotalParticipants, com.cydeno.uitoolkit.ui.CydenoTextView tvNoOfWinners, android.view.View instantWinning
        , androidx.constraintlayout.widget.ConstraintLayout prizeImage, android.widget.ImageView instanticon, com.velvonix.tictokgame.core.GradientTextView instanttitle, androidx.recyclerview.widget.RecyclerView prizeList, com.cydeno.uitoolkit.ui.CydenoTextView desline1, com.cydeno.uitoolkit.ui.CydenoTextView detailText1, com.cydeno.uitoolkit.ui.CydenoTextView detailText2, com.cydeno.uitoolkit.ui.CydenoTextView desline2, com.cydeno.uitoolkit.ui.CydenoTextView tvcurrentpooltext, com.cydeno.uitoolkit.ui.CydenoTextView tvcurrentpool, com.velvonix.tictokgame.core.GradientTextView tvpoolprize, android.view.View firstDivider, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTotalParticipants = tvTotalParticipants;
        this.tvNoOfWinners = tvNoOfWinners;
        this.instantWinning = instantWinning;
        this.prizeImage = prizeImage;
        this.instanticon = instanticon;
        this.instanttitle = instanttitle;
        this.prizeList = prizeList;
        this.desline1 = desline1;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.desline2 = desline2;
        this.tvcurrentpooltext = tvcurrentpooltext;
        this.tvcurrentpool = tvcurrentpool;
        this.tvpoolprize = tvpoolprize;
        this.firstDivider = firstDivider;
        this.divider = divider;
    }

}
