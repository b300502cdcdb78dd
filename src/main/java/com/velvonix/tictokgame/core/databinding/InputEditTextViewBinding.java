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
 * An amount input: its label, the edit text and the view around it.
 */
public abstract class InputEditTextViewBinding extends ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView inputLabel;

    @NonNull
    public final android.view.View inputView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText addCashAmount;

    protected InputEditTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cydeno.uitoolkit.ui.CydenoTextView inputLabel, android.view.View inputView, androidx.appcompat.widget.AppCompatEditText addCashAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLabel = inputLabel;
        this.inputView = inputView;
        this.addCashAmount = addCashAmount;
    }

    @NonNull
    public static InputEditTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputEditTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InputEditTextViewBinding>inflateInternal(inflater, R.layout.input_edit_text_view, root, attachToRoot, component);
    }

    @NonNull
    public static InputEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static InputEditTextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InputEditTextViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (InputEditTextViewBinding) bind(component, view, R.layout.input_edit_text_view);
    }
}
