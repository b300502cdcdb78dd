/*
 * Abstract data-binding holder for a story item with an image, a title text and two background
 * views. Each is a final field filled once from views a concrete subclass passes in.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutItemOuterStoriesBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivStory;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final View storyBackground;
    @NonNull
    public final View whiteBackground;

    /**
     * The subclass casts must follow this parameter order: story image, title, story background,
     * white background.
     */
    public LayoutItemOuterStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivStory, CydenoTextView tvTitle, View viewBgStory, View viewBgWhite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStory = ivStory;
        this.titleText = tvTitle;
        this.storyBackground = viewBgStory;
        this.whiteBackground = viewBgWhite;
    }
}
