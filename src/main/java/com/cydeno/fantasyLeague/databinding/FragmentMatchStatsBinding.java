/*
 * Holds final references to the views of a layout with four included StatsViewLayoutBinding
 * children, a Guideline, the root ConstraintLayout, a RecyclerView, a divider View and an
 * ImageView. FragmentMatchStatsBindingImpl fills them once through the constructor. The four stats
 * fields are nested bindings rather than views, so their inner views are reached through each
 * child binding.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMatchStatsBinding extends ViewDataBinding {

    @NonNull
    public final StatsViewLayoutBinding firstStatsView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView matchStatsRecyclerView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final StatsViewLayoutBinding secondStatsView;

    @NonNull
    public final StatsViewLayoutBinding thirdStatsView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final StatsViewLayoutBinding fourthStatsView;

    /**
     * Parameters map to fields in declaration order. _statsViewOne to _statsViewFour become
     * firstStatsView to fourthStatsView, and _recyclerView is stored as matchStatsRecyclerView.
     * Because the four stats parameters share one type, swapping two in the caller still compiles
     * and casts, but binds the wrong child.
     */
    public FragmentMatchStatsBinding(Object _bindingComponent,
                                     View _root,
                                     int _localFieldCount,
                                     StatsViewLayoutBinding _statsViewOne,
                                     Guideline _guideline,
                                     ConstraintLayout _rootLayout,
                                     RecyclerView _recyclerView,
                                     View _dividerView,
                                     StatsViewLayoutBinding _statsViewTwo,
                                     StatsViewLayoutBinding _statsViewThree,
                                     ImageView _imageView,
                                     StatsViewLayoutBinding _statsViewFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstStatsView = _statsViewOne;
        this.guideline = _guideline;
        this.rootLayout = _rootLayout;
        this.matchStatsRecyclerView = _recyclerView;
        this.dividerView = _dividerView;
        this.secondStatsView = _statsViewTwo;
        this.thirdStatsView = _statsViewThree;
        this.imageView = _imageView;
        this.fourthStatsView = _statsViewFour;
    }

}
