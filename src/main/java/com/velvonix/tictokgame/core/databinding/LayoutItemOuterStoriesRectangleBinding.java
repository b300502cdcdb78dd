package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/** Binding of layout_item_outer_stories_rectangle (also y1): one rectangular story card. */
public abstract class LayoutItemOuterStoriesRectangleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final CydenoTextView title;

    public LayoutItemOuterStoriesRectangleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  AppCompatImageView ivIcon, CydenoTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.title = title;
    }
}
