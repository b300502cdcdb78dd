/*
 * Holds final references to the seven views of a vertical home listing row, which are the same
 * views as the horizontal row without the spacer. The constructor assigns each field once, and
 * callers read the fields directly.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemNewHomeListingParentVerticalBinding extends ViewDataBinding {

    @NonNull
    public final View headerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final GradientTextView gradientLabel;
    /**
     * headerView and dividerView are both plain Views, so only argument order keeps a subclass
     * from crossing them.
     */
    public ItemNewHomeListingParentVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View headerView, ConstraintLayout rootLayout, AppCompatImageView iconImage
        , CydenoTextView titleText, View dividerView, RecyclerView itemList, GradientTextView gradientLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.itemList = itemList;
        this.gradientLabel = gradientLabel;
    }
}
