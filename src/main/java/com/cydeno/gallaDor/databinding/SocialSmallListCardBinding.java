/*
 * Holds typed handles for a small list card whose four rows are included layouts. Each row is
 * exposed as its own SocialSmallListCardItemBinding rather than as views. The constructor is the
 * only place the final fields are set.
 */
package com.cydeno.gallador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class SocialSmallListCardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView ivRightArrow;
    @NonNull
    public final AppCompatImageView icon2;
    @NonNull
    public final CydenoTextView titleText;
    /**
     * Reach a row's views through the fields of its binding.
     */
    @NonNull
    public final SocialSmallListCardItemBinding item1;
    @NonNull
    public final SocialSmallListCardItemBinding item2;
    @NonNull
    public final SocialSmallListCardItemBinding item3;
    @NonNull
    public final SocialSmallListCardItemBinding item4;

    /**
     * Parameters arrive by position, and item1 to item4 share one type, so swapping any two still
     * compiles but reorders the rows on screen.
     */
    public SocialSmallListCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, SocialSmallListCardItemBinding item1, SocialSmallListCardItemBinding item2, SocialSmallListCardItemBinding item3, SocialSmallListCardItemBinding item4, AppCompatImageView ivRightArrow, AppCompatImageView icon2, CydenoTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.ivRightArrow = ivRightArrow;
        this.icon2 = icon2;
        this.titleText = titleText;
    }

}
