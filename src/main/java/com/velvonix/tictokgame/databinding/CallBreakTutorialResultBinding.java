package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

/**
 * The Call Break tutorial's result panel, included by activity_call_break_tutorial; no view of it is read by id.
 */
public abstract class CallBreakTutorialResultBinding extends ViewDataBinding {

    protected CallBreakTutorialResultBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }

    @NonNull
    public static CallBreakTutorialResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CallBreakTutorialResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CallBreakTutorialResultBinding>inflateInternal(inflater, R.layout.call_break_tutorial_result, root,
                attachToRoot, component);
    }

    @NonNull
    public static CallBreakTutorialResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallBreakTutorialResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (CallBreakTutorialResultBinding) bind(component, view, R.layout.call_break_tutorial_result);
    }
}
