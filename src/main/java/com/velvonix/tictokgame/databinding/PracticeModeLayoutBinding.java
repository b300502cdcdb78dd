/*
 * Holds the three views of the practice-mode layout, a back button, a difficulty list and a title,
 * as final fields set once by the constructor. The local field count goes straight to
 * ViewDataBinding, and the implementing class passes 0, so nothing is observed.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PracticeModeLayoutBinding extends ViewDataBinding {
    @NonNull
        public final com.velvonix.tictokgame.BackButton backButton;
    @NonNull
        public final androidx.recyclerview.widget.RecyclerView rvDifficultyModes;
    @NonNull
        public final com.cydeno.uitoolkit.ui.CydenoTextView tvTitle;

    public PracticeModeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvonix.tictokgame.BackButton backButton
        , androidx.recyclerview.widget.RecyclerView rvDifficultyModes
        , com.cydeno.uitoolkit.ui.CydenoTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.rvDifficultyModes = rvDifficultyModes;
        this.tvTitle = tvTitle;
    }
}
