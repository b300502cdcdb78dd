/*
 * Holds final references to the views of a square hero card: a thumbnail image, a title image,
 * four tag views, a separator and a frame for video content. A subclass finds and casts the views
 * and passes them through the constructor, which only stores them.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.compoundViews.TagCompoundView;

public abstract class ItemSquareHeroCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final TagCompoundView tagGenre1;

    @NonNull
    public final TagCompoundView tagGenre2;

    @NonNull
    public final TagCompoundView tagViewCount;

    @NonNull
    public final TagCompoundView tags;

    @NonNull
    public final View separatorView;

    @NonNull
    public final FrameLayout videoContainer;

    /**
     * The vSeparator argument is stored as separatorView, and the other arguments keep their field
     * names. Four arguments share the TagCompoundView type, so a swapped order still compiles but
     * fills the wrong fields.
     */
    public ItemSquareHeroCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivThumbnail, ImageView ivTitle, TagCompoundView tagGenre1, TagCompoundView tagGenre2, TagCompoundView tagViewCount, TagCompoundView tags, View vSeparator, FrameLayout videoContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumbnail = ivThumbnail;
        this.ivTitle = ivTitle;
        this.tagGenre1 = tagGenre1;
        this.tagGenre2 = tagGenre2;
        this.tagViewCount = tagViewCount;
        this.tags = tags;
        this.separatorView = vSeparator;
        this.videoContainer = videoContainer;
    }
}
