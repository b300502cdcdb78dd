package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the leaderboard views. rootLayout is also the root view, since the subclass passes slot 0
 * for it.
 */
public abstract class FragmentArenaLeaderBoardBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView leaderboardList;
    @NonNull
    public final CydenoTextView rankText;
    @NonNull
    public final CydenoTextView nameText;
    @NonNull
    public final CydenoTextView scoreText;
    @NonNull
    public final View divider;
    @NonNull
    public final CydenoTextView headerText;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Arguments are matched by position. rankText, nameText, scoreText and headerText share a
     * type, so reordering them compiles but binds the wrong view.
     */
    public FragmentArenaLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView leaderboardList
        , CydenoTextView rankText
        , CydenoTextView nameText
        , CydenoTextView scoreText
        , View divider
        , CydenoTextView headerText
        , View footerDivider
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leaderboardList = leaderboardList;
        this.rankText = rankText;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.divider = divider;
        this.headerText = headerText;
        this.footerDivider = footerDivider;
        this.rootLayout = rootLayout;
    }
}
