package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

/**
 * One user's stories page: header (icon, background, name), the progress bar and the container the story card goes into.
 */
public abstract class StoryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView profileIcon;

    @NonNull
    public final android.view.View headerBackground;

    @NonNull
    public final android.widget.TextView nameView;

    @NonNull
    public final com.velvonix.tictokgame.story.library.StoryProgressBar progressBar;

    @NonNull
    public final android.widget.FrameLayout container;

    protected StoryFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView profileIcon, android.view.View headerBackground, android.widget.TextView nameView, com.velvonix.tictokgame.story.library.StoryProgressBar progressBar, android.widget.FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.profileIcon = profileIcon;
        this.headerBackground = headerBackground;
        this.nameView = nameView;
        this.progressBar = progressBar;
        this.container = container;
    }

    @NonNull
    public static StoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoryFragmentBinding>inflateInternal(inflater, R.layout.story_fragment, root,
                attachToRoot, component);
    }

    @NonNull
    public static StoryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoryFragmentBinding) bind(component, view, R.layout.story_fragment);
    }
}
