package com.velvonix.tictokgame.tournament.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Views of the past contest details screen. itemTournamentList is the binding of an included
 * layout, not a view, so its own views are reached through it.
 */
public abstract class FragmentPastContestDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View divider;
    @NonNull
    public final BackButton backButton;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final ItemTournamentListNewBinding itemTournamentList;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes its cast slots in this parameter order, so reordering here needs the
     * same change there.
     */
    public FragmentPastContestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , View divider
        , BackButton backButton
        , CydenoTextView titleText
        , ItemTournamentListNewBinding itemTournamentList
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.divider = divider;
        this.backButton = backButton;
        this.titleText = titleText;
        this.itemTournamentList = itemTournamentList;
        this.recyclerView = recyclerView;
    }

}
