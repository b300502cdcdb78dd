/*
 * Abstract holder for a chat-room image layout: a thumbnail, a full image, a download icon and a
 * Lottie progress animation. A subclass passes these in once through the constructor, which keeps
 * each one as a final public field.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutChatRoomImageBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDownloadIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImageThumbnail;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieProgress;

    /**
     * The three image views share a type, so swapping two arguments would compile. The order here
     * is download icon, image, thumbnail.
     */
    public LayoutChatRoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivDownloadIcon, androidx.appcompat.widget.AppCompatImageView ivImage, androidx.appcompat.widget.AppCompatImageView ivImageThumbnail, com.airbnb.lottie.LottieAnimationView lottieProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDownloadIcon = ivDownloadIcon;
        this.ivImage = ivImage;
        this.ivImageThumbnail = ivImageThumbnail;
        this.lottieProgress = lottieProgress;
    }

}
