/*
 * Declares typed view handles for the home bottom bar layout and the static inflate entry points
 * that return a concrete binding for it. The constructor only stores the views a subclass extracts
 * from the inflated hierarchy, and every field is final, so the handles are fixed once the binding
 * is built. Both inflate overloads end in ViewDataBinding.inflateInternal with the bottom bar
 * layout resource. The three-argument form supplies the default binding component.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public abstract class LayoutHomeBottomBarWithItemsNewBinding extends ViewDataBinding {

    /**
     * Wraps a ViewStub, so the view and its binding exist only after the stub is inflated; until
     * then getBinding returns null.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy bottomLottieView;

    @NonNull
    public final FrameLayout clSlider;

    /**
     * Nested binding for an included tab layout; all four tab fields share this binding type.
     */
    @NonNull
    public final ItemHomeTabNewBinding tabFirst;

    @NonNull
    public final ItemHomeTabNewBinding tabFourth;

    @NonNull
    public final ItemHomeTabNewBinding tabSecond;

    @NonNull
    public final ItemHomeTabNewBinding tabThird;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView highlighter;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout home;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView homeTextView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView homeImageView;

    @NonNull
    public final android.view.View vCustomBackground;
    @NonNull
    public final android.view.View vBottomHighLight;

    @NonNull
    public final android.view.View vTopLine;

    /**
     * Parameters arrive in alphabetical order, not in field order; _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass tracks.
     */
    public LayoutHomeBottomBarWithItemsNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.databinding.ViewStubProxy bottomLottieView
        , FrameLayout clSlider
        , androidx.appcompat.widget.AppCompatImageView highlighter
        , androidx.constraintlayout.widget.ConstraintLayout home
        , androidx.appcompat.widget.AppCompatImageView homeImageView
        , com.cydeno.uitoolkit.ui.CydenoTextView homeTextView
        , com.velvonix.tictokgame.databinding.ItemHomeTabNewBinding tabFirst
        , com.velvonix.tictokgame.databinding.ItemHomeTabNewBinding tabFourth
        , com.velvonix.tictokgame.databinding.ItemHomeTabNewBinding tabSecond
        , com.velvonix.tictokgame.databinding.ItemHomeTabNewBinding tabThird
        , android.view.View vBottomHighLight
        , android.view.View vCustomBackground
        , android.view.View vTopLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLottieView = bottomLottieView;
        this.clSlider = clSlider;
        this.highlighter = highlighter;
        this.home = home;
        this.homeImageView = homeImageView;
        this.homeTextView = homeTextView;
        this.tabFirst = tabFirst;
        this.tabFourth = tabFourth;
        this.tabSecond = tabSecond;
        this.tabThird = tabThird;
        this.vBottomHighLight = vBottomHighLight;
        this.vCustomBackground = vCustomBackground;
        this.vTopLine = vTopLine;
    }

    @NonNull
    public static LayoutHomeBottomBarWithItemsNewBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component, so callers
        // need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeBottomBarWithItemsNewBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes inflateInternal returns the binding registered for this layout
        // resource.
        return (LayoutHomeBottomBarWithItemsNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_bottom_bar_with_items_new
            , root, attachToRoot, bindingComponent);
    }

}
