/*
 * Holds the list and title views of a leaderboard layout for a subclass that casts them from the
 * mapped view array and applies the bindings.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentLeaderboardBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CydenoTextView titleText;

    /**
     * The int goes unchanged to ViewDataBinding, and the subclass passes 0.
     */
    public FragmentLeaderboardBinding(Object obj, View view, int i, RecyclerView recyclerView, CydenoTextView cydenoTextView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.titleText = cydenoTextView;
    }
}
