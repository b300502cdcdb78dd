/*
 * Holds final references to four views of a layout: an image, a frame container, a list and a
 * ForwardingCoordinatorLayout. They are assigned once by the constructor from arguments a subclass
 * casts from its mapped view array.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.view.ForwardingCoordinatorLayout;

public abstract class FragmentTournamentMortalsLobbyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This field is typed as ForwardingCoordinatorLayout, so the slot a subclass casts for it must
     * hold that view class.
     */
    @NonNull
    public final ForwardingCoordinatorLayout coordinatorLayout;

    public FragmentTournamentMortalsLobbyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , FrameLayout frameLayout
        , RecyclerView recyclerView
        , ForwardingCoordinatorLayout coordinatorLayout
    ) {
        // Base class setup precedes field assignment, since Java runs super first.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
    }

}
