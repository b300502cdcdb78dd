package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;

/** Binding of bottomsheet_video_language.xml: the views its callers use. */
public abstract class BottomsheetVideoLanguageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView languageRadioGroup;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.ImageView titleIcon;
    @NonNull
    public final android.widget.TextView subTitle;

    protected BottomsheetVideoLanguageBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout contentContainer, androidx.recyclerview.widget.RecyclerView languageRadioGroup, android.widget.TextView title, android.widget.ImageView titleIcon, android.widget.TextView subTitle) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.titleIcon = titleIcon;
        this.subTitle = subTitle;
        this.contentContainer = contentContainer;
        this.languageRadioGroup = languageRadioGroup;
    }

    @NonNull
    public static BottomsheetVideoLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomsheetVideoLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_video_language, root, attachToRoot, component);
    }

    @NonNull
    public static BottomsheetVideoLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BottomsheetVideoLanguageBinding bind(@NonNull View view) {
        return (BottomsheetVideoLanguageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottomsheet_video_language);
    }
}
