/*
 * Holds typed references for a vertical fortune wheel item: a background image, the cta text,
 * three StrokeTextViews, two Groups and two nested bindings for the included timer and progress
 * layouts. Static inflate helpers create the binding from
 * R.layout.item_fortune_wheel_vertical_view. The generated subclass supplies every reference
 * through the constructor.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class ItemFortuneWheelVerticalViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView background;

    @NonNull
    public final CydenoTextView cta;

    /**
     * Binding of the included progress layout. The subclass registers it as a contained binding,
     * so its views are bound during this binding's passes.
     */
    @NonNull
    public final ItemLiveopsProgressBinding progressBinding;

    /**
     * Binding of the included timer layout, handled the same way as progressBinding.
     */
    @NonNull
    public final ItemLiveopsTimerBinding timerBinding;

    @NonNull
    public final StrokeTextView winText;

    @NonNull
    public final Group winningGroup;

    @NonNull
    public final StrokeTextView winningText;

    @NonNull
    public final StrokeTextView winningValue;

    @NonNull
    public final Group wofCtaGroup;

    /**
     * Argument order must match the casts in the subclass. The three StrokeTextView parameters and
     * the two Group parameters share types, so a swap still type-checks but wires the wrong view.
     */
    public ItemFortuneWheelVerticalViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView background, CydenoTextView cta, ItemLiveopsProgressBinding progressBinding, ItemLiveopsTimerBinding timerBinding, StrokeTextView winText, Group winningGroup, StrokeTextView winningText, StrokeTextView winningValue, Group wofCtaGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.cta = cta;
        this.progressBinding = progressBinding;
        this.timerBinding = timerBinding;
        this.winText = winText;
        this.winningGroup = winningGroup;
        this.winningText = winningText;
        this.winningValue = winningValue;
        this.wofCtaGroup = wofCtaGroup;
    }

    @NonNull
    public static ItemFortuneWheelVerticalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to inflateInternal with the library's default DataBindingComponent.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFortuneWheelVerticalViewBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding the library creates for R.layout.item_fortune_wheel_vertical_view,
        // including its two included layouts.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_fortune_wheel_vertical_view, root, attachToRoot, component);
    }
}
