/*
 * Abstract holder for the leaderboard info layout: a divider, a list, three text views and two
 * nested bindings of the item_leader_info layout, all stored once by the constructor.
 */
package com.cydeno.leaderboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentGenericLeaderboardInfoBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ItemLeaderInfoBinding itemLeaderInfoBottom;
    @NonNull
    public final ItemLeaderInfoBinding itemLeaderInfoTop;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CydenoTextView primaryText;
    @NonNull
    public final CydenoTextView secondaryText;
    @NonNull
    public final CydenoTextView sectionTitle;

    /**
     * The first ItemLeaderInfoBinding argument becomes itemLeaderInfoBottom and the second becomes
     * itemLeaderInfoTop; both have the same type, so swapping them compiles but binds the wrong
     * include.
     */
    public FragmentGenericLeaderboardInfoBinding(Object obj, View view, int i, View view2, ItemLeaderInfoBinding itemLeaderInfoBinding, RecyclerView recyclerView, ItemLeaderInfoBinding itemLeaderInfoBinding2, CydenoTextView cydenoTextView, CydenoTextView cydenoTextView2, CydenoTextView cydenoTextView3) {
        super(obj, view, i);
        this.divider = view2;
        this.itemLeaderInfoBottom = itemLeaderInfoBinding;
        this.itemLeaderInfoTop = itemLeaderInfoBinding2;
        this.recyclerView = recyclerView;
        this.primaryText = cydenoTextView;
        this.secondaryText = cydenoTextView2;
        this.sectionTitle = cydenoTextView3;
    }
}
