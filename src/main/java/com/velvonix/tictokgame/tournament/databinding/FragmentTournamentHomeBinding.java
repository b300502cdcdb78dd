/*
 * Holds final references to a layout's background image, frame container, scroll view, list and
 * one included header binding. They are set once by the constructor from arguments a subclass
 * casts out of its mapped array.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTournamentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgImageEsportsHome;
    @NonNull
    public final FrameLayout fabContainer;
    /**
     * This is an included layout's binding, not a view; its own views are fields of that binding.
     */
    @NonNull
    public final LayoutHomeHeaderContainerBinding headerContainer;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentTournamentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgImageEsportsHome
        , FrameLayout fabContainer
        , LayoutHomeHeaderContainerBinding headerContainer
        , ScrollView scrollView
        , RecyclerView recyclerView
    ) {
        // Base setup runs before any field is stored; the local field count passed here is the
        // number of observed slots the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImageEsportsHome = bgImageEsportsHome;
        this.fabContainer = fabContainer;
        this.headerContainer = headerContainer;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

}
