/*
 * Holds the views of a how-to-play sheet: a title, a close icon, a divider, a content container, a
 * visibility group, a category list and a rules list. The constructor stores each view once in a
 * final field. Finding the views in the layout is left to a subclass.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class RkOptionLayoutHowToPlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references together.
     */
    @NonNull
    public final Group groupOfItems;
    @NonNull
    public final RecyclerView categoryRecyclerView;
    @NonNull
    public final RecyclerView rulesList;
    @NonNull
    public final CydenoTextView titleText;

    /**
     * The parameter order is not the field order. The two RecyclerViews share a type, so swapping
     * categoryRecyclerView and rulesList in a subclass would compile and bind the wrong list.
     */
    public RkOptionLayoutHowToPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull RecyclerView categoryRecyclerView, @NonNull Group groupOfItems,
            @NonNull CydenoTextView titleText, @NonNull ConstraintLayout contentLayout,
            @NonNull RecyclerView rulesList, @NonNull ImageView closeIcon, @NonNull View divider) {
        // The local field count is passed through unchanged; the base class uses it to size its
        // field observers.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryRecyclerView = categoryRecyclerView;
        this.groupOfItems = groupOfItems;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.rulesList = rulesList;
        this.closeIcon = closeIcon;
        this.divider = divider;
    }
}
