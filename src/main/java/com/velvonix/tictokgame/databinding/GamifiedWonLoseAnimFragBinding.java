/*
 * Holds typed, non-null references to the views of one layout so callers reach them without
 * lookups. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding and stores each view it is given; it binds nothing itself. A concrete subclass
 * finds the views in the inflated layout and supplies them in the constructor's parameter order.
 * Every field is final, so a binding keeps the same views for its whole life.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Abstract, so instances exist only through a subclass that maps the layout's views into this
 * constructor.
 */
public abstract class GamifiedWonLoseAnimFragBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView animImage;

    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView animValue;

    @NonNull
    public final View bgRadialBlur;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView bottomFooter;

    @NonNull
    public final View centerBg;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headerImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBgLight;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout middleAnimPart;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton primaryBtn;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton secondaryBtn;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView sunray;

    @NonNull
    public final View vBottomBg;

    /**
     * The subclass passes 0 for _localFieldCount because it observes no fields. Views are assigned
     * by position, so two arguments of the same type could be swapped without a compile error and
     * the wrong view would be stored.
     */
    public GamifiedWonLoseAnimFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView animImage, com.velvonix.tictokgame.core.GradientTextView animValue, View bgRadialBlur, com.cydeno.uitoolkit.ui.CydenoTextView bottomFooter, View centerBg, androidx.appcompat.widget.AppCompatImageView headerImage, androidx.appcompat.widget.AppCompatImageView ivBgLight, androidx.appcompat.widget.AppCompatImageView ivClose, androidx.constraintlayout.widget.ConstraintLayout middleAnimPart, com.cydeno.uitoolkit.ui.CydenoButton primaryBtn, com.cydeno.uitoolkit.ui.CydenoButton secondaryBtn, androidx.appcompat.widget.AppCompatImageView sunray, View vBottomBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animImage = animImage;
        this.animValue = animValue;
        this.bgRadialBlur = bgRadialBlur;
        this.bottomFooter = bottomFooter;
        this.centerBg = centerBg;
        this.headerImage = headerImage;
        this.ivBgLight = ivBgLight;
        this.ivClose = ivClose;
        this.middleAnimPart = middleAnimPart;
        this.primaryBtn = primaryBtn;
        this.secondaryBtn = secondaryBtn;
        this.sunray = sunray;
        this.vBottomBg = vBottomBg;
    }

}
