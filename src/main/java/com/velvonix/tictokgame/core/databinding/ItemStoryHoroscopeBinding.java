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
 * One bulleted line of the horoscope story action.
 */
public abstract class ItemStoryHoroscopeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView text;

    @NonNull
    public final android.widget.ImageView ivBullet;

    protected ItemStoryHoroscopeBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView text, android.widget.ImageView ivBullet) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
        this.ivBullet = ivBullet;
    }

    @NonNull
    public static ItemStoryHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoryHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStoryHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStoryHoroscopeBinding>inflateInternal(inflater, R.layout.item_story_horoscope, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemStoryHoroscopeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStoryHoroscopeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStoryHoroscopeBinding) bind(component, view, R.layout.item_story_horoscope);
    }
}
