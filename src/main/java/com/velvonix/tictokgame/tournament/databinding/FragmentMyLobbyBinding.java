/*
 * Declares the five views of a fragment layout as final fields, set once by the constructor from
 * arguments a subclass casts out of its mapped view array. Unlike bindings that keep the root
 * privately, this one exposes the root ConstraintLayout as rootLayout.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentMyLobbyBinding extends ViewDataBinding {
    @NonNull
    public final BackButton backBtnMyLobby;
    @NonNull
    public final ImageView bgImageEsportsHome;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentMyLobbyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackButton backBtnMyLobby
        , ImageView bgImageEsportsHome
        , ConstraintLayout rootLayout
        , CydenoTextView titleText
        , RecyclerView recyclerView
    ) {
        // The base class receives the binding component, root and local field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtnMyLobby = backBtnMyLobby;
        this.bgImageEsportsHome = bgImageEsportsHome;
        // The subclass passes slot 0, the root view, here, so rootLayout and the binding's root
        // are the same view.
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

}
