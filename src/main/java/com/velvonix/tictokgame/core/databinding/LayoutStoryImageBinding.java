/*
 * Base binding for the story image layout, holding the action frame, the container frame and the
 * image view as public final references that the subclass fills from its slot array.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The base binding for the views of the story image layout.
 */
public abstract class LayoutStoryImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flAction;
    @NonNull
    public final android.widget.FrameLayout containerLayout;
    @NonNull
    public final android.widget.ImageView storyImageView;
    /**
     * The flContainer argument is stored as containerLayout; the other two keep their names.
     */
    public LayoutStoryImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flAction
        , android.widget.FrameLayout flContainer
        , android.widget.ImageView storyImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAction = flAction;
        this.containerLayout = flContainer;
        this.storyImageView = storyImageView;
    }
}
