/*
 * Holds typed references to the media area of the boot layout: an image view, a loading view, and
 * two stub proxies whose layouts exist only after inflation. The constructor only stores what it
 * is given.
 */
package com.velvonix.tictokgame.databinding;

import androidx.annotation.NonNull;

public abstract class BootMediaViewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Until this stub is inflated, getBinding returns null.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy bootCarousel;
    @NonNull
    public final android.widget.ImageView bootImageMedia;
    /**
     * Like the carousel proxy, it is empty until inflated.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy bootVideo;
    @NonNull
    public final android.view.View mediaLoadingView;
    public BootMediaViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.databinding.ViewStubProxy bootCarousel
        , android.widget.ImageView bootImageMedia
        , androidx.databinding.ViewStubProxy bootVideo
        , android.view.View mediaLoadingView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bootCarousel = bootCarousel;
        this.bootImageMedia = bootImageMedia;
        this.bootVideo = bootVideo;
        this.mediaLoadingView = mediaLoadingView;
    }
}
