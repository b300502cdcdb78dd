/*
 * Holds the poster, title image, mute button and video container of a recommendation card as final
 * fields. Its static inflate helpers create the layout and return its binding.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecommendationCardBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSeriesPoster;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView muteButton;
    @NonNull
    public final android.widget.FrameLayout videoContainer;

    public ItemRecommendationCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivSeriesPoster
        ,androidx.appcompat.widget.AppCompatImageView ivTitle
        ,androidx.appcompat.widget.AppCompatImageView muteButton
        ,android.widget.FrameLayout videoContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSeriesPoster = ivSeriesPoster;
        this.ivTitle = ivTitle;
        this.muteButton = muteButton;
        this.videoContainer = videoContainer;
    }

    @NonNull
    public static ItemRecommendationCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, passing the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRecommendationCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it. The
        // cast holds only as long as that resource produces this binding type, and with
        // attachToRoot true the new views are added to root.
        return (ItemRecommendationCardBinding)ViewDataBinding.inflateInternal(inflater, com.cydeno.zoTV.R.layout.W, root, attachToRoot, component);
    }
}
