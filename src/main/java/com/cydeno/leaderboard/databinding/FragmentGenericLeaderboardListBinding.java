/*
 * Abstract holder for the leaderboard list layout: a play button, a share image, an empty-message
 * text, a divider, a list and one nested item_leaderboard_list binding, all stored once by the
 * constructor.
 */
package com.cydeno.leaderboard.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentGenericLeaderboardListBinding extends ViewDataBinding {
    @NonNull
    public final Button leaderboardListPlayNow;
    @NonNull
    public final CydenoTextView emptyTourMsg;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView leaderboardListShare;
    @NonNull
    public final ItemLeaderboardListBinding itemListBinding;

    /**
     * Argument order differs from field order: the text view comes first, then the divider,
     * button, list, image and nested binding.
     */
    public FragmentGenericLeaderboardListBinding(Object obj, View view, int i, CydenoTextView cydenoTextView, View view2, Button button, RecyclerView recyclerView, ImageView imageView2, ItemLeaderboardListBinding itemLeaderboardListBinding) {
        super(obj, view, i);
        this.emptyTourMsg = cydenoTextView;
        this.divider = view2;
        this.leaderboardListPlayNow = button;
        this.recyclerView = recyclerView;
        this.leaderboardListShare = imageView2;
        this.itemListBinding = itemLeaderboardListBinding;
    }
}
