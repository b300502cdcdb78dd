/*
 * Holds final references to a details layout's header views, its player list and one included card
 * binding. All of them are set once from constructor arguments that a subclass casts from its
 * mapped array.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Views of the past contest details screen. tournamentCard is the binding of an included
 * layout, not a view, so its own views are reached through it.
 */
public abstract class FragmentPastContestDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgImageEsportsPastDetail;
    /**
     * This field is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View headerGradient;
    @NonNull
    public final BackButton pastContestDetailsBack;
    @NonNull
    public final CydenoTextView pastContestDetailsTitle;
    @NonNull
    public final ItemTournamentListNewBinding tournamentCard;
    /**
     * Only the list view reference is held here; its adapter and data are not set in this class.
     */
    @NonNull
    public final RecyclerView joinedPlayersList;

    public FragmentPastContestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgImageEsportsPastDetail
        , View headerGradient
        , BackButton pastContestDetailsBack
        , CydenoTextView pastContestDetailsTitle
        , ItemTournamentListNewBinding tournamentCard
        , RecyclerView joinedPlayersList
    ) {
        // The base class is set up first, with the local field count that sets how many observable
        // slots it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImageEsportsPastDetail = bgImageEsportsPastDetail;
        this.headerGradient = headerGradient;
        this.pastContestDetailsBack = pastContestDetailsBack;
        this.pastContestDetailsTitle = pastContestDetailsTitle;
        // The included binding is assigned here, before any subclass code can use it after super
        // returns.
        this.tournamentCard = tournamentCard;
        this.joinedPlayersList = joinedPlayersList;
    }

}
