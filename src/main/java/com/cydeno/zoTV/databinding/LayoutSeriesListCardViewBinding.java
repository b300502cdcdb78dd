/*
 * Declares the views of a series list card and inflates that layout. The views are four
 * AppCompatImageViews, a Space, a LinearLayoutCompat and a GradientTextView title under a
 * ConstraintLayout parent. Both static inflate methods end in ViewDataBinding.inflateInternal with
 * R.layout.m0 and cast the result to this type. A subclass fills the fields through the
 * constructor.
 */
package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.zoTV.R;

public abstract class LayoutSeriesListCardViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView dottedBg;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final AppCompatImageView ivLeft;
    @NonNull
    public final AppCompatImageView ivRight;
    @NonNull
    public final Space minHeightSpacer;
    @NonNull
    public final LinearLayoutCompat seriesLL;
    @NonNull
    public final ConstraintLayout seriesListItemParent;
    @NonNull
    public final GradientTextView tvTitle;

    /**
     * Stores each view as given and hands localFieldCount to ViewDataBinding unchanged.
     */
    public LayoutSeriesListCardViewBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView dottedBg
            , AppCompatImageView ivArrow
            , AppCompatImageView ivLeft
            , AppCompatImageView ivRight
            , Space minHeightSpacer
            , LinearLayoutCompat seriesLL
            , ConstraintLayout seriesListItemParent
            , GradientTextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dottedBg = dottedBg;
        this.ivArrow = ivArrow;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.minHeightSpacer = minHeightSpacer;
        this.seriesLL = seriesLL;
        this.seriesListItemParent = seriesListItemParent;
        this.tvTitle = tvTitle;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent() as the component. LayoutInflater attach rules apply: with a null
     * root, attachToRoot has no effect and the view is not attached.
     */
    @NonNull
    public static LayoutSeriesListCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component as a plain Object and passes it on unchanged; the three-argument
     * overload supplies the default component.
     */
    @Deprecated
    @NonNull
    public static LayoutSeriesListCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.m0 under root and returns its binding. The cast
        // assumes that binding is this type and throws ClassCastException for any other non-null
        // result.
        return (LayoutSeriesListCardViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.m0, root, attachToRoot, component);
    }

}
