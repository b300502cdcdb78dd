/*
 * Holds typed references to the five views of a difficulty option item: an icon, a title, a title
 * background, and separate selected and unselected backgrounds. Static inflate helpers create the
 * binding from R.layout.item_difficulty. The constructor only stores the views the subclass pulled
 * from its bindings array.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class ItemDifficultyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView difficultyModeIcon;

    @NonNull
    public final ImageView difficultyModeSelectedBg;

    @NonNull
    public final CydenoTextView difficultyModeTitle;

    @NonNull
    public final ImageView difficultyModeTitleBg;

    @NonNull
    public final ImageView difficultyModeUnselectedBg;

    /**
     * Argument order must match the casts in ItemDifficultyBindingImpl. Four parameters are
     * ImageView, so a swap still type-checks but wires the wrong view into a field.
     */
    public ItemDifficultyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView difficultyModeIcon, ImageView difficultyModeSelectedBg, CydenoTextView difficultyModeTitle, ImageView difficultyModeTitleBg, ImageView difficultyModeUnselectedBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.difficultyModeIcon = difficultyModeIcon;
        this.difficultyModeSelectedBg = difficultyModeSelectedBg;
        this.difficultyModeTitle = difficultyModeTitle;
        this.difficultyModeTitleBg = difficultyModeTitleBg;
        this.difficultyModeUnselectedBg = difficultyModeUnselectedBg;
    }

    @NonNull
    public static ItemDifficultyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to inflateInternal with the library's default DataBindingComponent.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDifficultyBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding the library creates for R.layout.item_difficulty. With attachToRoot
        // false, the inflated view is not added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_difficulty, root, attachToRoot, component);
    }
}
