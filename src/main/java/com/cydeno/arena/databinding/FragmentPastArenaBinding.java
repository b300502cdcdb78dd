package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * View references for the past-arena layout, each final and assigned once.
 * FragmentPastArenaBindingImpl passes them positionally from the bindings array, so reordering
 * these parameters misassigns views or breaks its casts.
 */
public abstract class FragmentPastArenaBinding extends ViewDataBinding {
    @NonNull
    public final BackButton backButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final View dividerView;

    public FragmentPastArenaBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BackButton backButton, ConstraintLayout rootLayout, CydenoTextView subtitleText, RecyclerView recyclerView, CydenoTextView titleText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.dividerView = dividerView;

    }

}
