package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;

/** Binding of big_carousel_card_view_layout.xml: the views its callers use. */
public abstract class BigCarouselCardViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivThumbnail;
    @NonNull
    public final android.widget.ImageView ivTitle;
    @NonNull
    public final android.widget.ImageView muteButton;
    @NonNull
    public final android.widget.FrameLayout videoContainer;
    @NonNull
    public final android.widget.TextView tvTimer;
    @NonNull
    public final androidx.constraintlayout.widget.Group timerGroup;
    @NonNull
    public final androidx.constraintlayout.widget.Group zoPrimeGroup;
    @NonNull
    public final android.widget.TextView cta;
    @NonNull
    public final android.view.View timerView;
    @NonNull
    public final android.widget.ImageView ivCross;
    @NonNull
    public final android.widget.Space verticalSpace;

    protected BigCarouselCardViewLayoutBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivThumbnail, android.widget.ImageView ivTitle, android.widget.ImageView muteButton, android.widget.FrameLayout videoContainer, android.widget.TextView tvTimer, androidx.constraintlayout.widget.Group timerGroup, androidx.constraintlayout.widget.Group zoPrimeGroup, android.widget.TextView cta, android.view.View timerView, android.widget.ImageView ivCross, android.widget.Space verticalSpace) {
        super(bindingComponent, root, localFieldCount);
        this.verticalSpace = verticalSpace;
        this.ivCross = ivCross;
        this.timerView = timerView;
        this.cta = cta;
        this.ivThumbnail = ivThumbnail;
        this.ivTitle = ivTitle;
        this.muteButton = muteButton;
        this.videoContainer = videoContainer;
        this.tvTimer = tvTimer;
        this.timerGroup = timerGroup;
        this.zoPrimeGroup = zoPrimeGroup;
    }

    @NonNull
    public static BigCarouselCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BigCarouselCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.big_carousel_card_view_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BigCarouselCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BigCarouselCardViewLayoutBinding bind(@NonNull View view) {
        return (BigCarouselCardViewLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.big_carousel_card_view_layout);
    }
}
