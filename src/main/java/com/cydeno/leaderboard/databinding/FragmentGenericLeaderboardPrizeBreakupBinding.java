/*
 * Abstract holder for the prize breakup layout: two Views, a list, two text views and a
 * ConstraintLayout, each stored once by the constructor for typed access.
 */
package com.cydeno.leaderboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentGenericLeaderboardPrizeBreakupBinding extends ViewDataBinding {
    @NonNull
    public final View dlbCarouselContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final CydenoTextView firstText;
    @NonNull
    public final RecyclerView prizeRecyclerView;
    @NonNull
    public final CydenoTextView secondText;

    /**
     * view2 becomes topDivider and view3 dlbCarouselContainer; both are plain Views, so a swapped
     * pair still compiles.
     */
    public FragmentGenericLeaderboardPrizeBreakupBinding(Object obj, View view, int i, View view2, View view3, RecyclerView recyclerView, CydenoTextView cydenoTextView, CydenoTextView cydenoTextView2, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.topDivider = view2;
        this.dlbCarouselContainer = view3;
        this.prizeRecyclerView = recyclerView;
        this.firstText = cydenoTextView;
        this.secondText = cydenoTextView2;
        this.rootLayout = constraintLayout;
    }
}
