package com.cydeno.uitoolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.R;

/**
 * Handle for layout R.layout.custom_edit_text_layout: the title (secondText), the input
 * (editText) and the error line under it (firstText).
 */
public abstract class CustomEditTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public CustomEditTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static CustomEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_edit_text_layout, root,
        attachToRoot, component);
  }
}
