/*
 * Holds final references to four views of a list layout: a background image, a back button, a
 * title text and a list. They are assigned once by the constructor from arguments a subclass casts
 * out of its mapped view array.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentPastTournamentNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgImageEsportsPast;
    @NonNull
    public final BackButton pastContestBack;
    @NonNull
    public final CydenoTextView pastContestTitle;
    /**
     * Only the list view reference is held; its adapter and data are not set in this class.
     */
    @NonNull
    public final RecyclerView pastTournamentList;

    public FragmentPastTournamentNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgImageEsportsPast
        , BackButton pastContestBack
        , CydenoTextView pastContestTitle
        , RecyclerView pastTournamentList
    ) {
        // Base class setup comes first; no view field is usable until the assignments below have
        // run.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImageEsportsPast = bgImageEsportsPast;
        this.pastContestBack = pastContestBack;
        this.pastContestTitle = pastContestTitle;
        this.pastTournamentList = pastTournamentList;
    }

}
