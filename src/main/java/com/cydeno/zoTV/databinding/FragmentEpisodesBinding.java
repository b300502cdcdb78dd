/*
 * Holds typed references to an episode list layout: a RecyclerView, a TabLayout and timer views
 * made of a background View, two CydenoTextViews and a Group. The subclass fills these final
 * fields once through the constructor.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentEpisodesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvEpisodes;
    @NonNull
    public final TabLayout tabLayoutEpisodeRanges;
    @NonNull
    public final CydenoTextView timer;
    @NonNull
    public final View timerBg;
    /**
     * ConstraintLayout Group: its visibility is applied to every view it references, so toggling
     * it shows or hides them together.
     */
    @NonNull
    public final Group timerGroup;
    @NonNull
    public final CydenoTextView timerTitle;
/**
 * Parameter order must match the subclass's super call. timer and timerTitle are both
 * CydenoTextView, so swapping them still compiles.
 */
public FragmentEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvEpisodes, TabLayout tabLayoutEpisodeRanges, CydenoTextView timer,
        View timerBg, Group timerGroup, CydenoTextView timerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEpisodes = rvEpisodes;
    this.tabLayoutEpisodeRanges = tabLayoutEpisodeRanges;
    this.timer = timer;
    this.timerBg = timerBg;
    this.timerGroup = timerGroup;
    this.timerTitle = timerTitle;
}

}
