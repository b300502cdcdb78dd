package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the leaderboard views. scrollView is also the root view, since the subclass passes slot 0
 * for it.
 */
public abstract class FragmentArenaLeaderBoardBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView cardViewRecycler;
    @NonNull
    public final CydenoTextView rankText;
    @NonNull
    public final CydenoTextView playerText;
    @NonNull
    public final CydenoTextView statusText;
    @NonNull
    public final View topBar;
    @NonNull
    public final CydenoTextView noPlayerMsg;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final ConstraintLayout scrollView;
    /**
     * Arguments are matched by position. rankText, playerText, statusText and noPlayerMsg share a
     * type, so reordering them compiles but binds the wrong view.
     */
    public FragmentArenaLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView cardViewRecycler
        , CydenoTextView rankText
        , CydenoTextView playerText
        , CydenoTextView statusText
        , View topBar
        , CydenoTextView noPlayerMsg
        , View footerDivider
        , ConstraintLayout scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewRecycler = cardViewRecycler;
        this.rankText = rankText;
        this.playerText = playerText;
        this.statusText = statusText;
        this.topBar = topBar;
        this.noPlayerMsg = noPlayerMsg;
        this.footerDivider = footerDivider;
        this.scrollView = scrollView;
    }
}
