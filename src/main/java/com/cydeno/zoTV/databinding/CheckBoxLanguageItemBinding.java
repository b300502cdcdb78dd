package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;

/** Binding of check_box_language_item.xml: one language row with its check box, icon and selection border. */
public abstract class CheckBoxLanguageItemBinding extends ViewDataBinding {
  public final CheckBox checkBox;
  public final ConstraintLayout checkBoxParent;
  public final AppCompatImageView languageIcon;
  public final View selectedBorder;

  /** The order matches the casts in CheckBoxLanguageItemBindingImpl. */
  protected CheckBoxLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout checkBoxParent, AppCompatImageView languageIcon,
      View selectedBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkBoxParent = checkBoxParent;
    this.languageIcon = languageIcon;
    this.selectedBorder = selectedBorder;
  }

  @NonNull
  public static CheckBoxLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckBoxLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.check_box_language_item, root, attachToRoot, component);
  }

  public static CheckBoxLanguageItemBinding bind(@NonNull View view) {
    return (CheckBoxLanguageItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.check_box_language_item);
  }
}
