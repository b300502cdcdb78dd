package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;

/** Binding of multi_language_selection_bottom_sheet.xml: the views its callers use. */
public abstract class MultiLanguageSelectionBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCheckBox;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton cta;
    @NonNull
    public final android.view.View touchableView;

    protected MultiLanguageSelectionBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout contentContainer, androidx.recyclerview.widget.RecyclerView rvCheckBox, com.cydeno.uitoolkit.ui.CydenoButton cta, android.view.View touchableView) {
        super(bindingComponent, root, localFieldCount);
        this.contentContainer = contentContainer;
        this.rvCheckBox = rvCheckBox;
        this.cta = cta;
        this.touchableView = touchableView;
    }

    @NonNull
    public static MultiLanguageSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MultiLanguageSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.multi_language_selection_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static MultiLanguageSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MultiLanguageSelectionBottomSheetBinding bind(@NonNull View view) {
        return (MultiLanguageSelectionBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.multi_language_selection_bottom_sheet);
    }
}
