package com.cydeno.arena.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the views of the how-to-play screen. Each is assigned once in the constructor.
 */
public abstract class FragmentArenaHowToPlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final CydenoTextView footerText;
    /**
     * Arguments are matched by position. firstList and secondList share a type, so swapping them
     * compiles but binds the wrong list.
     */
    public FragmentArenaHowToPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , CydenoTextView titleText
        , RecyclerView firstList
        , RecyclerView secondList
        , CydenoTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.firstList = firstList;
        this.secondList = secondList;
        this.footerText = footerText;
    }
}
