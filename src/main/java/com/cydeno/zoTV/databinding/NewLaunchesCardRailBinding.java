/*
 * Abstract binding that holds three views of a card rail: a RecyclerView, a gradient title view
 * and a plain vertical-bar View. A subclass constructor passes these in, and they are kept in
 * final fields.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.GradientTextView;

@SuppressWarnings("unused")
public abstract class NewLaunchesCardRailBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final GradientTextView railTitle;
    @NonNull
    public final View railVerticalBar;


    public NewLaunchesCardRailBinding(Object unused, View root, int localFieldCount
        , RecyclerView rv
        , GradientTextView railTitle
        , View railVerticalBar
    ) {
        // ViewDataBinding setup runs first; the view fields are assigned only after it returns.
        super(unused, root, localFieldCount);
        this.rv = rv;
        this.railTitle = railTitle;
        this.railVerticalBar = railVerticalBar;
    }

}
