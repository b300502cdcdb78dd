package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Option row with an bulletPoints, a title and a subtitle.
 */
public abstract class RkOptionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bulletPoints;
    @NonNull
    public final CydenoTextView headingText;
    @NonNull
    public final CydenoTextView contentText;

    /**
     * The subclass supplies the bulletPoints from slot 3, the subtitle from slot 2 and the title from slot
     * 1. The two text views share a type, so swapping them would still compile.
     */
    public RkOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull ImageView bulletPoints, @NonNull CydenoTextView headingText,
            @NonNull CydenoTextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bulletPoints = bulletPoints;
        this.headingText = headingText;
        this.contentText = contentText;
    }

    @NonNull
    public static RkOptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RkOptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // R.layout.rk_option_item must produce this binding type or the cast fails.
        return ViewDataBinding.<RkOptionItemBinding>inflateInternal(inflater, R.layout.rk_option_item, root, attachToRoot, bindingComponent);
    }
}
