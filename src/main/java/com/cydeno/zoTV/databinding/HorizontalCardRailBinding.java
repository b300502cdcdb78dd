/*
 * Abstract holder for a card rail's twelve views, among them a Barrier, a Group, a RecyclerView, a
 * GradientTextView title, a TextView subtitle, and several ImageViews and plain Views. The
 * constructor hands the binding component, root and local field count to the parent, then assigns
 * each view once to its final, non-null field.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HorizontalCardRailBinding extends ViewDataBinding {

    /**
     * Four parameters are ImageViews (chamferDot, seeAll, titleImage, zoPrimeView) and three are
     * plain Views (chamferTop, rightGradient, verticalBar). A subclass that swaps two of them
     * still compiles, so callers must keep this exact order.
     */
    public HorizontalCardRailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.ImageView chamferDot
        , android.view.View chamferTop
        , android.view.View rightGradient
        , androidx.recyclerview.widget.RecyclerView rv
        , android.widget.ImageView seeAll
        , android.widget.TextView subTitle
        , com.velvonix.tictokgame.core.GradientTextView title
        , android.widget.ImageView titleImage
        , androidx.constraintlayout.widget.Group titleViewGroup
        , android.view.View verticalBar
        , android.widget.ImageView zoPrimeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.chamferDot = chamferDot;
        this.chamferTop = chamferTop;
        this.rightGradient = rightGradient;
        this.rv = rv;
        this.seeAll = seeAll;
        this.subTitle = subTitle;
        this.title = title;
        this.titleImage = titleImage;
        this.titleViewGroup = titleViewGroup;
        this.verticalBar = verticalBar;
        this.zoPrimeView = zoPrimeView;
    }

    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final android.widget.ImageView chamferDot;
    @NonNull
    public final android.view.View chamferTop;
    @NonNull
    public final android.view.View rightGradient;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final android.widget.ImageView seeAll;
    @NonNull
    public final android.widget.TextView subTitle;
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView title;
    @NonNull
    public final android.widget.ImageView titleImage;
    @NonNull
    public final androidx.constraintlayout.widget.Group titleViewGroup;
    @NonNull
    public final android.view.View verticalBar;
    @NonNull
    public final android.widget.ImageView zoPrimeView;

}
