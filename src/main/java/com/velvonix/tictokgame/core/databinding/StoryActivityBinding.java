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
 * The stories screen: one pager of users' stories.
 */
public abstract class StoryActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 containerPager;

    protected StoryActivityBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.viewpager2.widget.ViewPager2 containerPager) {
        super(bindingComponent, root, localFieldCount);
        this.containerPager = containerPager;
    }

    @NonNull
    public static StoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoryActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoryActivityBinding>inflateInternal(inflater, R.layout.story_activity, root,
                attachToRoot, component);
    }

    @NonNull
    public static StoryActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoryActivityBinding) bind(component, view, R.layout.story_activity);
    }
}
