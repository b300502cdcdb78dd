package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;

/** Binding of bottomsheet_more_video_setting.xml: the views its callers use. */
public abstract class BottomsheetMoreVideoSettingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.LinearLayout settings;

    protected BottomsheetMoreVideoSettingBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout contentContainer, android.widget.TextView title, android.widget.LinearLayout settings) {
        super(bindingComponent, root, localFieldCount);
        this.contentContainer = contentContainer;
        this.title = title;
        this.settings = settings;
    }

    @NonNull
    public static BottomsheetMoreVideoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomsheetMoreVideoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_more_video_setting, root, attachToRoot, component);
    }

    @NonNull
    public static BottomsheetMoreVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BottomsheetMoreVideoSettingBinding bind(@NonNull View view) {
        return (BottomsheetMoreVideoSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottomsheet_more_video_setting);
    }
}
