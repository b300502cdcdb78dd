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
 * The horoscope story action: its trapezium card (clRoot), title image, title, date and the list of bulleted lines.
 */
public abstract class StoryHoroscopeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.ImageView ivTitleBg;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.LinearLayout llItems;

    protected StoryHoroscopeBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.ImageView ivTitleBg, android.widget.TextView tvTitle, android.widget.TextView tvDate, android.widget.LinearLayout llItems) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.ivTitleBg = ivTitleBg;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
        this.llItems = llItems;
    }

    @NonNull
    public static StoryHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoryHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoryHoroscopeBinding>inflateInternal(inflater, R.layout.story_horoscope, root,
                attachToRoot, component);
    }

    @NonNull
    public static StoryHoroscopeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoryHoroscopeBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoryHoroscopeBinding) bind(component, view, R.layout.story_horoscope);
    }
}
