/*
 * Holds final references to the eight views of a horizontal home listing row. The constructor sets
 * them once from what a subclass passes, and callers read the public fields directly. The fields
 * are marked @NonNull, but nothing here checks them for null.
 */
package com.cydeno.arena.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemNewHomeListingParentHorizontalBinding extends ViewDataBinding {

    @NonNull
    public final View headerView;
    @NonNull
    public final Space spacer;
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
     * The parameter order is the contract with the subclass, and it differs from the field order.
     * headerView and dividerView are both plain Views, so a subclass that swapped their slots
     * would compile and run with the two fields crossed.
     */
    public ItemNewHomeListingParentHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View headerView, Space spacer, ConstraintLayout rootLayout, AppCompatImageView iconImage
        , CydenoTextView titleText, View dividerView, RecyclerView itemList, GradientTextView
        gradientLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.spacer = spacer;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.itemList = itemList;
        this.gradientLabel = gradientLabel;
    }
}
