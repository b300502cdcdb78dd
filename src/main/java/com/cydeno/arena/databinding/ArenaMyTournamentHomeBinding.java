/*
 * Abstract data binding that keeps final, typed references to six views of the tournament home
 * layout: back button, separator, title text, content layout, tab layout and view pager. A
 * subclass constructor finds the views and passes them in with the root and local field count.
 * This base stores each one.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ArenaMyTournamentHomeBinding extends ViewDataBinding {
    @NonNull
    public final BackButton backButton;

    @NonNull
    public final View separator;

    @NonNull
    public final CydenoTextView titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Each field is assigned exactly once here and is final, so callers can hold the references
     * for the binding's whole life.
     */
    public ArenaMyTournamentHomeBinding(Object bindingComponent, View root, int localFieldCount, BackButton backButton, View separator, CydenoTextView titleText, ConstraintLayout contentLayout, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.separator = separator;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
